/*
 * Home screen fragment that shows counters fetched from the server, a poster banner, and tiles
 * that open other activities. The first onCreateView inflates and binds the layout, registers with
 * EventBus, requests the posters and starts ChildUpdate, which preloads web pages on a background
 * thread. Each onResume refreshes the four counters through selectStatistics and calls
 * getShopInfo. getShopInfo stores the shop name and id, then calls indexSend, which reads them
 * back to fill tv_retention. EventBus events of three known types open an activity, and taps on
 * bound views are routed through onViewClick.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.EnterActivity;
import com.daltarix.hywuliu.activity.FastOutActivity;
import com.daltarix.hywuliu.activity.KuCunListActivity;
import com.daltarix.hywuliu.activity.MainActivity;
import com.daltarix.hywuliu.activity.NextNodeActivity;
import com.daltarix.hywuliu.activity.OutActivity;
import com.daltarix.hywuliu.activity.RefundOutOfStockActivity;
import com.daltarix.hywuliu.activity.ScanActivity;
import com.daltarix.hywuliu.activity.SearchActivity;
import com.daltarix.hywuliu.activity.SendListActivity;
import com.daltarix.hywuliu.activity.TakeCodeSetActivity;
import com.daltarix.hywuliu.activity.WebviewActivity;
import com.daltarix.hywuliu.activity.YssbListActivity;
import com.daltarix.hywuliu.activity.hz.JiJianDingDanActivity;
import com.daltarix.hywuliu.activity.hz.SendScanOrderActivity;
import com.daltarix.hywuliu.activity.hz.tousu.TouSuActivity;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.UrlCons;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.response.PosterBean;
import com.daltarix.hywuliu.beans.response.SendListBean;
import com.daltarix.hywuliu.beans.response.SunNodeUserinfos;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.banner.MZBannerView;
import com.daltarix.hywuliu.views.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import ren.yale.android.cachewebviewlib.CacheWebView;

public class HomeFragment extends Fragment {
    /**
     * Kept for the fragment's whole life, so the layout is inflated only once even when Android
     * asks for a new view after the fragment is reattached.
     */
    private View view;


    /**
     * Set to the hosting activity in onCreate; every intent and toast in the network callbacks and
     * event handler uses it, so it is null before onCreate runs.
     */
    private Context mContext;
    @BindView(R.id.tv_to_day_all_enter)
    TextView tv_to_day_all_enter;
    @BindView(R.id.tv_to_day_out)
    TextView tv_to_day_out;
    @BindView(R.id.tv_return_out)
    TextView tv_return_out;
    @BindView(R.id.tv_all_enter)
    TextView tv_all_enter;
    @BindView(R.id.tv_retention)
    TextView tv_retention;
    @BindView(R.id.dhrk)
    LinearLayout dhrk;
    /**
     * Filled by getPosterList with one page per PosterBean, each drawn by a BannerViewHolder.
     */
    @BindView(R.id.bannerView)
    MZBannerView<PosterBean> mNormalBanner;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        // The bundle is empty and nothing reads arguments, so this is the same as calling the
        // constructor.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates, so binding, EventBus registration, the poster request and
        // the page preload happen once per fragment instance rather than once per view creation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            getPosterList();
            new ChildUpdate().execute(100);
        }
        // A reused view may still be attached to the container from an earlier onCreateView;
        // returning it with a parent would make the fragment manager's addView throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

  // Preloads the H5 pages into the web view cache
  private void yujiazai(){
      // Each call builds a URL from NET_WEBVIEW_URL plus the path UrlCons returns for the key; the
      // whole method runs on ChildUpdate's background thread.
      CacheWebView.servicePreload(mContext, AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("me_edit"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("home_message_list"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("home_me_infoindex"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("home_naxt_node_manager"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("home_notice"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("home_chong_zhi_rect"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_money"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_logistics"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_subordinate"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_infoindex"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_retention"));



      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_complaint"));

      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_brandman"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_feedback"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_settings"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_show"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_tousu"));

      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("inventorys_retained"));
      CacheWebView.servicePreload(mContext,AppConfigs.NET_WEBVIEW_URL+ UrlCons.getUrl("mine_shiyongjiaocheng"));




  }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single register call in onCreateView; unregistering here rather than in
        // onDestroyView keeps events arriving while the cached view is detached.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on whichever thread posted the event, so startActivity runs on that thread.
     * The constant comes first in each equals call, so a null type matches no branch and unknown
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(EtBean bean) {
        if ("jinru_jijiandingdan".equals(bean.getType())) {
            Intent intent = new Intent(mContext, JiJianDingDanActivity.class);
            mContext.startActivity(intent);
        } else if ("jinru_tousuleibie".equals(bean.getType())) {
            Intent intent = new Intent(mContext, TouSuActivity.class);
            mContext.startActivity(intent);
        } else if ("jinru_shouye".equals(bean.getType())) {
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the counters reflect changes made in screens opened from this
        // one.
        selectStatistics();
        // Also refreshes the tv_retention count, because a successful getShopInfo ends by calling
        // indexSend.
        getShopInfo();
    }

    /**
     * ButterKnife routes taps on every listed id to this method, so each id must exist in
     * fragment_home and have a matching case below to do anything.
     */
    @OnClick({R.id.iv_scan, R.id.iv_message, R.id.ll_bulk_out, R.id.ll_fast_out,
            R.id.tv_to_day_out, R.id.tv_all_enter, R.id.tv_to_day_all_enter,
            R.id.tv_batch_enter, R.id.tv_retention, R.id.tv_return_out,
            R.id.tv_search, R.id.rl_refund_out_of_stock, R.id.rl_yssb,
            R.id.dhrk})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                    startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.iv_scan:
                startActivity(new Intent(mContext, ScanActivity.class));
                break;
            case R.id.iv_message:
                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra("actType","home_message_list");
                startActivity(intent);
                break;
            case R.id.ll_fast_out:
                startActivity(new Intent(mContext, FastOutActivity.class));
                break;
            case R.id.ll_bulk_out:
                startActivity(new Intent(mContext, OutActivity.class));
                break;
            case R.id.tv_to_day_out:
                // The counter tiles skip the launch when NoDoubleClickUtils reports a repeat tap,
                // so a quick second tap does not open a second list.
                if (!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent2 = new Intent(mContext, KuCunListActivity.class);
                    // The leixing extra tells KuCunListActivity which list to show: 2 here for the
                    // today-out tile, 5 for all-enter, 1 for today-all-enter and 3 for return-out.
                    intent2.putExtra("leixing", 2);
                    startActivity(intent2);
                }

                break;
            case R.id.tv_all_enter:
                if (!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent3 = new Intent(mContext, KuCunListActivity.class);
                    intent3.putExtra("leixing", 5);
                    startActivity(intent3);
                }

                break;
            case R.id.tv_to_day_all_enter:
                if (!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent4 = new Intent(mContext, KuCunListActivity.class);
                    intent4.putExtra("leixing", 1);
                    startActivity(intent4);
                }
                break;
            case R.id.tv_batch_enter:
                Intent intentEnter;
                // If the code format is negative or the shelves code is empty, the setup screen
                // opens instead, with EnterActivity's simple name in targetActivity. For example,
                // getCodeFormat returning -1 opens TakeCodeSetActivity even when a shelves code is
                // saved.
                if (AuthPreferences.getCodeFormat() < 0 ||
                        TextUtils.isEmpty(AuthPreferences.getSehlvesCode())) {
                    intentEnter = new Intent(mContext, TakeCodeSetActivity.class);
                    intentEnter.putExtra("targetActivity", EnterActivity.class.getSimpleName());
                } else {
                    intentEnter = new Intent(mContext, EnterActivity.class);
                }
                startActivity(intentEnter);
                break;
            case R.id.tv_retention:
                if (!NoDoubleClickUtils.isDoubleClick()){
                    startActivity(new Intent(mContext, SendListActivity.class));
                }
                break;
            case R.id.tv_return_out:
                if (!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent5 = new Intent(mContext, KuCunListActivity.class);
                    intent5.putExtra("leixing", 3);
                    startActivity(intent5);
                }
                break;
            case R.id.rl_refund_out_of_stock:
                startActivity(new Intent(mContext, RefundOutOfStockActivity.class));
                break;
            case R.id.rl_yssb:
                startActivity(new Intent(mContext, YssbListActivity.class));
                break;
            case R.id.dhrk:
                startActivity(new Intent(mContext, SendScanOrderActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Requests the node user list; a response with state 1 shows its msg, and any other state
     * parses data into SunNodeUserinfos and opens NextNodeActivity with that list.
     */
    void getSunNodeUserinfos() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The token is added only when non-empty, while getPosterList and getShopInfo always send
        // it, even if it is empty.
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            map.put("token", AuthPreferences.getToken());
        }
        HttpUtil.getInstance().getRequestData("app/aShopSunNode/get_sun_node_userinfos", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int state = jsonObject.getInt("state");
                    if (state == 1) {
                        ViewUtil.showCenterToast(mContext, jsonObject.getString("msg"));
                    } else {
                        // optString returns an empty string when data is absent, which Gson turns
                        // into null, so the check below also covers a missing field.
                        List<SunNodeUserinfos> sunNodeUserinfos = DataUtils.getGson().fromJson(jsonObject.optString("data"), new TypeToken<List<SunNodeUserinfos>>() {
                        }.getType());
                        if (sunNodeUserinfos == null || sunNodeUserinfos.isEmpty()) {
                            ViewUtil.showCenterToast(mContext, "暂无数据");
                            return;
                        }
                        Intent intent = new Intent(mContext, NextNodeActivity.class);
                        // Gson builds List fields as ArrayList, which is why the cast works; each
                        // element must be Parcelable to be written into the intent.
                        intent.putParcelableArrayListExtra("sunNodeUserinfosList", (ArrayList<? extends Parcelable>) sunNodeUserinfos);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // JSON errors, including a missing state field, are only printed, so the user
                    // sees no message in that case.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                ViewUtil.showCenterToast(mContext, errorMsg);
            }
        });
    }


    private void selectStatistics() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            map.put("token", AuthPreferences.getToken());
        }
        HttpUtil.getInstance().getRequestData("app/t_index/selectStatistics", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // data arrives as a string and is parsed a second time into an object; a
                    // missing key makes getInt throw, which leaves that label and every later
                    // label unchanged.
                    JSONObject jsonObject = new JSONObject(json.getString("data"));
                    // Concatenating with an empty string turns the int into text, so a value of 3
                    // displays as "3"; tv_retention is not set here but in indexSend.
                    tv_to_day_all_enter.setText(""+jsonObject.getInt("to_day_all_enter"));
                    tv_to_day_out.setText(""+jsonObject.getInt("to_day_out"));
                    tv_return_out.setText(""+jsonObject.getInt("return_out"));
                    tv_all_enter.setText(""+jsonObject.getInt("all_enter"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                ViewUtil.showCenterToast(mContext, errorMsg);
            }
        });
    }


    private void getPosterList() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The token is put even when empty, unlike selectStatistics and getSunNodeUserinfos.
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_index/getPosterList", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // If data is absent or parses to null, the size call below throws and the
                    // catch leaves the banner without pages.
                    List<PosterBean> posterBeanList = DataUtils.getGson().fromJson(json.getString("data"), new TypeToken<List<PosterBean>>() {
                    }.getType());
                    // Tapping a poster does nothing; the listener is empty.
                    mNormalBanner.setBannerPageClickListener((view, position) -> {
                    });
                    // With exactly one poster looping is turned off; with zero posters looping is
                    // left as it was and only the indicator is hidden.
                    if (posterBeanList.size() == 1) {
                        mNormalBanner.setCanLoop(false);
                    }
                    if (posterBeanList.size() <= 1) {
                        mNormalBanner.setIndicatorVisible(false);
                    } else {
                        mNormalBanner.setIndicatorVisible(true);
                    }
                    // BannerViewHolder::new is passed as the factory, so the banner can create a
                    // separate holder for each page it builds.
                    mNormalBanner.setPages(posterBeanList, BannerViewHolder::new);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                ViewUtil.showCenterToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Static, so it holds no fragment reference; each instance draws one banner page.
     */
    public static class BannerViewHolder implements MZViewHolder<PosterBean> {
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // Inflated without a parent, so layout params on the item's root are not applied until
            // the banner adds the view.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // onBind draws into this image view, so createView must run on the same holder before
            // onBind.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }
        @Override
        public void onBind(Context context, int position, PosterBean posterBean) {
            // Glide loads img_url asynchronously into the image view.
            Glide.with(context).load(posterBean.getImg_url()).into(mImageView);
        }
    }

    public interface OnFragmentInteractionListener {
    }

    private void getShopInfo(){
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/getShopInfo", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Both fields must be present in data; if either is missing, the exception
                    // skips indexSend and tv_retention keeps its old value.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    AuthPreferences.saveShopName(jsonObject.getString("name"));
                    // Saved before indexSend runs, because indexSend reads the shop id and name
                    // back from AuthPreferences rather than taking them as parameters.
                    AuthPreferences.saveShopId(jsonObject.getString("id"));

                    // Runs only after a successful shop lookup, so the retention count is
                    // requested with the freshly saved site values.
                    indexSend();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                ViewUtil.showCenterToast(mContext,errorMsg);
            }
        });
    }

    /**
     * Requests the send record list for the stored shop and shows its total in tv_retention.
     */
    private void indexSend(){
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("site_id", AuthPreferences.getShopId());
        map.put("site_name", AuthPreferences.getShopName());

        // Unlike the other requests, this one uses the PRINT_URL base and sends site_id and
        // site_name without a token.
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/send2/app/send_record_list", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("请求结果"+result);
                // Parsing happens before the try block, so only errors from the chain below are
                // caught.
                SendListBean bean = GsonUtils.fromJson(result,SendListBean.class);
                try {
                    // A null bean or null data makes this line throw, and the catch leaves the
                    // label unchanged; a total of 12 displays as "12".
                    tv_retention.setText(""+bean.getData().getTotal());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                ViewUtil.showCenterToast(mContext,errorMsg);
            }
        });
    }

    /**
     * Runs yujiazai on a background thread so the page preloads do not block the main thread;
     * doInBackground does not read the 100 passed to execute.
     */
    private class ChildUpdate extends AsyncTask<Integer, Integer, String> {

        @Override
        protected String doInBackground(Integer... params) {
            yujiazai();
            // Nothing uses this return value, because onPostExecute is empty.
            return "执行完毕。";
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }
}
