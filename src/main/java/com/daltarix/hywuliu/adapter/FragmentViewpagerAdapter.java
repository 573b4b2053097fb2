/*
 * Feeds a fixed array of fragments to a pager, one page per element in array order. The array is
 * kept by reference, so its length sets the page count.
 */
package com.daltarix.hywuliu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentViewpagerAdapter extends FragmentStatePagerAdapter {

    private final Fragment[] fragments;

    public FragmentViewpagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..length-1 throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
