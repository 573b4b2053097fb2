/*
 * Common parent of the list fragments here; onCreateView only defers to Fragment's default, which
 * gives no view unless a layout id was passed to the constructor, so subclasses inflate their own.
 */
package com.daltarix.hywuliu.fragment.hz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
