// Stand-in for lljjcoder's CityPicker: list dialogs of the provinces, cities and districts in assets/province.json
// ([{"name", "city": [{"name", "area": [..]}]}]), reporting {province, city, district, zip code ""}.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class CityPicker {
    private final Builder mBuilder;
    private OnCityItemClickListener mListener;

    private CityPicker(Builder builder) {
        mBuilder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        try (InputStream in = mBuilder.mContext.getAssets().open("province.json")) {
            pick(new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()), 0, new String[]{"", "", "", ""});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pick(JSONArray items, int level, String[] chosen) {
        int levels = mBuilder.mOnlyProvinceAndCity ? 2 : 3;
        if (level == levels || items == null || items.length() == 0) {
            if (mListener != null) mListener.onSelected(chosen);
            return;
        }
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject o = items.optJSONObject(i);
            names[i] = o == null ? items.optString(i) : o.optString("name");
        }
        new AlertDialog.Builder(mBuilder.mContext).setTitle(mBuilder.mTitle).setItems(names, (d, which) -> {
            chosen[level] = names[which];
            JSONObject o = items.optJSONObject(which);
            JSONArray next = o == null ? null : o.has("city") ? o.optJSONArray("city") : o.optJSONArray(o.has("cityList") ? "cityList" : "area");
            pick(next, level + 1, chosen);
        }).show();
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private boolean mOnlyProvinceAndCity;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            mOnlyProvinceAndCity = only;
            return this;
        }

        public Builder textSize(int size) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder textColor(int color) {
            return this;
        }

        public Builder province(String province) {
            return this;
        }

        public Builder city(String city) {
            return this;
        }

        public Builder district(String district) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
