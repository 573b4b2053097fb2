/*
 * Enables a button only while every EditText given to addEditText holds non-blank text, and
 * reports the same true or false to an optional listener. Every registered field shares this one
 * watcher, so a change in any field re-checks all of them.
 */
package com.daltarix.hywuliu.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 所有输入框都有内容时按钮才可用，每次输入变化把结果回调给监听
 */
public class CheckEditForButton implements TextWatcher {
    private final Button button;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditTextChangeListener listener;

    public CheckEditForButton(Button button) {
        this.button = button;
    }

    public void addEditText(EditText... edits) {
        editTexts.addAll(Arrays.asList(edits));
        // The same watcher instance is added to each field, so after addEditText(a, b) an edit in
        // either runs the full check.
        for (EditText edit : edits) edit.addTextChangedListener(this);
    }

    public void setListener(EditTextChangeListener listener) {
        this.listener = listener;
        // Runs the check at once, passing a null Editable that the check never reads, so the
        // button and the new listener match the current text before any edit happens.
        afterTextChanged(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isFilled = true;
        for (EditText edit : editTexts) {
            // trim makes whitespace-only text count as empty; with no fields added, isFilled stays
            // true and the button is enabled.
            if (TextUtils.isEmpty(edit.getText().toString().trim())) isFilled = false;
        }
        button.setEnabled(isFilled);
        if (listener != null) listener.allHasContent(isFilled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public interface EditTextChangeListener {
        void allHasContent(boolean isFilled);
    }
}
