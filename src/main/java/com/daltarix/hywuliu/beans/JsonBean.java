package com.daltarix.hywuliu.beans;

import java.util.List;

/**
 * A province of assets/province.json: its cities, each with its areas.
 */
public class JsonBean {
    private List<CityBean> cityList;

    public List<CityBean> getCityList() { return cityList; }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() { return name; }
        public List<String> getArea() { return area; }
    }
}
