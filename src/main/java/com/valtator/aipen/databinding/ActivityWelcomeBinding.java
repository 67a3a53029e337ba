/*
 * Base data binding type for the activity_welcome layout, extended by ActivityWelcomeBindingImpl
 * and ActivityWelcomeBindingLandImpl.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_welcome. */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
