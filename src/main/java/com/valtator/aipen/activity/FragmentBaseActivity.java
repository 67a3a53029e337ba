package com.valtator.aipen.activity;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtator.aipen.base.ui.BaseActivity;
import com.valtator.aipen.base.ui.BaseFragment;
import com.valtator.aipen.common.utils.ToastUtils;

/**
 * A screen of fragments in one container: after the base's setup it shows the first fragment;
 * switchFragment hides the shown one and shows another. It keeps the dialog it shows in dialog.
 */
public abstract class FragmentBaseActivity extends BaseActivity {
    protected DialogFragment dialog;
    private BaseFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base's setup, so the container laid out by setLayout exists by now.
        switchFragment(getFirstFragment());
    }

    protected abstract BaseFragment getFirstFragment();

    protected abstract int getFragmentContainerId();

    protected void switchFragment(BaseFragment fragment) {
        // A null fragment or the one already shown leaves nothing to commit.
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment added earlier is only hidden, so show brings it back with its state. Adding
        // it again would throw.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(getFragmentContainerId(), fragment);
        }
        currentFragment = fragment;
        // Allows a commit after the state is saved, at the cost that the switch can be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    protected void dismissDialog() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            // Cleared so that a second call does nothing.
            dialog = null;
        }
    }

    protected void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
