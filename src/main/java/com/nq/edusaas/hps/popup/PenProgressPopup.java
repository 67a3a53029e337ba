package com.nq.edusaas.hps.popup;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.nq.edusaas.pensdk.R;
import com.nq.edusaas.pensdk.databinding.PopupLoadingBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.a_2;
import razerdp.util.animation.b_2;
import razerdp.util.animation.d_2;

/**
 * Centred loading popup with a looping frame animation and a message; a transparent background and
 * no outside or back dismissal keep it up until closed in code.
 */
public class PenProgressPopup extends BasePopupWindow {

    private AnimationDrawable loadingAnimation;
    private PopupLoadingBinding binding;
    public PenProgressPopup(AppCompatActivity context, String msg) {
        super(context);
        d(Color.parseColor("#00000000"));
        m(Gravity.CENTER);
        h(false);
        g(false);
        setMessage(msg);
    }

    /**
     * Stops the frame animation on dismiss so it does not keep running while the popup is hidden.
     */
    @Override
    public void a() {
        super.a();
        if (loadingAnimation!=null&&loadingAnimation.isRunning()){
            loadingAnimation.stop();
        }
    }

    @Override
    public View i() {
        return a(R.layout.popup_loading);
    }

    @Override
    protected Animation j() {
        a_2 builder = b_2.a();
        builder.a(d_2.t);
        return ((b_2.a_2) builder).a();
    }

    @Override
    protected Animation l() {
        a_2 builder = b_2.a();
        builder.a(d_2.t);
        return ((b_2.a_2) builder).b();
    }

    @Override
    public void b(View anchor) {
        // Binds the already inflated popup_loading view; setMessage depends on this binding being
        // set before it runs.
        binding = (PopupLoadingBinding) androidx.databinding.DataBindingUtil.bind(anchor);
    }

    @Override
    public void p() {
        super.p();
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

    private void setMessage(String message){
        // Called from the constructor, so the binding must already have been created by the time
        // the constructor finishes the super call.
        binding.messageText.setText(message);
        loadingAnimation = (AnimationDrawable) binding.loadingImage.getDrawable();
        if (!loadingAnimation.isRunning()){
            loadingAnimation.start();
        }
    }
}
