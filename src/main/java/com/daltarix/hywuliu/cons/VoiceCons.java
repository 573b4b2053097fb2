/*
 * Maps string keys to raw audio resource ids for spoken prompts: carrier codes, the single digits
 * 0–9, and two stock-status phrases. LinkedHashMap keeps iteration in insertion order, so carriers
 * come first, then digits, then states.
 */
package com.daltarix.hywuliu.cons;

import com.daltarix.hywuliu.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 声音常量类
 */

public class VoiceCons {
    //logistics_code / 数字 / 状态 --> voice id
    public static final Map<String, Integer> Voice_FileName_Map = new LinkedHashMap<>();

    static {

        // Keys are carrier codes, and several resource names differ from their key, such as HTKY
        // playing logistics_bs and UC playing logistics_ys. Always look sounds up by key, not by
        // file name.
        Voice_FileName_Map.put("AN", R.raw.logistics_an);
        Voice_FileName_Map.put("HTKY",R.raw.logistics_bs);
        Voice_FileName_Map.put("DBL",R.raw.logistics_db);
        Voice_FileName_Map.put("EMS",R.raw.logistics_ems);
        Voice_FileName_Map.put("JD",R.raw.logistics_jd);
        Voice_FileName_Map.put("SF",R.raw.logistics_sf);
        Voice_FileName_Map.put("SUN",R.raw.logistics_sn);
        Voice_FileName_Map.put("STO",R.raw.logistics_st);
        Voice_FileName_Map.put("TM",R.raw.logistics_tm);
        Voice_FileName_Map.put("WPH",R.raw.logistics_wph);
        Voice_FileName_Map.put("YD",R.raw.logistics_yd);
        Voice_FileName_Map.put("UC",R.raw.logistics_ys);
        Voice_FileName_Map.put("YTO",R.raw.logistics_yt);
        Voice_FileName_Map.put("YZPY",R.raw.logistics_yz);
        Voice_FileName_Map.put("ZJS", R.raw.logistics_zjs);
        Voice_FileName_Map.put("ZTO", R.raw.logistics_zt);
        Voice_FileName_Map.put("HHTT", R.raw.logistics_tt);
        Voice_FileName_Map.put("JTSD", R.raw.logistics_jtsd);



        // Digits are keyed one character each, so a number such as "105" needs three lookups, "1",
        // "0" and "5", rather than one.
        Voice_FileName_Map.put("0",R.raw.num0);
        Voice_FileName_Map.put("1",R.raw.num1);
        Voice_FileName_Map.put("2",R.raw.num2);
        Voice_FileName_Map.put("3",R.raw.num3);
        Voice_FileName_Map.put("4",R.raw.num4);
        Voice_FileName_Map.put("5",R.raw.num5);
        Voice_FileName_Map.put("6",R.raw.num6);
        Voice_FileName_Map.put("7",R.raw.num7);
        Voice_FileName_Map.put("8",R.raw.num8);
        Voice_FileName_Map.put("9",R.raw.num9);

        // The state_ prefix keeps these keys apart from the carrier and digit keys in the same
        // map.
        Voice_FileName_Map.put("state_yichuku", R.raw.state_yichuku);
        Voice_FileName_Map.put("state_yiruku",R.raw.state_yiruku);
    }



}
