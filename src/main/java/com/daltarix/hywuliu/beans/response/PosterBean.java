/*
 * Read-only holder of a single image URL string, img_url.
 */
package com.daltarix.hywuliu.beans.response;

public class PosterBean {
    private String img_url;

    public String getImg_url() { return img_url; }
}
