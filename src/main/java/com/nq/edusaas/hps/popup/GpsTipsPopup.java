/*
 * Shows a centred prompt built from the dialog_location_tips layout, with a negative and a
 * positive button whose taps go to a caller-supplied ActionListener. The constructor wires the
 * buttons first and then configures the window so an outside tap or the back key closes it, over a
 * background colour parsed from an ARGB string. Show and dismiss each build a fresh centre scale
 * animation on every call.
 */
package com.nq.edusaas.hps.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import com.nq.edusaas.pensdk.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationApi;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class GpsTipsPopup extends BasePopupWindow {

    /**
     * Read at click time, so a listener set after construction is still used, but setListener has
     * to be called before either button is tapped because the click handlers call it with no null
     * check.
     */
    private ActionListener listener;
    public GpsTipsPopup(Context context) {
        super(context);
        initButtons();

        k(true);
        e(false);
        setOutSideDismiss(true);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#4c000000"));
        d(true);

    }

    private void initButtons() {
        findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
            }
        });
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirm(v);
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_location_tips);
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

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * The negative button calls cancel and the positive button calls confirm with the clicked
     * view; neither handler dismisses the popup itself, so closing it is left to the listener.
     */
    public interface ActionListener{
        void cancel();
        void confirm(View v);
    }
}
