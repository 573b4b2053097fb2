/*
 * A FrameLayout with a ViewPager filling it and a row of dots along the bottom. setPages copies
 * the data, builds one dot per item, and installs a new adapter whose pages come from holders made
 * by the creator. When looping, the adapter reports LOOP_FACTOR copies of the list and the pager
 * starts in the middle, so the user can swipe either way. Each position maps back to a data index
 * by modulo, and that index drives both the page content and the highlighted dot.
 */
package com.daltarix.hywuliu.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daltarix.hywuliu.views.banner.holder.MZHolderCreator;
import com.daltarix.hywuliu.views.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：页面由MZHolderCreator创建的MZViewHolder生成，底部圆点指示当前页
 */
public class MZBannerView<T> extends FrameLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * For example, 3 items loop as 1500 pages, and the pager starts on page 750, which shows item
     * 0.
     */
    private static final int LOOP_FACTOR = 500;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<T> datas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> creator;
    private BannerPageClickListener pageClickListener;
    /**
     * setCanLoop should come before setPages, which reads this flag to choose the first page.
     */
    private boolean canLoop = true;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Uses the same modulo as the adapter, so page 751 with 3 items highlights dot 1.
                selectIndicator(position % datas.size());
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPages(List<T> pages, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        datas.clear();
        // Copies the elements, so later changes to the caller's list do not reach the banner.
        datas.addAll(pages);
        this.creator = creator;
        indicator.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        viewPager.setAdapter(new BannerAdapter());
        boolean loop = canLoop && datas.size() > 1;
        // datas.size() * 500 / 2 is size * 250, always a multiple of size, so the start page shows
        // item 0 and matches selectIndicator(0) below; with 4 items it is page 1000.
        viewPager.setCurrentItem(loop ? datas.size() * LOOP_FACTOR / 2 : 0, false);
        if (!datas.isEmpty()) {
            selectIndicator(0);
        }
    }

    private void selectIndicator(int index) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each call builds a new oval for every dot: white for the current page,
            // half-transparent white for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels, rounded to nearest: 6dp at density 3 gives 18.5, which truncates
        // to 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Looping needs at least two items; a single item gives one page that cannot be
            // swiped.
            return canLoop && datas.size() > 1 ? datas.size() * LOOP_FACTOR : datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int index = position % datas.size();
            // Every page gets a fresh holder and view, and destroyItem only removes the view, so
            // nothing is reused.
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), index, datas.get(index));
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    // Reports the data index, not the pager position, and reads the listener at
                    // click time, so it can be set after setPages.
                    pageClickListener.onPageClick(v, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
