/*
 * Exposes the vertical notebook display layout's id'd views as public final fields: one nested
 * binding for the included top bar, a list and a tips text. The constructor stores what the
 * subclass passes and links the nested binding to this one. The inflate and bind factories all
 * resolve R.layout.activity_notebook_display_vertical, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

/**
 * This class holds a reference to the views with IDs, no getters.
 */
public abstract class ActivityNotebookDisplayVerticalBinding extends ViewDataBinding {
  /**
   * Nested binding for the included tpl_top_head layout.
   */
  public final TplTopHeadBinding includeTopBar;

  public final RecyclerView recyclerView;

  public final TextView tvTips;

  /**
   * Receives views already taken from the mapped array; _localFieldCount sizes the base class's
   * observed-field listener slots.
   */
  protected ActivityNotebookDisplayVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TplTopHeadBinding includeTopBar, RecyclerView recyclerView,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    // Registers the included binding as contained by this one, right after the field is assigned.
    setContainedBinding(this.includeTopBar);
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  public static ActivityNotebookDisplayVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookDisplayVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_display_vertical, root, attachToRoot, component);
  }

  public static ActivityNotebookDisplayVerticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookDisplayVerticalBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_display_vertical, null, false, component);
  }

  public static ActivityNotebookDisplayVerticalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookDisplayVerticalBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from activity_notebook_display_vertical.
    return (ActivityNotebookDisplayVerticalBinding)bind(component, view, R.layout.activity_notebook_display_vertical);
  }
}
