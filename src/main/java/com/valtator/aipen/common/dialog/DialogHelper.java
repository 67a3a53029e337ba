/*
 * Shows the app's confirm and progress dialogs as HelperDialog fragments. Each show method fills
 * the fragment's package-private fields before show() and returns the fragment so the caller can
 * dismiss it. The fields must be set before show(), because onCreateDialog reads them when the
 * fragment manager builds the dialog. HelperDialog picks its form from listener alone: with a
 * listener it is an alert with cancel and confirm buttons, and without one it is a progress
 * spinner.
 */
package com.valtator.aipen.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valtator.aipen.common.dialog.listener.ConfirmListener;

/**
 * The app's dialogs, shown as fragments in the given manager; dismiss the returned fragment to
 * close one.
 */
public class DialogHelper {

    /** A message with cancel and a confirm button titled confirmTextRes. */
    public static DialogFragment showConfirm(FragmentManager fm, ConfirmListener listener, int msgRes, int confirmTextRes) {
        HelperDialog dialog = new HelperDialog();
        dialog.listener = listener;
        dialog.msgRes = msgRes;
        dialog.confirmTextRes = confirmTextRes;
        dialog.show(fm, "confirm");
        return dialog;
    }

    /** A waiting spinner with a message. */
    public static DialogFragment showProgress(FragmentManager fm, String msg, boolean cancelable) {
        HelperDialog dialog = new HelperDialog();
        dialog.msg = msg;
        // On a DialogFragment, setCancelable decides whether back presses and outside touches can
        // dismiss the spinner.
        dialog.setCancelable(cancelable);
        dialog.show(fm, "progress");
        return dialog;
    }

    public static class HelperDialog extends DialogFragment {
        ConfirmListener listener;
        int msgRes;
        int confirmTextRes;
        String msg;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // showProgress never sets a listener and showConfirm always does, so a null listener
            // is what selects the spinner form.
            if (listener == null) {
                ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setMessage(msg);
                return progress;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(msgRes);
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> listener.cancel());
            // The listener gets the positive button itself, found on the AlertDialog that the
            // builder's click callback passes in as d.
            builder.setPositiveButton(confirmTextRes, (d, which) ->
                    listener.confirm(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)));
            return builder.create();
        }
    }
}
