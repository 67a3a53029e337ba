/*
 * Base data binding type for the activity_collect layout, with no view fields or variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_collect. */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
