/*
 * Base data binding type for the bottom_menu_colors_layout layout; it has no view fields or
 * variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for bottom_menu_colors_layout. */
public abstract class BottomMenuColorsLayoutBinding extends ViewDataBinding {
  protected BottomMenuColorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
