package com.daltarix.hywuliu.activity.hz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds nothing beyond AppCompatActivity; the activities in this package extend
 * com.daltarix.hywuliu.activity.BaseActivity instead.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
