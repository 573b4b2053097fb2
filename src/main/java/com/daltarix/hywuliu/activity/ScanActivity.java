/*
 * Reads a waybill number from a scanned bar code, or from a dialog where the user types it, and
 * asks the server which parcels match. It opens FastOutActivity when exactly one parcel with state
 * "1" or "4" comes back. The camera manager, beep manager and the dealDecode callback come from
 * BaseCaptureActivity, and this class supplies the surface and scan type. Every path that does not
 * leave the screen calls delayRescan so scanning can resume.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.NoticeScannerReq;
import com.daltarix.hywuliu.beans.response.NoticeScannerRes;
import com.daltarix.hywuliu.dialogs.OrderIdInputDialog;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;
import com.daltarix.hywuliu.scan.globla.Result;
import com.daltarix.hywuliu.utils.Base64Util;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ScanActivity extends BaseCaptureActivity {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.autoScannerView)
    AutoScannerView autoScannerView;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public String getScanType() {
        return "bar";
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void dealDecode(Result obj) {
        // Beeps and vibrates before the network lookup, so feedback comes as soon as a code is
        // decoded.
        beepManager.playBeepSoundAndVibrate();
        handleResult(obj.getText());
    }

    private void handleResult(String orderNum) {
        // Numbers shorter than 10 characters are refused without a request; for example, a
        // 9-character code shows a toast and rescans. Typed numbers take the same path.
        if (orderNum.length() < 10) {
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        try {
            // orderList is the JSON of a NoticeScannerReq holding the one number, Base64-encoded
            // with UTF-8. If encoding throws, scanning restarts with no message.
            map.put("orderList", Base64Util.base64(GsonUtils.toJson(new NoticeScannerReq(new String[]{orderNum})), "UTF-8"));
        } catch (Exception e) {
            delayRescan();
            return;
        }
        // The stored token from AuthPreferences is sent with the lookup.
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_enter/noticeScanner", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    List<NoticeScannerRes> list = DataUtils.getGson().fromJson(new JSONObject(response).optString("data"),
                            new TypeToken<List<NoticeScannerRes>>() {
                            }.getType());
                    // Only a single result whose state is "1" or "4" opens FastOutActivity. No
                    // results, several results, or any other state fall through to a toast and a
                    // rescan. The result is passed as the "noticeScannerRes" extra.
                    if (list != null && list.size() == 1 && ("1".equals(list.get(0).getState()) || "4".equals(list.get(0).getState()))) {
                        startActivity(new Intent(mContext, FastOutActivity.class).putExtra("noticeScannerRes", list.get(0)));
                        finish();
                        // Returning here skips delayRescan, because the screen is closing.
                        return;
                    }
                    ViewUtil.showCenterToast(mContext, "未找到在库快递");
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewUtil.showCenterToast(mContext, "数据解析失败");
                }
                // Reached after the no-match toast or the parse-failure toast, so scanning resumes
                // in both cases.
                delayRescan();
            }

            @Override
            public void onFailure(int code, String error) {
                delayRescan();
                ViewUtil.showCenterToast(mContext, error);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_input, R.id.iv_flash})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_input:
                // The dialog starts empty. Its confirmed text goes through handleResult, so the
                // 10-character rule and the server lookup apply to typed numbers as well.
                OrderIdInputDialog dialog = new OrderIdInputDialog(this, "");
                dialog.setOnConfirmListener(v1 -> {
                    dialog.dismiss();
                    handleResult(dialog.getEditText());
                });
                dialog.show();
                break;
            case R.id.iv_flash:
                // The torch state is read from the camera manager rather than kept here, so the
                // icon follows the real torch on each tap.
                boolean on = !cameraManager.getTorchStatus();
                iv_flash.setImageResource(on ? R.drawable.flash_on : R.drawable.flash_off);
                cameraManager.setTorch(on);
                break;
        }
    }
}
