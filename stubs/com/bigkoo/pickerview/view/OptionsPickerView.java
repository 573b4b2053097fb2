// Stand-in for Android-PickerView's OptionsPickerView: one list dialog per level (then the next level of the
// chosen item), reporting the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final boolean mOutSideCancelable;
    private List<?> mOptions1, mOptions2, mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean outSideCancelable) {
        mContext = context;
        mListener = listener;
        mOutSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        pick(0, new int[3]);
    }

    private static List<?> at(List<?> list, int index) {
        return list == null || index >= list.size() ? null : (List<?>) list.get(index);
    }

    /**
     * Unlike the library's side-by-side wheels confirmed with one button, this opens a list dialog
     * per level. It reports as soon as a deeper level has no items, and passes null for the view.
     */
    private void pick(int level, int[] chosen) {
        List<?> items = level == 0 ? mOptions1 : level == 1 ? at(mOptions2, chosen[0]) : at(at(mOptions3, chosen[0]), chosen[1]);
        if (items == null || items.isEmpty()) {
            if (level > 0) mListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext).setItems(labels, (d, which) -> {
            chosen[level] = which;
            if (level == 2) mListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
            else pick(level + 1, chosen);
        }).create();
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.show();
    }
}
