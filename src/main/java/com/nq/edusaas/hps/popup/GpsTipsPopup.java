package com.nq.edusaas.hps.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import com.nq.edusaas.pensdk.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.a_2;
import razerdp.util.animation.b_2;
import razerdp.util.animation.d_2;

/**
 * Popup that shows the location tips layout with a cancel and a confirm button, dimmed behind by a
 * translucent black background.
 */
public class GpsTipsPopup extends BasePopupWindow {

    private ActionListener listener;
    public GpsTipsPopup(Context context) {
        super(context);
        initButtons();

        k(true);
        e(false);
        h(true);
        g(true);
        d(Color.parseColor("#4c000000"));
        d(true);

    }

    private void initButtons() {
        b(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
            }
        });
        b(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirm(v);
            }
        });

    }

    @Override
    public View i() {
        // Content view comes from the dialog_location_tips layout; the button lookups in
        // initButtons rely on its ids.
        return a(R.layout.dialog_location_tips);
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


    /**
     * Intentionally empty; this popup needs no view binding once the content view is created.
     */
    @Override
    public void b(View anchor) {

    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener{
        void cancel();
        void confirm(View v);
    }
}
