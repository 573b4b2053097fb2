/*
 * Serves a fixed list of fragments as the pages of a view pager, handing out each page by its
 * index in the list it was given.
 */
package com.daltarix.hywuliu.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SendOrderListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;

    public SendOrderListPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero pages, so the pager shows nothing
        // instead of failing on a null list.
        return (fragmentList != null && !fragmentList.isEmpty()) ? fragmentList.size() : 0;
    }

    // Pages are kept rather than destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
