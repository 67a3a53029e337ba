/*
 * Exposes the draw page layout's two included bindings, a tips panel and a top toolbar, plus the
 * main FrameLayout. It also provides static inflate and bind entry points for activity_draw_page.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityDrawPageBinding extends ViewDataBinding {
  public final MainTopTipsLayoutBinding includeMainTopTips;

  public final DrawTopToolbarBinding includeMainTopToolbar;

  public final FrameLayout mainContainer;

  protected ActivityDrawPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainTopTipsLayoutBinding includeMainTopTips, DrawTopToolbarBinding includeMainTopToolbar,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTopTips = includeMainTopTips;
    // Each included binding is registered as contained by this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.includeMainTopTips);
    this.includeMainTopToolbar = includeMainTopToolbar;
    setContainedBinding(this.includeMainTopToolbar);
    this.mainContainer = mainContainer;
  }

  public static ActivityDrawPageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrawPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawPageBinding bind(View root, Object component) {
    // The cast assumes that root was inflated from activity_draw_page.
    return (ActivityDrawPageBinding)bind(component, root, R.layout.activity_draw_page);
  }

  public static ActivityDrawPageBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflateInternal(inflater, R.layout.activity_draw_page, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDrawPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_draw_page, null, false, component);
  }
}
