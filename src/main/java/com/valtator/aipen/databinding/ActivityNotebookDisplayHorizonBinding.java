/*
 * Exposes the horizontal notebook display layout's id'd views as public final fields, including
 * two nested bindings for included top-menu layouts, and offers static inflate and bind factories.
 * The constructor stores what the subclass extracted and links each nested binding to this one
 * with setContainedBinding. Each factory ends in inflateInternal or bind with
 * R.layout.activity_notebook_display_horizon, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

/**
 * This class holds a reference to the views with IDs, no getters.
 */
public abstract class ActivityNotebookDisplayHorizonBinding extends ViewDataBinding {
  /**
   * Nested binding for the included tpl_top_head_with_rbt layout; its views are reached through
   * this object rather than as direct fields.
   */
  public final TplTopHeadWithRbtBinding includeTopMenuLock;

  /**
   * Nested binding for the included main_top_menu_layout layout.
   */
  public final MainTopMenuLayoutBinding includeTopMenuLockAndDel;

  public final LinearLayout llBg;

  public final LinearLayout llDotContainer;

  public final RelativeLayout rlBookName;

  public final RecyclerView rvNoteBook;

  public final TextView tvCreateTime;

  public final TextView tvNoteName;

  public final TextView tvSelectCount;

  /**
   * Receives views already pulled from the mapped array by the subclass. _localFieldCount tells
   * the base class how many observed fields need listener slots.
   */
  protected ActivityNotebookDisplayHorizonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TplTopHeadWithRbtBinding includeTopMenuLock,
      MainTopMenuLayoutBinding includeTopMenuLockAndDel, LinearLayout llBg,
      LinearLayout llDotContainer, RelativeLayout rlBookName, RecyclerView rvNoteBook,
      TextView tvCreateTime, TextView tvNoteName, TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopMenuLock = includeTopMenuLock;
    // Links the included binding to this one so it becomes part of this layout's binding tree;
    // this runs after the assignment so the stored reference is the one linked.
    setContainedBinding(this.includeTopMenuLock);
    this.includeTopMenuLockAndDel = includeTopMenuLockAndDel;
    setContainedBinding(this.includeTopMenuLockAndDel);
    this.llBg = llBg;
    this.llDotContainer = llDotContainer;
    this.rlBookName = rlBookName;
    this.rvNoteBook = rvNoteBook;
    this.tvCreateTime = tvCreateTime;
    this.tvNoteName = tvNoteName;
    this.tvSelectCount = tvSelectCount;
  }

  public static ActivityNotebookDisplayHorizonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); the four-argument overload takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookDisplayHorizonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it; root
    // and attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_display_horizon, root, attachToRoot, component);
  }

  public static ActivityNotebookDisplayHorizonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookDisplayHorizonBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_display_horizon, null, false, component);
  }

  public static ActivityNotebookDisplayHorizonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookDisplayHorizonBinding bind(View view,
      Object component) {
    // Builds or fetches the binding for a view that is already inflated; the cast assumes the
    // view's layout is activity_notebook_display_horizon.
    return (ActivityNotebookDisplayHorizonBinding)bind(component, view, R.layout.activity_notebook_display_horizon);
  }
}
