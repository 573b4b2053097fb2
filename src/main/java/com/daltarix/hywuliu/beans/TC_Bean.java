/*
 * Holds public fields only: four Strings, a List of Strings named image, and eight spare Strings;
 * no methods touch them.
 */
package com.daltarix.hywuliu.beans;

import java.util.List;

public class TC_Bean {
    public String sid;
    public String cname;
    public String tname;
    public String time;

    public List<String> image;

    public String spare1;
    public String spare2;
    public String spare3;
    public String spare4;
    public String spare5;
    public String spare6;
    public String spare7;
    public String spare8;
}
