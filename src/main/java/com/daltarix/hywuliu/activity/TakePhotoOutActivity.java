/*
 * Runs a parcel check-out screen. A scanned barcode or a typed order number of at least 10
 * characters is checked with the server, looked up for its parcel details, and shown in a
 * full-screen popup while the camera takes a shot. Confirming either commits at once or, when the
 * take-photo-after-scan preference is on, passes through a take-photo step and a result step
 * before committing. commitOutBean collects the record across these asynchronous callbacks, and
 * setStepView switches the layout and camera preview between the scan step and the two photo
 * steps. A Handler loop refreshes a low-light hint every 2 seconds while the activity lives.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.MessageEvent;
import com.daltarix.hywuliu.beans.request.NoticeScannerReq;
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.beans.request.OutCommitBean;
import com.daltarix.hywuliu.beans.response.NoticeScannerRes;
import com.daltarix.hywuliu.cons.EventTag;
import com.daltarix.hywuliu.dialogs.OrderIdInputDialog;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.client.android.AutoScannerAllScreenView;
import com.daltarix.hywuliu.scan.globla.Result;
import com.daltarix.hywuliu.utils.Base64Util;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.DonwloadSaveImg;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ScreenUtils;
import com.daltarix.hywuliu.utils.SoundPoolManage;
import com.daltarix.hywuliu.utils.UploadHelper;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TakePhotoOutActivity extends BaseCaptureActivity {

    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.autoScannerView)
    AutoScannerAllScreenView autoScannerView;


    @BindView(R.id.ll_take_photo)
    LinearLayout ll_take_photo;
    @BindView(R.id.btn_photo_result_skip)
    TextView btn_photo_result_skip;
    @BindView(R.id.btn_takephoto)
    Button btn_takephoto;
    @BindView(R.id.btn_photo_result_confirm)
    TextView btn_photo_result_confirm;
    @BindView(R.id.toast_show)
    LinearLayout toast_show;//显示弱光弹窗


    /**
     * Step keys passed to setStepView; their values only need to be distinct, since they are
     * matched by its switch.
     */
    private final static String SCAN_STEP_ORDER = "scan_order";

    private final static String STEP_TAKE_PHOTO_ENTER_ID = "take_enter_id";//拍照  拍身份证
    private final static String STEP_TAKE_PHOTO_ENTER_ID_RESULT = "enter_id_result";//拍照  身份证得结果
    private Context mContext;
    /**
     * Set by takePersonShotCallback and cleared after a successful upload; uploadEnterIdPic does
     * nothing while it is null.
     */
    private byte[] enter_id_data;//拍摄的入库人员身份证图片数据
    /**
     * Set by takeOrderShotCallback when the popup opens; uploadCustomerIdPicAndCommit returns
     * without committing while it is null and clears it before committing, so each held shot
     * allows one commit.
     */
    private byte[] customer_id_data;//拍摄的用户身份证图片数据
    /**
     * Filled step by step (id and enter_num from noticeScanner, then enter_id and customer_id). It
     * is replaced with a fresh bean once a commit has been sent, whatever its outcome, so no
     * field carries over to the next order.
     */
    private OutBean commitOutBean; //最后上传的出库数据
    /**
     * Written by takeOrderShotCallback from UploadHelper.uploadPortrait and copied into
     * customer_id at commit time.
     */
    private String uploaduel; //拍摄的用户身份证图片上传后返回的地址


    /**
     * One click handler for the seven views wired in TakePhotoOutActivity_ViewBinding; the view id
     * picks the next step of the flow.
     */
    @OnClick({R.id.btn_photo_result_confirm, R.id.btn_photo_result_skip, R.id.btn_takephoto,
            R.id.iv_left, R.id.iv_input, R.id.iv_flash, R.id.tv_set})
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.iv_input:
                final OrderIdInputDialog dialog = new OrderIdInputDialog(this, "");
                dialog.setOnConfirmListener(v -> {
                    dialog.dismiss();
                    // The dialog is dismissed first, so a number shorter than 10 characters leaves
                    // the user on the scan screen with only the toast; handleResult applies the
                    // same limit to scanned text.
                    if (dialog.getEditText().length() < 10) {
                        ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
                        return;
                    }
                    getIsOutOk(dialog.getEditText());
                });
                dialog.show();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_flash:
                // Flips the torch from its reported status and keeps the icon matching it.
                if (cameraManager.getTorchStatus()) {
                    iv_flash.setImageResource(R.drawable.flash_off);
                    cameraManager.setTorch(false);
                } else {
                    iv_flash.setImageResource(R.drawable.flash_on);
                    cameraManager.setTorch(true);
                }
                break;
            case R.id.tv_set: // 拍照出库设置
                startActivity(new Intent(mContext, TakePhotoOutSetActivity.class));
                break;
            // Skip commits without uploading the person shot held in enter_id_data.
            case R.id.btn_photo_result_skip:
                uploadCustomerIdPicAndCommit();
                break;
            case R.id.btn_photo_result_confirm:
                // Debounced so a quick second tap does not start another upload-and-commit pass.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    uploadEnterIdPic();
                }
                break;
            case R.id.btn_takephoto:
                // The progress dialog stays up until takePersonShotCallback runs and dismisses it.
                if (cameraManager.getCamera() != null) {
                    showProgressDialog();
                    cameraManager.getCamera().takePicture(null, null, takePersonShotCallback);
                }
                break;
        }
    }


    /**
     * Asks the server whether the order may go out. States 1 and 4 continue to noticeScanner. Any
     * other state, or a failed request, resumes scanning through delayRescan and shows the server
     * message. A response that cannot be parsed also resumes scanning, but shows no toast.
     */
    private void getIsOutOk(final String order_num) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_num", order_num);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/enter/isEnteroOk", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject js = new JSONObject(result);
                    String msg = js.optString("msg");
                    int state = js.optInt("state");
                    switch (state) {
                        case 1:
                        case 4:
                            noticeScanner(order_num);
                            break;
                        default:
                            delayRescan();
                            beepManager.playVibrate();
                            ViewUtil.showCenterToast(mContext, msg);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                delayRescan();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }


    /**
     * Wraps the order number as a one-element array in NoticeScannerReq, turns it into JSON,
     * Base64-encodes it as orderList, and uses only the first entry of the returned data list.
     */
    private void noticeScanner(String order_id) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String[] data = new String[1];
        data[0] = order_id;
        NoticeScannerReq noticeScannerReq = new NoticeScannerReq(data);
        String noticemsg = null;
        try {
            noticemsg = Base64Util.base64(GsonUtils.toJson(noticeScannerReq), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If encoding fails, no request is sent and scanning resumes.
            delayRescan();
            return;
        }
        map.put("orderList", noticemsg);
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_enter/noticeScanner", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject js = new JSONObject(result);
                    // A missing or empty data array throws at list.get(0); the catch below then
                    // resumes scanning instead of opening the popup.
                    List<NoticeScannerRes> list = DataUtils.getGson().fromJson(js.optString("data"), new TypeToken
                            <List<NoticeScannerRes>>() {
                    }.getType());
                    // type_id "1" and "2" pick different voice prompts; a null or any other value
                    // plays nothing.
                    if (list.get(0).getType_id() != null) {
                        if (list.get(0).getType_id().equals("1")) {
                            SoundPoolManage.getInstance(mContext).playVoice("type_daishoujian");//待收
                        } else if (list.get(0).getType_id().equals("2")) {
                            SoundPoolManage.getInstance(mContext).playVoice("type_daofujian");//到付
                        }
                    }
                    // Only id and enter_num from the lookup go into the commit; the other fields
                    // of the entry are just displayed.
                    commitOutBean.setId(list.get(0).getId());
                    commitOutBean.setEnter_num(list.get(0).getEnter_num());
                    showPopwindow(mContext, list.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                    delayRescan();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                delayRescan();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * Triggers a camera capture handled by takeOrderShotCallback, so the order shot is taken while
     * the popup is on screen. Cancel returns to the scan step. Confirm goes to the take-photo step
     * or commits directly, depending on AuthPreferences.getTakephoto_after_scan().
     */
    public void showPopwindow(Context mContext, NoticeScannerRes item) {

        if (cameraManager.getCamera() != null) {
            cameraManager.getCamera().takePicture(null, null, takeOrderShotCallback);
        }

        final PopupWindow pop_mark = new PopupWindow();
        View filter_view = LayoutInflater.from(mContext).inflate(R.layout.pop_fast_out_order_info, null);

        ImageView iv_logistic_icon = (ImageView) filter_view.findViewById(R.id.iv_logistic_icon);
        TextView tv_logistic_name = (TextView) filter_view.findViewById(R.id.tv_logistic_name);
        TextView tv_order = (TextView) filter_view.findViewById(R.id.tv_order);
        TextView tv_phone = (TextView) filter_view.findViewById(R.id.tv_phone);
        TextView tv_take_code = (TextView) filter_view.findViewById(R.id.tv_take_code);
        TextView tv_confirm = (TextView) filter_view.findViewById(R.id.tv_confirm);

        Glide.with(mContext).load(item.getLogistics_icon()).into(iv_logistic_icon);
        tv_logistic_name.setText(item.getLogistics_name());
        tv_order.setText(item.getEnter_num());
        tv_phone.setText(item.getEnter_phone());
        tv_take_code.setText(item.getTake_code());
        tv_confirm.setText("出库");

        filter_view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            pop_mark.dismiss();
            setStepView(SCAN_STEP_ORDER);
        });
        filter_view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            pop_mark.dismiss();
            if (AuthPreferences.getTakephoto_after_scan()) {
                setStepView(STEP_TAKE_PHOTO_ENTER_ID);
            } else {
                uploadCustomerIdPicAndCommit();
            }
        });

        pop_mark.setContentView(filter_view);
        // Neither focusable nor outside-touchable, so in this code the popup is closed only by its
        // own buttons.
        pop_mark.setOutsideTouchable(false);
        pop_mark.setFocusable(false);
        pop_mark.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_mark.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_mark.setAnimationStyle(R.style.popwin_bottom_to_top_anim_style);
        // Anchored to the first child of the content view; the cast requires mContext to be an
        // Activity.
        pop_mark.showAtLocation(((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * Uploads nothing itself. It copies the address already placed in uploaduel by
     * takeOrderShotCallback into commitOutBean and calls doCommit. It returns with no feedback
     * when no order shot is held.
     */
    private void uploadCustomerIdPicAndCommit() {
        if (customer_id_data == null) {
            return;
        }
        try {
            showProgressDialog();
            // Cleared before committing, so a repeated skip or confirm finds null and cannot send
            // the same order twice.
            customer_id_data = null;
            commitOutBean.setCustomer_id(uploaduel);
            doCommit();
        } catch (Exception e) {
            dismissProgressDialog();
            ViewUtil.showCenterToast(mContext, "上传图像数据时发生错误");
        }
    }

    /**
     * Decodes the held person shot, saves it to a file and uploads it. The returned address
     * becomes enter_id, and the method then chains into uploadCustomerIdPicAndCommit. An exception
     * thrown before enter_id_data is cleared leaves the shot in place, so confirm can be tried
     * again.
     */
    private void uploadEnterIdPic() {
        if (enter_id_data == null) {
            return;
        }
        try {
            showProgressDialog();
            //上传入库人员身份证照片
            Bitmap bitmap = BitmapFactory.decodeByteArray(enter_id_data, 0, enter_id_data.length);
            String path = DonwloadSaveImg.saveFileForPath(mContext, bitmap);
            String url = UploadHelper.uploadPortrait(path);
            enter_id_data = null;
            bitmap.recycle();
            commitOutBean.setEnter_id(url);
            uploadCustomerIdPicAndCommit();
        } catch (Exception e) {
            dismissProgressDialog();
            ViewUtil.showCenterToast(mContext, "上传图像数据时发生错误");
        }
    }


    /**
     * Stamps commitOutBean with the current time and sends it as the single item of an
     * OutCommitBean with state 1, posted as JSON under outData. Both success and failure dismiss
     * the progress dialog and return to the scan step.
     */
    private void doCommit() {
        showProgressDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        OutCommitBean outCommitBean = new OutCommitBean();
        outCommitBean.setToken(AuthPreferences.getToken());
        outCommitBean.setOperation_id(AuthPreferences.getOperationId());
        outCommitBean.setState(1);
        List<OutBean> outBeanList = new ArrayList<>();
        commitOutBean.setTime("" + System.currentTimeMillis());
        outBeanList.add(commitOutBean);
        outCommitBean.setData(outBeanList);
        map.put("outData", GsonUtils.toJson(outCommitBean));
        // The bean was already turned into JSON on the line above, so the request still carries
        // the old bean's data.
        commitOutBean = new OutBean();

        HttpUtil.getInstance().postRequestData("app/enter/outOfStockImpage", map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                try {
                    JSONObject js = new JSONObject(result);
                    String msg = js.optString("msg");
                    int state = js.optInt("state");
                    ViewUtil.showCenterToast(mContext, msg);
                    // Only state 0 counts as success. Other states just show msg.
                    if (0 == state) {
                        commitOutBean = new OutBean();
                        //播放出库提示音
                        SoundPoolManage.getInstance(mContext).playVoice("out_ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // finally restores the scan step even when the response is not valid JSON.
                    setStepView(SCAN_STEP_ORDER);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                ViewUtil.showCenterToast(PdaApplication.sAppContext, msg);
                setStepView(SCAN_STEP_ORDER);
            }
        });
    }

    /**
     * Keeps the JPEG bytes of the person shot and moves to the result step, which stops the
     * preview so the captured frame is what the user judges.
     */
    private final Camera.PictureCallback takePersonShotCallback = (data, camera) -> {
        dismissProgressDialog();
        enter_id_data = data;
        setStepView(STEP_TAKE_PHOTO_ENTER_ID_RESULT);
    };
    private String Customer_id = "1";
    /**
     * Handles the shot taken when the popup opens. It stops the preview, keeps the bytes so that a
     * commit is allowed, saves them to a file, uploads it, and stores the returned address in
     * uploaduel.
     */
    private final Camera.PictureCallback takeOrderShotCallback = (data, camera) -> {
        cameraManager.stopPreview();
        customer_id_data = data;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        String path = null;
        try {
            path = DonwloadSaveImg.saveFileForPath(mContext, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        uploaduel = UploadHelper.uploadPortrait(path);
    };

    /**
     * Scan step shows the title bar, hides the photo panel and restarts preview and decoding.
     * Take-photo step shows the panel with the shutter button over a live preview. Result step
     * stops the preview and offers skip and confirm. Any other name changes nothing.
     */
    private void setStepView(String stepname) {
        switch (stepname) {
            case SCAN_STEP_ORDER://最初的出库
                cameraManager.startPreview();
                // Decoding resumes through delayRescan, as on the error paths of getIsOutOk and
                // noticeScanner.
                delayRescan();
                titleBar.setVisibility(View.VISIBLE);
                ll_take_photo.setVisibility(View.GONE);
                btn_takephoto.setVisibility(View.GONE);
                btn_photo_result_skip.setVisibility(View.GONE);
                btn_photo_result_confirm.setVisibility(View.GONE);
                break;
            case STEP_TAKE_PHOTO_ENTER_ID://扫码出库之后的拍照阶段
                cameraManager.startPreview();
                titleBar.setVisibility(View.GONE);
                ll_take_photo.setVisibility(View.VISIBLE);
                btn_takephoto.setVisibility(View.VISIBLE);
                btn_photo_result_skip.setVisibility(View.GONE);
                btn_photo_result_confirm.setVisibility(View.GONE);
                break;
            case STEP_TAKE_PHOTO_ENTER_ID_RESULT://扫码之后的拍照结果确认阶段
                cameraManager.stopPreview();
                titleBar.setVisibility(View.GONE);
                ll_take_photo.setVisibility(View.VISIBLE);
                btn_takephoto.setVisibility(View.GONE);
                btn_photo_result_skip.setVisibility(View.VISIBLE);
                btn_photo_result_confirm.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_take_photo_out);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        tv_title.setText("拍照出库");
        // Created here because noticeScanner writes into it without a null check.
        commitOutBean = new OutBean();
        // Obtains the SoundPoolManage instance early, before the first voice prompt.
        SoundPoolManage.getInstance(mContext);
        startTime();
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        autoScannerView.setCameraManager(cameraManager);
        // Framing area is the screen size less 20 in width and 70 in height; for example, a
        // 1080×2340 screen gives 1060×2270.
        cameraManager.setManualFramingRect(ScreenUtils.getScreenWidth() - 20,
                ScreenUtils.getScreenHeight() - 70);
    }

    Handler handler = new Handler();
    /**
     * Reposts itself after each run, so the hint is refreshed every 2000 ms until stropTime
     * removes it.
     */
    Runnable runnable = new Runnable() {
        //每隔2s循环执行run方法
        @Override
        public void run() {
            updateLowLightHint();
            handler.postDelayed(this, 2000);
        }
    };

    /**
     * Any MessageEvent tagged UPLOUD_STATUS is handled on the main thread as an upload error: it
     * closes the progress dialog and shows the error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageEvent) {
        if (messageEvent.getTag() == EventTag.UPLOUD_STATUS) {
            dismissProgressDialog();
            ViewUtil.showCenterToast(mContext, "上传图像数据时发生错误");
        }
    }

    private void startTime() {
        handler.postDelayed(runnable, 2000);
    }

    private void stropTime() {
        handler.removeCallbacks(runnable);
    }

    private void updateLowLightHint() {
        double ambLux = kls;
        boolean touchOn = cameraManager.getTorchStatus();
        // For example, kls at 12 with the torch off shows the hint; kls at 12 with the torch on,
        // or at 30 or more, hides it.
        if (ambLux < 30 && !touchOn) {
            toast_show.setVisibility(View.VISIBLE);
        } else {
            toast_show.setVisibility(View.GONE);
        }
    }


    /**
     * Receives each decoded barcode, beeps and vibrates, then hands the text to handleResult.
     */
    @Override
    public void dealDecode(final Result rawResult) {
        // At the end of the successful scan process, the final scan result will be returned to the host for processing.
        beepManager.playBeepSoundAndVibrate();// The sound
        handleResult(rawResult.getText());
    }


    @Override
    public String getScanType() {
        return "bar";
    }


    /**
     * stropTime removes the pending runnable so updateLowLightHint cannot run against the views
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        reScan();
        dismissProgressDialog();
        super.onDestroy();
        SoundPoolManage.getInstance(mContext).release();
        EventBus.getDefault().unregister(this);
        stropTime();
    }

    /**
     * Applies the same 10-character minimum as manual input; a shorter result resumes scanning.
     */
    public void handleResult(final String rawResult) {
        if (rawResult.length() < 10) {
            delayRescan();
            ViewUtil.showCenterToast(mContext, "运单号不得小于10位！");
            return;
        }
        getIsOutOk(rawResult);
    }


    /**
     * Back from either photo step returns to the scan step. Only from the scan step, popup
     * included, does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (ll_take_photo.getVisibility() == View.VISIBLE) {
            setStepView(SCAN_STEP_ORDER);
        } else
            super.onBackPressed();
    }
}
