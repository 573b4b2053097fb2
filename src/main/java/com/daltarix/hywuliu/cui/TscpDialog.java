/*
 * Shows a bottom-aligned dialog with three text rows built in code: edit, delete and cancel. It
 * reports the choice by posting an EventDomain on the default EventBus. The edit and delete rows
 * carry CXConfig.e_update and CXConfig.e_delete as the event type, and cancel only dismisses.
 * Nothing happens on edit or delete unless a subscriber is registered on EventBus, and one shared
 * instance comes from getInstance.
 */
package com.daltarix.hywuliu.cui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 套餐详情的底部操作框：编辑、删除，结果通过EventBus发出。
 */
public class TscpDialog {

    /**
     * Eagerly created singleton; it holds no fields, so each BottomDialog call builds a fresh
     * Dialog.
     */
    private static final TscpDialog tscpDialog = new TscpDialog();

    public static TscpDialog getInstance() {
        return tscpDialog;
    }

    public void BottomDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        String[] texts = {"编辑", "删除", "取消"};
        // Indexed in step with texts, and a null type means the row posts no event.
        String[] types = {CXConfig.e_update, CXConfig.e_delete, null};
        // 16dp in pixels from the current metrics, which Density may have rewritten; at density
        // 2.5 this is 40 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.length; i++) {
            TextView item = new TextView(context);
            item.setText(texts[i]);
            item.setTextSize(16);
            // Index 1 is delete, so it is drawn in red.
            item.setTextColor(i == 1 ? Color.RED : Color.DKGRAY);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            final String type = types[i];
            item.setOnClickListener(v -> {
                // Every row dismisses the dialog, cancel included, before any event is posted.
                dialog.dismiss();
                if (type != null) {
                    EventDomain eventDomain = new EventDomain();
                    eventDomain.type = type;
                    EventBus.getDefault().post(eventDomain);
                }
            });
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // Set after setContentView, so the dialog sits at the bottom of the screen at full width
        // with its height wrapping the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
