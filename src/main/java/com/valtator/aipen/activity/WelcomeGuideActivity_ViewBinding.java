/*
 * Fills three view fields of a WelcomeGuideActivity from a root view (the pager, the start text
 * view and a linear layout), and unbind sets them back to null.
 */
package com.valtator.aipen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtator.aipen.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  /**
   * Uses the activity's window decor view as the root to search.
   */
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared, so its view fields
    // can still be nulled.
    WelcomeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.startBtn = null;
    target.ll = null;
  }

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'vp'", ViewPager.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'startBtn'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }
}
