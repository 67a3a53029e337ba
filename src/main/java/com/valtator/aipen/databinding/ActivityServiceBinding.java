/*
 * Holds the service screen's binding: the included top bar binding and the main container frame,
 * both set once by the constructor. Static inflate and bind methods load activity_service and
 * supply DataBindingUtil's default component when the caller gives none.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final TplTopHeadBinding includeTopBar;

  @NonNull
  public final FrameLayout mainContainer;

  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TplTopHeadBinding includeTopBar, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    // Makes this binding the container of the top bar binding, so rebind requests raised by the
    // bar are routed through this one.
    setContainedBinding(this.includeTopBar);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component forms go through inflateInternal with the activity_service layout id;
    // attachToRoot only takes effect when root is not null.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached anywhere.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_service layout.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
