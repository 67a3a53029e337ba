/*
 * Displays one message and a confirm button from the dialog_message layout, scaled in and out from
 * the centre over a tinted background. The constructor sets the text and wires the button, then
 * applies canceledOnOutsideTouch to both outside-tap and back-key dismissal, so passing false
 * turns both off. The confirm tap is forwarded to the caller's ConfirmListener2.
 */
package com.nq.edusaas.hps.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.nq.edusaas.pensdk.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationApi;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class MessagePopup extends BasePopupWindow {

    /**
     * Must be set before the confirm button is tapped, since the click handler calls it with no
     * null check.
     */
    private ConfirmListener2 listener;

    public MessagePopup(Context context, String text, boolean canceledOnOutsideTouch){
        super(context);
        setContent(text);
        k(true);
        e(false);
        setOutSideDismiss(canceledOnOutsideTouch);
        setBackPressEnable(canceledOnOutsideTouch);
        setBackgroundColor(Color.parseColor("#4c000000"));
        d(canceledOnOutsideTouch);
    }

    /**
     * Called once from the constructor, so the text is fixed at construction. The click handler
     * reads the listener field when the tap happens rather than when it is wired, and does nothing
     * besides calling onConfirm, so closing the popup is left to the listener.
     */
    private void setContent(String text){
        TextView tv =findViewById(R.id.dialog_content);
        tv.setText(text);
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_message);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationApi builder = AnimationHelper.asAnimation();
        builder.withScale(ScaleConfig.CENTER);
        return ((AnimationHelper.AnimationBuilder) builder).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        AnimationApi builder = AnimationHelper.asAnimation();
        builder.withScale(ScaleConfig.CENTER);
        return ((AnimationHelper.AnimationBuilder) builder).toDismiss();
    }


    @Override
    public void onViewCreated(View anchor) {

    }

    public void setListener(ConfirmListener2 listener) {
        this.listener = listener;
    }

    public interface ConfirmListener2{
        void onConfirm();
    }
}
