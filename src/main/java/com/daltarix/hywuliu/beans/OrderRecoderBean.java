/*
 * Mutable pair of a text field named test and an image URL string, each with a getter and a
 * setter.
 */
package com.daltarix.hywuliu.beans;

public class OrderRecoderBean {
    private String test;
    private String imageurl;

    public String getTest() { return test; }
    public void setTest(String test) { this.test = test; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
}
