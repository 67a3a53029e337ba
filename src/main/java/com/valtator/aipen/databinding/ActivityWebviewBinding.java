/*
 * Base data binding type for the activity_webview layout, with no view fields or variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_webview. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
