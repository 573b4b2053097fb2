/*
 * Integer codes for how a waybill is recognised (by regular expression or by variable code length)
 * and which characters a barcode may contain.
 */
package com.daltarix.hywuliu.cons;

/**
 * 数值常量类
 */

public class ArraysCons {
    //运单识别规则类型0:使用正则表达式识别;1:变长码长识别
    public static final int logistics_identify_type0 = 0;
    public static final int logistics_identify_type1 = 1;

    //条码格式0:不限;1:纯数字;2:纯大写英文+数字
    public static final int code_format0 = 0;
    public static final int code_format1 = 1;
    public static final int code_format2 = 2;
}
