/*
 * Base data binding type for the activity_client layout, with no view fields or variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_client. */
public abstract class ActivityClientBinding extends ViewDataBinding {
  protected ActivityClientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
