/*
 * Hosts four bottom tabs, each backed by a fragment placed in R.id.fragment_container under a
 * fixed tag. A tab click goes to onTabSelect, which hides every visible tab fragment and has
 * selectedFragment create the chosen one on first use and show it. It then marks that tab selected
 * and commits. The current tag is saved with the instance state, and on recreation
 * restoreFragments points the fields at the restored fragments so they are reused. On create it
 * also requests basic permissions and sets a push alias from the stored token. Each onResume
 * checks the server for a newer app version.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AppManager;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.beans.EtBean;
import com.daltarix.hywuliu.beans.response.AppVersionBean;
import com.daltarix.hywuliu.dialogs.VersionUpgradeDialog;
import com.daltarix.hywuliu.fragment.AnalysisFragment;
import com.daltarix.hywuliu.fragment.HomeFragment;
import com.daltarix.hywuliu.fragment.ManageFragment;
import com.daltarix.hywuliu.fragment.MineFragment;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.retrofit.download.DownloadApkUtil;
import com.daltarix.hywuliu.utils.AppUtils;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.PermissionUtils;
import com.daltarix.hywuliu.utils.jgts.ExampleUtil;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks,
        HomeFragment.OnFragmentInteractionListener, ManageFragment.OnFragmentInteractionListener,
        AnalysisFragment.OnFragmentInteractionListener,
        MineFragment.OnFragmentInteractionListener{

    @BindView(R.id.main_bottom)
    LinearLayout main_bottom;
    @BindView(R.id.layout_home)
    LinearLayout mHomeLayout;
    @BindView(R.id.layout_manage)
    LinearLayout mDeviceKeepLayout;
    @BindView(R.id.layout_analysis)
    LinearLayout mBreakLayout;
    @BindView(R.id.layout_mine)
    LinearLayout mMineLayout;

    /**
     * Dispatches on type. 0, 1 and 2 post an EtBean event on the default EventBus for its
     * subscribers. 11 clears the stored login, finishes every activity tracked by AppManager and
     * opens the login screen. Any other value does nothing.
     */
    public void mainActivity(int type){
        Log.d("type的值", "" + type);
        if (type == 0) {
            shouye();
        } else if (type == 1) {
            jijiandingdan();
        } else if (type == 2) {
            tousuliebiao();
        }else if (type == 11){
            AuthPreferences.clear();
            AppManager.getAppManager().finishAllActivity();
            LoginActivity.logoutStart(PdaApplication.sAppContext);
        }
    }

    /**
     * Tab layouts in the same order as mFragmentTags (home, manage, analysis, mine); filled by
     * initData after binding, so onTabSelect must not run before it.
     */
    private LinearLayout[] mLayouts = null;// tab
    private VersionUpgradeDialog versionUpgradeDialog;

    private static final String KEY_FRAGMENT_TAG = "fragment_tag";
    private static final String TAG_HOME = "fragment_company_list";
    private static final String TAG_MANAGE = "fragment_devicekeep";
    private static final String TAG_ANALYSIS = "fragment_device_fault_list";
    private static final String TAG_MINE = "fragment_mine";
    /**
     * These tags are used both to add the fragments and to look them up again, which is how
     * existing fragments are found after recreation.
     */
    private String[] mFragmentTags = {TAG_HOME, TAG_MANAGE, TAG_ANALYSIS, TAG_MINE};
    /**
     * Tag of the tab last selected; saved in onSaveInstanceState and read back in onCreate.
     */
    private String mFragmentCurrentTag = TAG_HOME;

    private HomeFragment mHomeFragment;
    private ManageFragment mManageFragment;
    private AnalysisFragment mAnalysisFragment;
    private MineFragment mMineFragment;

    private Context mContext;

    // 极光标签/别名
    private static final int MSG_SET_ALIAS = 1001;
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i("别名1", "Set tag and alias success");
                    break;
                case 6002:
                    Log.i("别名2", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    hHandler.sendMessageDelayed(hHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    Log.e("别名3", "Failed with errorCode = " + code);
                        break;
            }
        }
    };

    /**
     * Built with no Looper argument, so it runs on the looper of the thread that constructs the
     * activity; setAlias posts to it rather than calling JPush directly.
     */
    private final Handler hHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("别名4", "Set alias in handler.");
                    int sequence = new JPushMessage().getSequence();
                    // msg.obj carries the alias string that setAlias put into the message.
                    JPushInterface.setAlias(getApplicationContext(),sequence, (String) msg.obj);
                    break;
                default:
                    Log.i("别名5","Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has let the fragment manager restore the old fragments, so
        // they can be found by tag and hidden before any tab is shown.
        if (savedInstanceState != null) {
            restoreFragments();
            // If the bundle lacks the key this is null, and the chain below then falls through to
            // the home tab.
            mFragmentCurrentTag = savedInstanceState.getString(KEY_FRAGMENT_TAG);
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_main);
        // Binding must come before initData, which reads the bound tab layouts.
        ButterKnife.bind(this);
        mContext = this;
        AppManager.getAppManager().addActivity(this);

        requestBasicPermission();//请求app基本权限

        // 设置极光标签/别名
        LogUtils.e("极光:设置别名");
        // An empty or invalid token only shows a toast, and no alias is set.
        setAlias(AuthPreferences.getToken());

        // initData must run before onTabSelect, which loops over mLayouts. For example, a saved
        // tag of fragment_mine reopens the mine tab, while any other or missing tag opens home.
        initData();
        onTabSelect(TAG_MANAGE.equals(mFragmentCurrentTag) ? R.id.layout_manage
                : TAG_ANALYSIS.equals(mFragmentCurrentTag) ? R.id.layout_analysis
                : TAG_MINE.equals(mFragmentCurrentTag) ? R.id.layout_mine : R.id.layout_home);
    }

    private Integer checkedDaty(Date value) {
        if (value == null)
            return 0;

        String str = String.valueOf(value.getTime());
        int length = str.length();
        if (length > 3) {
            int newLength = length - 3;
            return Integer.valueOf(str.substring(0, newLength));
        } else {
            return 0;
        }

    }

    private void shouye(){
        try {
            EventBus.getDefault().post(new EtBean("jinru_shouye"));
        } catch (Exception e) {
            Log.d("跳转错误", e.toString());
        }
    }

    private void jijiandingdan(){
        try {
            EventBus.getDefault().post(new EtBean("jinru_jijiandingdan"));
        } catch (Exception e) {
            Log.d("跳转错误", e.toString());
        }
    }

    private void tousuliebiao(){
        try {
            EventBus.getDefault().post(new EtBean("jinru_tousuleibie"));
        } catch (Exception e) {
            Log.d("跳转错误", e.toString());
        }
    }

    // 设置极光标签/别名
    private void setAlias(String alias) {
        // Both checks show the same toast and return without queuing anything.
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(MainActivity.this,"错误",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(MainActivity.this,"错误",Toast.LENGTH_SHORT).show();
            return;
        }
        // Queues the alias for hHandler, which makes the actual JPush call.
        hHandler.sendMessage(hHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void requestBasicPermission() {
        // Request code 1 used here is the one onPermissionsDenied checks before calling
        // PermissionUtils.showDialog.
        if (EasyPermissions.hasPermissions(this, PermissionUtils.BASIC_PERMISSIONS)) {
            Log.i("", "已获取权限");
        } else {
            //没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "请给予照相机权限,否则app无法正常运行", 1, PermissionUtils.BASIC_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After the framework call, results go to EasyPermissions, which reports back through
        // onPermissionsGranted or onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        //同意了某些权限可能不是全部权限
    }

    /**
     * 拒绝权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // 勾选了不再提示且拒绝了部分权限时弹出对话框
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list) && requestCode == 1) {
            // Shown only for request code 1, and only when some denied permission is marked not to
            // be asked again.
            PermissionUtils.showDialog(this);
        }
    }

    private void initData() {
        // Order matches mFragmentTags; onTabSelect uses the array only to clear every tab's
        // selected state.
        mLayouts = new LinearLayout[] {mHomeLayout, mDeviceKeepLayout, mBreakLayout, mMineLayout};
    }

    @OnClick({R.id.layout_home, R.id.layout_manage, R.id.layout_analysis, R.id.layout_mine})
    public void onViewClick(View v) {
        // Each tab id maps straight to onTabSelect, so clicking the tab already shown rebuilds the
        // same state.
        switch (v.getId()) {
            case R.id.layout_home:
                onTabSelect(R.id.layout_home);
                break;
            case R.id.layout_manage:
                onTabSelect(R.id.layout_manage);
                break;
            case R.id.layout_analysis:
                onTabSelect(R.id.layout_analysis);
                break;
            case R.id.layout_mine:
                onTabSelect(R.id.layout_mine);
                break;
        }
    }

    /**
     * Hides and deselects everything first, then selects one tab, all in a single transaction. An
     * id other than the four tab layouts leaves every fragment hidden and no tab selected, and
     * mFragmentCurrentTag keeps its old value. commit schedules the changes rather than applying
     * them immediately.
     */
    public void onTabSelect(final int id) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(fm, transaction);
        for (LinearLayout tab : mLayouts) {
            tab.setSelected(false);
        }
        if (id == R.id.layout_home) {
            selectedFragment(transaction, TAG_HOME);
        } else if (id == R.id.layout_manage) {
            selectedFragment(transaction, TAG_MANAGE);
        } else if (id == R.id.layout_analysis) {
            selectedFragment(transaction, TAG_ANALYSIS);
        } else if (id == R.id.layout_mine) {
            selectedFragment(transaction, TAG_MINE);
        }
        transaction.commit();
    }

    // 选中Fragment的处理
    private void selectedFragment(FragmentTransaction transaction, String tag) {
        // Each fragment is added only while its field is null and under its own tag, so
        // hideFragments and restoreFragments can find it later. Later selections just show it
        // again.
        mFragmentCurrentTag = tag;
        switch (mFragmentCurrentTag) {
            case TAG_HOME:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fragment_container, mHomeFragment, mFragmentCurrentTag);
                }
                transaction.show(mHomeFragment);
                mHomeLayout.setSelected(true);
                mDeviceKeepLayout.setSelected(false);
                mBreakLayout.setSelected(false);
                mMineLayout.setSelected(false);
                break;
            case TAG_MANAGE:
                if (mManageFragment == null) {
                    mManageFragment = ManageFragment.newInstance();
                    transaction.add(R.id.fragment_container, mManageFragment, mFragmentCurrentTag);
                }
                transaction.show(mManageFragment);
                mHomeLayout.setSelected(false);
                mDeviceKeepLayout.setSelected(true);
                mBreakLayout.setSelected(false);
                mMineLayout.setSelected(false);
                break;
            case TAG_ANALYSIS:
                if (mAnalysisFragment == null) {
                    mAnalysisFragment = AnalysisFragment.newInstance();
                    transaction.add(R.id.fragment_container, mAnalysisFragment, mFragmentCurrentTag);
                }
                transaction.show(mAnalysisFragment);
                mHomeLayout.setSelected(false);
                mDeviceKeepLayout.setSelected(false);
                mBreakLayout.setSelected(true);
                mMineLayout.setSelected(false);

                break;
            case TAG_MINE:
                if (mMineFragment == null) {
                    mMineFragment = MineFragment.newInstance();
                    transaction.add(R.id.fragment_container, mMineFragment, mFragmentCurrentTag);
                }
                transaction.show(mMineFragment);
                mHomeLayout.setSelected(false);
                mDeviceKeepLayout.setSelected(false);
                mBreakLayout.setSelected(false);
                mMineLayout.setSelected(true);
                break;
        }
    }

    // 隐藏全部
    private void hideFragments(FragmentManager fm, FragmentTransaction ft) {
        // Looks fragments up by tag rather than through the fields, so fragments the manager
        // restored are hidden too; only visible ones are hidden.
        for (int i = 0; i < mFragmentTags.length; i++) {
            Fragment fragment = fm.findFragmentByTag(mFragmentTags[i]);
            if (fragment != null && fragment.isVisible()) {
                ft.hide(fragment);
            }
        }
    }

    // 恢复已有的Fragment
    private void restoreFragments() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Each restored fragment is assigned to its field by type, so selectedFragment sees a
            // non-null field and shows it instead of adding another under the same tag. Every
            // restored fragment is hidden until onTabSelect shows the chosen one.
            for (int i = 0; i < mFragmentTags.length; i++) {
                Fragment fragment = fm.findFragmentByTag(mFragmentTags[i]);
                if (fragment != null) {
                    if (fragment instanceof HomeFragment) {
                        mHomeFragment = (HomeFragment) fragment;
                    } else if (fragment instanceof ManageFragment) {
                        mManageFragment = (ManageFragment) fragment;
                    } else if (fragment instanceof AnalysisFragment) {
                        mAnalysisFragment = (AnalysisFragment) fragment;
                    } else if (fragment instanceof MineFragment) {
                        mMineFragment = (MineFragment) fragment;
                    }
                    ft.hide(fragment);
                }
            }
            ft.commit();
        } catch (Exception e) {
            // A failure is only printed; fields not yet assigned stay null, and the fragment for
            // such a tab is created anew when it is selected.
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back by onCreate to reopen the same tab.
        outState.putString(KEY_FRAGMENT_TAG, mFragmentCurrentTag);
        super.onSaveInstanceState(outState);
    }

    private void getVersion(){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // 当前app版本号
        params.put("userAppVersion", AppUtils.getVersionName(mContext));
        // The current version name is sent as userAppVersion; a failure response is ignored.
        HttpUtil.getInstance().getRequestData("app/version/compareUserAppVersion", params,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("版本"+response);
                        // Any exception while parsing, such as malformed JSON or a null url, is
                        // printed and swallowed, so no dialog appears.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            AppVersionBean appVersionBean = DataUtils.getGson()
                                    .fromJson(jsonObject.optString("data"),
                                            new TypeToken<AppVersionBean>() {}.getType());
                            // The APK name is the text after the last slash of the URL, e.g.
                            // a/b/app.apk gives app.apk; a URL with no slash leaves it unset.
                            if (appVersionBean.getUrl().contains("/")) {
                                appVersionBean.setApkName(appVersionBean.getUrl().substring(
                                        appVersionBean.getUrl().lastIndexOf("/") + 1));
                            }
                            if (AppUtils.compareVersion(appVersionBean.getVersionCode(),
                                    AppUtils.getVersionName(mContext)) == 1) {// 升级版本号大于当前app版本号
                                showVersionUpgradeDialog(appVersionBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(int code, String error) {
                    }
                });
    }

    private void showVersionUpgradeDialog(final AppVersionBean appVersionBean) {
        // Dismisses a dialog left from an earlier check, since onResume repeats the check and
        // would otherwise stack dialogs.
        if (versionUpgradeDialog != null) {
            versionUpgradeDialog.dismiss();
        }
        versionUpgradeDialog = new VersionUpgradeDialog.Builder(mContext)
                .setNewVersion(appVersionBean.getVersionCode())
                .setType(appVersionBean.getType())
                .setDesc(appVersionBean.getRemark())
                .setNegativeButton(view -> versionUpgradeDialog.dismiss())
                .setPositiveButton(view -> {
                    // Dismisses first, then hands the bean, with its URL and APK name, to the
                    // download.
                    versionUpgradeDialog.dismiss();
                    DownloadApkUtil.retrofitDownload(mContext, appVersionBean);
                }).createDialog();
        versionUpgradeDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager, pairing the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen checks again and can reopen the
        // upgrade dialog.
        getVersion();//检查更新
    }
}
