/*
 * Shows a loading indicator, a message beside a frame animation from popup_loading, centred over a
 * fully transparent background that neither outside taps nor the back key can close. onViewCreated
 * binds the content view through data binding, and the constructor then writes the message and
 * starts the AnimationDrawable held by loadingImage. showPopupWindow starts the animation again if
 * it has stopped and dismiss stops it, so one instance can be shown and hidden repeatedly.
 */
package com.nq.edusaas.hps.popup;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nq.edusaas.pensdk.R;
import com.nq.edusaas.pensdk.databinding.PopupLoadingBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationApi;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class PenProgressPopup extends BasePopupWindow {

    /**
     * Cached drawable of loadingImage; the casts require that image's drawable to be an
     * AnimationDrawable, otherwise a ClassCastException is thrown.
     */
    private AnimationDrawable loadingAnimation;
    private PopupLoadingBinding binding;
    public PenProgressPopup(AppCompatActivity context, String msg) {
        super(context);
        setBackgroundColor(Color.parseColor("#00000000"));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setMessage(msg);
    }

    @Override
    public void dismiss() {
        // The animation is stopped after the window is asked to close so it does not keep running
        // while hidden; the null check covers a dismiss before any drawable was fetched.
        super.dismiss();
        if (loadingAnimation!=null&&loadingAnimation.isRunning()){
            loadingAnimation.stop();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_loading);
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
        binding = DataBindingUtil.bind(anchor);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Reuses the cached drawable when present, otherwise fetches it from the binding, which
        // must already be set by then.
        if (loadingAnimation!=null){
            if (!loadingAnimation.isRunning()){
                loadingAnimation.start();
            }
        }else{
            loadingAnimation = (AnimationDrawable) binding.loadingImage.getDrawable();
            if (!loadingAnimation.isRunning()){
                loadingAnimation.start();
            }
        }
    }

    /**
     * Runs inside the constructor, so binding must already be non-null here, which means
     * onViewCreated has to have run during super(context).
     */
    private void setMessage(String message){
        binding.messageText.setText(message);
        loadingAnimation = (AnimationDrawable) binding.loadingImage.getDrawable();
        if (!loadingAnimation.isRunning()){
            loadingAnimation.start();
        }
    }
}
