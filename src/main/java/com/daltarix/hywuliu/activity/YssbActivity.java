/*
 * Form screen that adds or edits one record with a buy or sell type, a category, a date, a count
 * and an amount. onCreate reads "from"; "1" fills the form from a serialized YssbListBean.RowsDTO,
 * then the category tree is fetched. Pop-ups fill the text views and the category codes. tv_commit
 * checks that no field is empty and posts to the add or edit endpoint. On success an EventDomain
 * of type "e_upSuc" goes out on EventBus and the screen closes.
 */
package com.daltarix.hywuliu.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.YssbListBean;
import com.daltarix.hywuliu.beans.response.YssbCatogeryBean;
import com.daltarix.hywuliu.cui.EventDomain;
import com.daltarix.hywuliu.dialogs.SelectCategoryPopwidow;
import com.daltarix.hywuliu.dialogs.SelectDataPopwidow;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DateTimePickerDialog;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YssbActivity extends BaseActivity {
    private static final String TAG = "";
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.ed_danliang)
    EditText ed_danliang;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;

    @BindView(R.id.tv_title)
    TextView tv_title;


    private Context mContext;
    private Activity activity;

    private YssbListBean.RowsDTO yssbBean;
    private String from = "0";//  0:添加 1:为修改
    /**
     * Record id, set only in edit mode and sent as "id" to the edit endpoint.
     */
    private long id;

    /**
     * Labels offered by the type pop-up; at submit, the first label gives type "1" and any other
     * text gives "2".
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Filled by getCatogery and empty until that request succeeds, so the category pop-up and
     * eidt's code lookup find nothing before then.
     */
    List<YssbCatogeryBean.DataDTO> catogeryList = new ArrayList<>();

    /**
     * Chosen category code and name, plus the buy and sell type codes belonging to it; which of
     * the two goes out as typeCode depends on the type label at submit time.
     */
    private String code = "";
    private String code_name = "";
    private String buycode = "";
    private String sellcode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yssb);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        from = getIntent().getExtras().getString("from");
        // Edit mode fills every field from the record. Only the code matching the record's type is
        // copied, so the other one stays empty until a category is picked or eidt looks it up.
        if (from.equals("1")) {
            tv_title.setText("修改");
            yssbBean = (YssbListBean.RowsDTO) getIntent().getExtras().getSerializable("yssbBean");
            id = yssbBean.getId();
            tv_type.setText((yssbBean.getType().equals("1") ? "代买" : "代卖"));
            if (yssbBean.getType().equals("1")) {
                buycode = yssbBean.getTypeCode();
            } else {
                sellcode = yssbBean.getTypeCode();

            }

            code = yssbBean.getCode();
            code_name = yssbBean.getCodeName();
            tv_category.setText(yssbBean.getCodeName());
            tv_date.setText(yssbBean.getCtime());
            ed_danliang.setText(yssbBean.getCount());
            ed_price.setText(yssbBean.getMoney());
        }
        // Order matters: the type pop-up returns a position, and position 0 is the buy label, 1
        // the sell label.
        typeList.add("代买");
        typeList.add("代卖");


        // Starts the asynchronous category request; catogeryList fills later in its callback.
        getCatogery();

        // Set after the request starts and read later by the pop-ups and callbacks; mContext is
        // the base context, used only for centred toasts.
        activity = this;
        mContext = this.getBaseContext();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(EventDomain eventDomain) {


    }


    @OnClick({R.id.iv_left, R.id.ll_type, R.id.ll_category, R.id.ll_date, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_type://分类
                // Picking a type only changes the label; the codes stay, and the label decides at
                // submit whether buycode or sellcode is sent.
                SelectDataPopwidow selectDataPopwidow = new SelectDataPopwidow(activity, typeList, "选择类别");
                selectDataPopwidow.setOnResultSelectListener(position -> {
                    tv_type.setText(typeList.get(position));
                });
                selectDataPopwidow.show(ll_type);
                break;
            case R.id.ll_category://分类
                SelectCategoryPopwidow selectCategoryPopwidow = new SelectCategoryPopwidow(activity, catogeryList, "选择");
                selectCategoryPopwidow.setOnResultSelect1Listener(position -> {
                });
                // Stores code, name and both type codes together, replacing any values prefilled
                // from the record.
                selectCategoryPopwidow.setOnResultSelect2Listener(new SelectCategoryPopwidow.OnResultSelect2Listener() {
                    @Override
                    public void onResult(String code, String codeName, String buyCode, String sellCode) {
                        YssbActivity.this.code = code;
                        YssbActivity.this.code_name = codeName;
                        YssbActivity.this.buycode = buyCode;
                        YssbActivity.this.sellcode = sellCode;
                        tv_category.setText(codeName);
                    }
                });
                selectCategoryPopwidow.show(ll_category);
                break;
            case R.id.ll_date:
                // Writes the chosen date into tv_date as yyyy-MM-dd; in edit mode the record's
                // ctime stays unless the user picks again.
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(this);
                dateTimePickerDialog.setDateFormat("yyyy-MM-dd");
                dateTimePickerDialog.dateTimePicKDialog(tv_date, DateTimePickerDialog.TYPE.DATE);
                break;
            case R.id.tv_commit:
                // Checks run in form order and stop at the first empty field with a toast; values
                // are tested only for emptiness, so count and amount are sent as typed.
                if (TextUtils.isEmpty(tv_type.getText())) {
                    Toast.makeText(this, "请选择类别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_category.getText())) {
                    Toast.makeText(this, "请选择雷米", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_date.getText())) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(ed_danliang.getText())) {
                    Toast.makeText(this, "请输入单量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(ed_price.getText())) {
                    Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only "0" adds; any other value, including "1", goes to eidt.
                if (from.equals("0")) {
                    doCommit();

                } else {
                    eidt();
                }
                break;
            default:
                break;

        }

    }

    /**
     * 获取分类列表
     */
    private void getCatogery() {
        // The stored token is the only parameter of the category request.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());

        HttpUtil.getInstance().getRequestData("system/ystj/getTypeList", params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("请求数据结果" + json);
                try {
                    YssbCatogeryBean yssbCatogeryBean = GsonUtils.fromJson(json, YssbCatogeryBean.class);
                    // Success requires code 200 and a non-empty list, which is appended to
                    // catogeryList. Any other reply, or a parse exception, shows the same failure
                    // toast and leaves the list empty.
                    if (yssbCatogeryBean.getCode() == 200 && yssbCatogeryBean.getData() != null && !yssbCatogeryBean.getData().isEmpty()) {
                        catogeryList.addAll(yssbCatogeryBean.getData());
                        if (from.equals("1")) {
                        }
                    } else {
                        Toast.makeText(YssbActivity.this, "获取分类失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG, "onSuccess: ");
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(YssbActivity.this, "获取分类失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });

    }

    /**
     * 提交表单
     */
    private void doCommit() {
        // Builds the add request from stored shop data and the form. With buycode "B1" and
        // sellcode "S1", the buy label sends type "1" and typeCode "B1", and the sell label sends
        // "2" and "S1".
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("shopId", AuthPreferences.getShopId());
        map.put("shopName", AuthPreferences.getShopName());
        map.put("type", (tv_type.getText().toString().equals("代买") ? "1" : "2"));
        map.put("typeCode", (tv_type.getText().toString().equals("代买") ? buycode : sellcode));
        map.put("code", code);
        map.put("codeName", code_name);
        map.put("ctime", tv_date.getText().toString());
        map.put("count", ed_danliang.getText().toString());
        map.put("money", ed_price.getText().toString());

        HttpUtil.getInstance().postRequestData("system/ystj/add", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // After the progress dialog is dismissed and the toast shown, "e_upSuc" lets
                // subscribers react to the change before this screen finishes.
                YssbActivity.this.dismissProgressDialog();
                Toast.makeText(YssbActivity.this, "新增成功", Toast.LENGTH_SHORT).show();
                EventDomain eventDomain = new EventDomain();
                eventDomain.type = "e_upSuc";
                EventBus.getDefault().post(eventDomain);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                YssbActivity.this.dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * 编辑
     */
    private void eidt() {
        // Refreshes both type codes from the category tree: every child whose sid equals code
        // overwrites them, so the last match wins. With no match, for instance before the list has
        // loaded, the values from onCreate or the pop-up remain.
        for (int i = 0; i < catogeryList.size(); i++) {
            for (int j = 0; j < catogeryList.get(i).getChildren().size(); j++) {
                if (code.equals(catogeryList.get(i).getChildren().get(j).getSid())) {
                    sellcode = catogeryList.get(i).getChildren().get(j).getSellCode();
                    buycode = catogeryList.get(i).getChildren().get(j).getBuyCode();
                }
            }
        }

        LogUtils.e("发" + sellcode + "====" + buycode);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("shopId", AuthPreferences.getShopId());
        map.put("shopName", AuthPreferences.getShopName());
        map.put("type", (tv_type.getText().toString().equals("代买") ? "1" : "2"));
        map.put("typeCode", (tv_type.getText().toString().equals("代买") ? buycode : sellcode));
        map.put("code", code);
        map.put("codeName", code_name);
        map.put("ctime", tv_date.getText().toString());
        map.put("count", ed_danliang.getText().toString());
        map.put("money", ed_price.getText().toString());
        // The id goes out as a decimal string, so 42 becomes "42".
        map.put("id", id + "");

        HttpUtil.getInstance().postRequestData("system/ystj/edit", map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // Same success path as adding, apart from the toast text.
                YssbActivity.this.dismissProgressDialog();
                Toast.makeText(YssbActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                EventDomain eventDomain = new EventDomain();
                eventDomain.type = "e_upSuc";
                EventBus.getDefault().post(eventDomain);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                YssbActivity.this.dismissProgressDialog();
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }
}
