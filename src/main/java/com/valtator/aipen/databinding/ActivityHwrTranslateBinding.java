/*
 * Exposes typed references to the views of activity_hwr_translate: a content EditText, two
 * ImageViews, a bottom menu LinearLayout and the nested binding of the included title layout.
 * Instances come from the inflate overloads, which create the layout, or from bind, which attaches
 * to an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to those that take one. The constructor stores the views and registers the title binding
 * as a child.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityHwrTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTranContent;

  @NonNull
  public final ImageView ivTranEdit;

  @NonNull
  public final ImageView ivTranShare;

  /**
   * Binding of the included title layout, not a view; setContainedBinding registers it so its
   * rebinds are run from this binding.
   */
  @NonNull
  public final TplTopHeadBinding layoutTitle;

  @NonNull
  public final LinearLayout llBottomMenu;

  protected ActivityHwrTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTranContent, ImageView ivTranEdit, ImageView ivTranShare,
      TplTopHeadBinding layoutTitle, LinearLayout llBottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTranContent = etTranContent;
    this.ivTranEdit = ivTranEdit;
    this.ivTranShare = ivTranShare;
    this.layoutTitle = layoutTitle;
    // Must come after the field is assigned, since it hands the stored child binding to
    // ViewDataBinding.
    setContainedBinding(this.layoutTitle);
    this.llBottomMenu = llBottomMenu;
  }

  @NonNull
  public static ActivityHwrTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the object from DataBindingUtil.getDefaultComponent() as the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwrTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates activity_hwr_translate using root; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<ActivityHwrTranslateBinding>inflateInternal(inflater, R.layout.activity_hwr_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwrTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwrTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityHwrTranslateBinding>inflateInternal(inflater, R.layout.activity_hwr_translate, null, false, component);
  }

  public static ActivityHwrTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwrTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_hwr_translate; the cast assumes that layout
    // maps to this type.
    return (ActivityHwrTranslateBinding)bind(component, view, R.layout.activity_hwr_translate);
  }
}
