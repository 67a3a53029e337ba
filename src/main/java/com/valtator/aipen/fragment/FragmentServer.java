package com.valtator.aipen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtator.aipen.base.ui.BaseFragment;
import com.valtator.aipen.databinding.FragmentServiceBinding;

/**
 * The receiving screen's first page, shown while it waits for the peer device to connect.
 */
public class FragmentServer extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return FragmentServiceBinding.inflate(inflater, container, false).getRoot();
    }
}
