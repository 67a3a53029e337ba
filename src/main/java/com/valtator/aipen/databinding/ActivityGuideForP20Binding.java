/*
 * Gives typed access to the views of activity_guide_for_p20: a toolbar with a back icon and title,
 * a device link image and text, and a scan button. It also has static inflate and bind helpers.
 * The two- and three-argument inflate overloads and the one-argument bind forward to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(). Those call inflateInternal or
 * bind with this layout id.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityGuideForP20Binding extends ViewDataBinding {
  public final Button btnScan;

  public final ImageView deviceLinkIv;

  public final TextView deviceLinkTv;

  public final ImageView ivBack;

  public final ConstraintLayout toolbar;

  public final TextView tvTitle;

  protected ActivityGuideForP20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, ImageView deviceLinkIv, TextView deviceLinkTv, ImageView ivBack,
      ConstraintLayout toolbar, TextView tvTitle) {
    // The subclass passes the observed local field count; each final view field is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.deviceLinkIv = deviceLinkIv;
    this.deviceLinkTv = deviceLinkTv;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public static ActivityGuideForP20Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideForP20Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideForP20Binding bind(View root, Object component) {
    // The cast assumes that root was inflated from activity_guide_for_p20.
    return (ActivityGuideForP20Binding)bind(component, root, R.layout.activity_guide_for_p20);
  }

  public static ActivityGuideForP20Binding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideForP20Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return inflateInternal(inflater, R.layout.activity_guide_for_p20, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGuideForP20Binding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_guide_for_p20, null, false, component);
  }
}
