/*
 * Shows the shop's QR code screen. On creation it fills in the shop name from stored preferences
 * and asks the server for the QR image URL, which Glide loads into the image view once the reply
 * arrives. The scan button renders the whole RL_wangdiantu layout, with its name and code, into a
 * bitmap and passes it to CommonUtil.saveBitmap2file. If write-storage permission is missing, the
 * button requests it with request code 1, and onRequestPermissionsResult performs the save once
 * the grant is seen. getMagicDrawingCache keeps one bitmap per view in view tags, so repeated
 * saves reuse that allocation while the view size stays the same.
 */
package com.daltarix.hywuliu.activity.hz.wangdian;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.CommonUtil;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class WangDianErWeiMaActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.button_scan)
    Button button_scan;
    @BindView(R.id.image_erweima)
    ImageView image_erweima;
    @BindView(R.id.text_wangdianming)
    TextView text_wangdianming;
    @BindView(R.id.RL_wangdiantu)
    RelativeLayout RL_wangdiantu;


    /**
     * Holds the QR image URL from the last reply whose state was 0; it stays empty until then.
     */
    private String path = "";
    /**
     * Set in onCreate and used as the context for toasts, bitmap rendering and saving.
     */
    private Context mContext;
    private ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets a transparent status bar with light (non-dark) icons before the content view is
        // created.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wang_dian_er_wei_ma);
        // Binding must come after setContentView so the annotated fields find their views; the
        // next lines read text_wangdianming.
        ButterKnife.bind(this);
        mContext = this;

        text_wangdianming.setText(AuthPreferences.getShopName());
        // The request is asynchronous, so the QR image appears only after onSuccess runs.
        goWDEWM();
    }


    @OnClick({R.id.back, R.id.button_scan})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button_scan:
                // Read and write storage are requested together, but only the write permission is
                // checked before saving.
                String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
                //检测是否有写的权限
                int permission = ContextCompat.checkSelfPermission(WangDianErWeiMaActivity.this,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                // Without the grant it requests permission and breaks out, so the save then
                // happens only in onRequestPermissionsResult under request code 1.
                if (permission!= PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(WangDianErWeiMaActivity.this,PERMISSIONS_STORAGE,1);
                    break;
                }
                // Reuse is not allowed here, so the view is always redrawn before saving.
                CommonUtil.saveBitmap2file(getMagicDrawingCache(mContext, RL_wangdiantu,false), mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Renders paramView into a bitmap stored under the R.id.cacheBitmapKey tag, with a dirty flag
     * stored under R.id.cacheBitmapDirtyKey. A paramBoolean of true reuses the cached pixels
     * unless the bitmap was just recreated; false forces a redraw on every call. The returned
     * object is the cached bitmap itself, so a later call draws over it or recycles it.
     */
    public static Bitmap getMagicDrawingCache(Context paramContext, View paramView,boolean paramBoolean)
    {
        Bitmap result = null;
        // 尝试取已有的缓存bitmap
        result = (Bitmap)paramView.getTag(R.id.cacheBitmapKey);
        // bitmap是否需要重新创建标记
        Boolean bool = (Boolean)paramView.getTag(R.id.cacheBitmapDirtyKey);
        //如果view尚未测量布局
        if(0 == paramView.getWidth() + paramView.getHeight()){
            // Width plus height is 0 only when both are 0, so both specs are UNSPECIFIED with size
            // 0 and the view reports its natural size; for example, a layout wanting 600x800 is
            // then laid out at (0, 0, 600, 800).
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(paramView.getWidth() , View.MeasureSpec.UNSPECIFIED);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(paramView.getHeight() , View.MeasureSpec.UNSPECIFIED);
            paramView.measure(measuredWidth, measuredHeight);
            //注意：paramView.measure必须上述的代码，否则view.getMeasuredWidth() == 0
            paramView.layout(0, 0, paramView.getMeasuredWidth(), paramView.getMeasuredHeight());
        }
        //判断缓存bitmap是否需要重建
        int width = paramView.getWidth();
        // The size is read after any forced layout so that it matches what will be drawn.
        int height = paramView.getHeight();
        // Rebuilds the bitmap when none is cached or the view size differs; for example, a cached
        // 600x800 with the view now at 600x900 recycles the old bitmap and allocates a new 600x900
        // one.
        if(null == result ||
                width  != result.getWidth() ||
                height != result.getHeight()){
            //bitmap初始化或者尺寸变化
            if(null != result && !result.isRecycled()){
                // Recycling frees the old pixel memory, and any earlier holder of that bitmap can
                // no longer draw it.
                result.recycle();
            }
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            paramView.setTag(R.id.cacheBitmapKey, result);
            // A new bitmap is blank, so it must be drawn whatever paramBoolean says.
            bool = true;//需要重新绘制缓存bitmap
        }
        //判断是否需要重新画缓存bitmap
        if(bool || !paramBoolean){
            //清空以前的缓存图像
            result.eraseColor(paramContext.getResources().getColor(android.R.color.transparent));
            //重绘图像
            Canvas canvas = new Canvas(result);
            // Erasing to transparent first keeps pixels from the previous draw from showing
            // through areas the view leaves undrawn.
            paramView.draw(canvas);
            // Clearing the dirty flag lets a later call with paramBoolean true skip the redraw.
            paramView.setTag(R.id.cacheBitmapDirtyKey, false);
        }
        return result;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, raised by the scan button, triggers the save, and it re-checks the
        // write permission instead of reading grantResults.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            CommonUtil.saveBitmap2file(getMagicDrawingCache(mContext, RL_wangdiantu,false), mContext);
        }
    }

    //门店二维码
    private void goWDEWM() {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("token", AuthPreferences.getToken());
        // Sends only the stored token. In a success reply, state 0 carries the image URL in
        // "data"; any other state shows "msg" as a centred toast.
        HttpUtil.getInstance().getRequestData("app/ashop/getWecatQRcode", param, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject obj = new JSONObject(data);
                    if (obj.optInt("state") == 0) {
                        // Glide is not started for an activity that is already finishing.
                        if (!isFinishing()) {
                            Glide.with(WangDianErWeiMaActivity.this).load(obj.getString("data")).into(image_erweima);
                        }
                        // The URL is recorded even when the activity is finishing and the image
                        // was not loaded.
                        path = obj.getString("data");

                    } else {
                        ViewUtil.showCenterToast(mContext,obj.getString("msg"));
                    }

                } catch (Exception e) {
                    // Malformed JSON or a missing "data" or "msg" key ends here, with no message
                    // shown to the user.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport or HTTP failure shows the error text from the callback.
                ViewUtil.showCenterToast(mContext,error_msg);
            }
        });
    }

}
