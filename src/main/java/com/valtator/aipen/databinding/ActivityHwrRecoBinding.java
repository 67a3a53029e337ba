/*
 * Exposes typed references to the views of the activity_hwr_reco layout: two EditTexts, three
 * FrameLayouts, two ImageViews, a toolbar RelativeLayout, two QMUI round buttons, and a nested
 * binding for the included title layout. Callers get an instance in one of two ways: by inflating
 * the layout through an inflate overload, or by attaching to an already inflated view through
 * bind. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it. Every path ends in ViewDataBinding, which produces the
 * binding instance; the constructor then only stores the views it is handed.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityHwrRecoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHwrContent;

  @NonNull
  public final EditText etHwrContentTran;

  @NonNull
  public final FrameLayout flHwrEdit;

  @NonNull
  public final FrameLayout flHwrShare;

  @NonNull
  public final FrameLayout flHwrTran;

  @NonNull
  public final ImageView ivHwContent;

  @NonNull
  public final ImageView ivHwrTran;

  /**
   * Holds the binding of the included title layout, not a plain view; the constructor registers it
   * as contained by this binding.
   */
  @NonNull
  public final TplTopHeadWithRightIvBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final QMUIRoundButton tvTranOriginal;

  @NonNull
  public final QMUIRoundButton tvTranTranslation;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may register. The view arguments arrive already cast by the subclass, in this
   * declared order.
   */
  protected ActivityHwrRecoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHwrContent, EditText etHwrContentTran, FrameLayout flHwrEdit,
      FrameLayout flHwrShare, FrameLayout flHwrTran, ImageView ivHwContent, ImageView ivHwrTran,
      TplTopHeadWithRightIvBinding layoutTitle, RelativeLayout rlToolbar,
      QMUIRoundButton tvTranOriginal, QMUIRoundButton tvTranTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHwrContent = etHwrContent;
    this.etHwrContentTran = etHwrContentTran;
    this.flHwrEdit = flHwrEdit;
    this.flHwrShare = flHwrShare;
    this.flHwrTran = flHwrTran;
    this.ivHwContent = ivHwContent;
    this.ivHwrTran = ivHwrTran;
    this.layoutTitle = layoutTitle;
    // Must follow the assignment above, because it hands the stored child binding to
    // ViewDataBinding so that its rebinds run from this binding's pass.
    setContainedBinding(this.layoutTitle);
    this.rlToolbar = rlToolbar;
    this.tvTranOriginal = tvTranOriginal;
    this.tvTranTranslation = tvTranTranslation;
  }

  @NonNull
  public static ActivityHwrRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the object returned by DataBindingUtil.getDefaultComponent() as the component, so this overload inflates the same
    // layout as the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwrRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hwr_reco using root; the new view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityHwrRecoBinding>inflateInternal(inflater, R.layout.activity_hwr_reco, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwrRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwrRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must place it.
    return ViewDataBinding.<ActivityHwrRecoBinding>inflateInternal(inflater, R.layout.activity_hwr_reco, null, false, component);
  }

  public static ActivityHwrRecoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwrRecoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_hwr_reco; the cast assumes
    // that layout id resolves to this type.
    return (ActivityHwrRecoBinding)bind(component, view, R.layout.activity_hwr_reco);
  }
}
