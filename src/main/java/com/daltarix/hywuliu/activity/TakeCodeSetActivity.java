/*
 * Lets the user choose how pickup codes are generated and enter a shelf code before an intake or
 * move flow continues. onCreate binds the views and calls initData, which fills the screen from
 * AuthPreferences and from the shelf codes stored by ShelvesCodeBeanService. onViewClick then
 * handles the back icon, the format picker and the confirm button. The chosen format is stored in
 * AuthPreferences as 0, 1 or 2, and the custom number row is shown only for 2. Confirm checks the
 * input and saves the shelf code, then opens the activity named by the "targetActivity" extra or
 * returns RESULT_OK to the caller.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.ShelvesCodeGridAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.ShelvesCodeBean;
import com.daltarix.hywuliu.greendao.services.ShelvesCodeBeanService;
import com.daltarix.hywuliu.utils.SoftKeyboardUtil;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.Arrays;
import java.util.List;

public class TakeCodeSetActivity extends BaseActivity {

    private Context mContext;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;
    @BindView(R.id.edt_shelves_code)
    EditText edt_shelves_code;
    @BindView(R.id.ll_custom_number)
    LinearLayout ll_custom_number;


    @BindView(R.id.edt_custom_number)
    EditText edt_custom_number;

    @BindView(R.id.ll_shelvesCodeGridView)
    LinearLayout ll_shelvesCodeGridView;

    @BindView(R.id.shelvesCodeGridView)
    GridView shelvesCodeGridView;

    private List<String> codeFormatList;
    private String targetActivity;
    private boolean notChangePickupCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before setContentView, so it comes first.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_take_code_set);
        // Binding needs the content view inflated, and initData below reads the bound fields, so
        // the order setContentView, bind, initData must hold.
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {
        tv_title.setText("取件码设置");
        tv_confirm.setVisibility(View.GONE);
        targetActivity = getIntent().getStringExtra("targetActivity");
        notChangePickupCode = getIntent().getBooleanExtra("notChangePickupCode", false);
        // A negative saved format is reset to 0 here, because the value is used as a list index
        // further down.
        if(AuthPreferences.getCodeFormat()<0){
            AuthPreferences.saveCodeFormat(0);
        }
        // Formats 0 and 1 hide the custom number row; any other value shows it.
        if(AuthPreferences.getCodeFormat()==0){
            ll_custom_number.setVisibility(View.GONE);
        } else if(AuthPreferences.getCodeFormat()==1){
            ll_custom_number.setVisibility(View.GONE);
        } else {
            ll_custom_number.setVisibility(View.VISIBLE);
        }

        codeFormatList = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_pickup_code_set));
        // The saved format indexes the string array directly, so it must be below the array's
        // length.
        tv_take_code.setText(codeFormatList.get(AuthPreferences.getCodeFormat()));
        if (!TextUtils.isEmpty(AuthPreferences.getSehlvesCode())) {
            edt_shelves_code.setText(AuthPreferences.getSehlvesCode());
        }
        // A custom number is filled in only when the stored value is 0 or more.
        if (AuthPreferences.getCustomNumber() >= 0) {
            edt_custom_number.setText(AuthPreferences.getCustomNumber() + "");
        }
        // The grid area is hidden when no shelf codes are stored, but the adapter is still set
        // with the empty list.
        List<ShelvesCodeBean> shelvesCodeList = ShelvesCodeBeanService.findAll();
        if(shelvesCodeList.isEmpty()){
            ll_shelvesCodeGridView.setVisibility(View.GONE);
        } else {
            ll_shelvesCodeGridView.setVisibility(View.VISIBLE);
        }
        ShelvesCodeGridAdapter mAdaper = new ShelvesCodeGridAdapter(mContext, shelvesCodeList);
        // Tapping a stored code only copies it into the shelf code field; nothing is saved until
        // confirm.
        mAdaper.setOnItemSelectListener(new ShelvesCodeGridAdapter.OnItemSelectListener() {
            @Override
            public void selectItem(String code) {
                edt_shelves_code.setText(code);
            }
        });
        shelvesCodeGridView.setAdapter(mAdaper);
        // The height is computed for 4 columns, one item height per row.
        calGridViewWidthAndHeigh(4, shelvesCodeGridView);
    }

    @OnClick({R.id.iv_left, R.id.tv_take_code, R.id.btn_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_take_code:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // When the caller passed notChangePickupCode, the picker never opens and the saved
                // format stays as it is.
                if (notChangePickupCode) {
                    ViewUtil.showCenterToast(mContext, "系统录入中，不能修改取件码生成规则！");
                    return;
                }
                // A pick is written to AuthPreferences as soon as it is made, before confirm is
                // pressed.
                PickerViewUtil.alertOneWheel(mContext, codeFormatList, AuthPreferences.getCodeFormat(), "选择取件码生成规则", (pickerView, position) -> {
                    if (position == 0) {
                        tv_take_code.setText(codeFormatList.get(position));
                        AuthPreferences.saveCodeFormat(0);
                        ll_custom_number.setVisibility(View.GONE);
                    } else if (position == 1) {
                        // Position 1 is refused for the EnterOrderActivity flow, and the label,
                        // the saved format and the row visibility are all left unchanged.
                        if (targetActivity.equals(EnterOrderActivity.class.getSimpleName())) {
                            ViewUtil.showCenterToast(mContext, "单号入库时不能选择'货架号+手机尾号'");
                        } else {
                            tv_take_code.setText(codeFormatList.get(position));
                            AuthPreferences.saveCodeFormat(1);
                            ll_custom_number.setVisibility(View.GONE);
                        }
                    } else {
                        tv_take_code.setText(codeFormatList.get(position));
                        AuthPreferences.saveCodeFormat(2);
                        ll_custom_number.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.btn_confirm:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // The checks run in order, and only the first failing one shows a toast: empty
                // shelf code, then a shelf code containing "*", then an empty custom number under
                // format 2.
                if (TextUtils.isEmpty(edt_shelves_code.getText().toString().trim())) {
                    ViewUtil.showCenterToast(mContext, "货架号不能为空");
                } else if (edt_shelves_code.getText().toString().contains("*")) {
                    ViewUtil.showCenterToast(mContext, "货架号不能包含*号");
                } else if (AuthPreferences.getCodeFormat() == 2 && TextUtils.isEmpty(edt_custom_number.getText().toString().trim())) {
                    ViewUtil.showCenterToast(mContext, "自定义编号不能为空");
                } else {
                    // The custom number is parsed and saved only under format 2; other formats
                    // keep whatever number was stored before.
                    if (AuthPreferences.getCodeFormat() == 2) {
                        AuthPreferences.saveCustomNumber(Integer.parseInt(edt_custom_number.getText().toString().trim()));
                    }
                    // The trimmed shelf code goes both to the database, which feeds the grid next
                    // time, and to preferences, which prefill the field next time.
                    ShelvesCodeBeanService.saveSehlvesCode(edt_shelves_code.getText().toString().trim());
                    AuthPreferences.saveSehlvesCode(edt_shelves_code.getText().toString().trim());
                    // When targetActivity names EnterActivity, MoveActivity or EnterOrderActivity,
                    // that screen is started and this one finishes. For any other name, the caller
                    // gets RESULT_OK with an empty Intent.
                    if (targetActivity.equals(EnterActivity.class.getSimpleName())) {
                        startActivity(new Intent(mContext, EnterActivity.class));
                        finish();
                    } else if (targetActivity.equals(MoveActivity.class.getSimpleName())) {
                        startActivity(new Intent(mContext, MoveActivity.class));
                        finish();
                    } else if (targetActivity.equals(EnterOrderActivity.class.getSimpleName())) {
                        startActivity(new Intent(mContext, EnterOrderActivity.class));
                        finish();
                    } else {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }
                break;
        }
    }

    // Sets the grid's height to the sum of one item height per (possibly partial) row.
    private static void calGridViewWidthAndHeigh(int numColumns, GridView gridView) {
        // Each item is inflated with getView and measured with unspecified specs, and a row adds
        // the height of its last item. With 4 columns and 6 items, i=3 adds item 3, and i=5 adds
        // item 5 because 6%4 is 2, so the grid is two items tall.
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        final int count = adapter.getCount();
        int totalHeight = 0;
        for(int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            if ((i+1) % numColumns == 0) {
                totalHeight += item.getMeasuredHeight();
            }
            if(i + 1 == count && (i+1) % numColumns != 0) {
                totalHeight += item.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

}
