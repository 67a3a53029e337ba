/*
 * Abstract binding type with no view fields of its own.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for fragment_logout. */
public abstract class FragmentLogoutBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed-field count to ViewDataBinding.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
