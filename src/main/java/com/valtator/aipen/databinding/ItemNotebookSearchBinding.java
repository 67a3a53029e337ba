/*
 * Exposes the four views of the item_notebook_search layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_notebook_search, and those build the concrete subclass. The shorter overloads only
 * fill in DataBindingUtil's default component before delegating.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

/**
 * Callers hold this abstract type while the subclass resolves the views; each field is set once in
 * the constructor and never reassigned.
 */
public abstract class ItemNotebookSearchBinding extends ViewDataBinding {
  public final ImageView ivMore;

  public final ImageView ivThumbtack;

  public final TextView textViewName;

  public final TextView tvCount;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ItemNotebookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivThumbtack, TextView textViewName, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivThumbtack = ivThumbtack;
    this.textViewName = textViewName;
    this.tvCount = tvCount;
  }

  public static ItemNotebookSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is detached and gets no layout
   * params from a container; the caller attaches it.
   */
  public static ItemNotebookSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotebookSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing the layout id lets the library pick the matching subclass; with attachToRoot true
    // the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notebook_search, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNotebookSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notebook_search, null, false, component);
  }

  public static ItemNotebookSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotebookSearchBinding bind(View view, Object component) {
    // The cast assumes the view's tree was inflated from item_notebook_search.
    return (ItemNotebookSearchBinding)bind(component, view, R.layout.item_notebook_search);
  }
}
