/*
 * Abstract binding type adding no view fields to ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for fragment_client. */
public abstract class FragmentClientBinding extends ViewDataBinding {
  /**
   * Forwards all arguments unchanged to ViewDataBinding.
   */
  protected FragmentClientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
