/*
 * Searches parcels using the text in the search box and shows the results on three tabbed pages,
 * each a SearchChildrenFragment with index 0, 1 or 2. A search builds one SelectStockPrimterReq
 * from the radio choice and the trimmed text, then hands the same request to all three fragments.
 * Fragments can call setPhone to fill the box and run the search again.
 */
package com.daltarix.hywuliu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.FragmentViewpagerAdapter;
import com.daltarix.hywuliu.beans.request.SelectStockPrimterReq;
import com.daltarix.hywuliu.fragment.SearchChildrenFragment;
import com.daltarix.hywuliu.utils.SoftKeyboardUtil;

public class SearchActivity extends AppCompatActivity implements SearchChildrenFragment.OnFragmentInteractionListener {
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.rb_search_phone)
    RadioButton rb_search_phone;
    @BindView(R.id.tl_search)
    TabLayout tl_search;
    @BindView(R.id.vp_search)
    ViewPager vp_search;
    /**
     * Fresh instances by default. onCreate may replace entries with restored fragments, placed by
     * each fragment's "index" argument, so fragment i must stay at array slot i.
     */
    private final SearchChildrenFragment[] mFragments = {SearchChildrenFragment.newInstance(0),
            SearchChildrenFragment.newInstance(1), SearchChildrenFragment.newInstance(2)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // A limit of 2 keeps all three pages alive, so each fragment can take a refresh even when
        // it is not the visible page.
        vp_search.setOffscreenPageLimit(2);
        // After a restore the pager shows the fragments the FragmentManager brought back, so
        // searches go to those.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchChildrenFragment) {
                mFragments[fragment.getArguments().getInt("index")] = (SearchChildrenFragment) fragment;
            }
        }
        vp_search.setAdapter(new FragmentViewpagerAdapter(getSupportFragmentManager(), mFragments));
        // setupWithViewPager creates the tabs from the adapter, so the titles can only be set
        // after it.
        tl_search.setupWithViewPager(vp_search);
        String[] titles = {"待出库", "已出库", "退回件"};
        for (int i = 0; i < titles.length; i++) {
            tl_search.getTabAt(i).setText(titles[i]);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_search})
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else {
            search();
        }
    }

    private void search() {
        // Hides the soft keyboard before the results refresh.
        SoftKeyboardUtil.hideSoftKeyboard(this);
        SelectStockPrimterReq req = new SelectStockPrimterReq();
        // Type is "1" when the phone radio button is checked and "2" otherwise; an empty search
        // box is still sent.
        req.getData().setType(rb_search_phone.isChecked() ? "1" : "2");
        req.getData().setPhone_order(edit_search.getText().toString().trim());
        // The same request object goes to every fragment, so all three pages search with one set
        // of criteria.
        for (SearchChildrenFragment fragment : mFragments) {
            fragment.refresh(req);
        }
    }

    @Override
    public void setPhone(String phone) {
        // setText runs before search, so the request reads the new phone.
        edit_search.setText(phone);
        search();
    }
}
