/*
 * Holds typed references to the views of the fragment_page_draw layout, four of which are nested
 * bindings for included layouts, and offers the same inflate and bind factories as the other
 * layout bindings. The constructor stores each reference and registers every nested binding with
 * setContainedBinding. After that, the concrete subclass can forward invalidation, pending checks,
 * the lifecycle owner and execution to the nested bindings. includeBmColors, although named like
 * an include, is held as a plain RelativeLayout and not as a nested binding.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.RingColorPicker;

public abstract class FragmentPageDrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btReRecognize;

  @NonNull
  public final Button btRecognize;

  @NonNull
  public final RingColorPicker colorPick;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final FrameLayout colorSelectView;

  /**
   * A nested binding; the included layout's own views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final BottomMenuBookBgTypeLayoutBinding includeBmBookBgType;

  /**
   * Typed as a view rather than a binding, so its children are not exposed by this class.
   */
  @NonNull
  public final RelativeLayout includeBmColors;

  @NonNull
  public final BottomMenuPenSizeLayoutBinding includeBmPenSize;

  @NonNull
  public final DrawerBottomMenuLayoutBinding includeDrawerBottomMenu;

  @NonNull
  public final RightColorSelectorBinding includeRightColors;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final FrameLayout llDrawBoard;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvColorBottomSelector;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvTempTitle;

  /**
   * The argument order matches the field order, and the subclass must cast each slot of its view
   * array to the matching parameter type.
   */
  protected FragmentPageDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReRecognize, Button btRecognize, RingColorPicker colorPick,
      ColorPickerView colorPickerView, FrameLayout colorSelectView,
      BottomMenuBookBgTypeLayoutBinding includeBmBookBgType, RelativeLayout includeBmColors,
      BottomMenuPenSizeLayoutBinding includeBmPenSize,
      DrawerBottomMenuLayoutBinding includeDrawerBottomMenu,
      RightColorSelectorBinding includeRightColors, LinearLayout llColor, FrameLayout llDrawBoard,
      LinearLayout llList, RelativeLayout rlRoot, RecyclerView rvColorBottomSelector,
      TextView tvColor, TextView tvPageNum, TextView tvTempTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReRecognize = btReRecognize;
    this.btRecognize = btRecognize;
    this.colorPick = colorPick;
    this.colorPickerView = colorPickerView;
    this.colorSelectView = colorSelectView;
    this.includeBmBookBgType = includeBmBookBgType;
    // setContainedBinding sets this binding as the container, so a rebind the nested binding
    // requests is routed through this binding instead of being scheduled separately.
    setContainedBinding(this.includeBmBookBgType);
    // No setContainedBinding call here, because this reference is a view and has no bindings of
    // its own.
    this.includeBmColors = includeBmColors;
    this.includeBmPenSize = includeBmPenSize;
    setContainedBinding(this.includeBmPenSize);
    this.includeDrawerBottomMenu = includeDrawerBottomMenu;
    setContainedBinding(this.includeDrawerBottomMenu);
    this.includeRightColors = includeRightColors;
    setContainedBinding(this.includeRightColors);
    this.llColor = llColor;
    this.llDrawBoard = llDrawBoard;
    this.llList = llList;
    this.rlRoot = rlRoot;
    this.rvColorBottomSelector = rvColorBottomSelector;
    this.tvColor = tvColor;
    this.tvPageNum = tvPageNum;
    this.tvTempTitle = tvTempTitle;
  }

  @NonNull
  public static FragmentPageDrawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageDrawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_draw, null, false, component);
  }

  public static FragmentPageDrawBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_page_draw; the result is cast, so the view
    // must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, which works only for a root inflated from
    // R.layout.fragment_page_draw.
    return (FragmentPageDrawBinding)ViewDataBinding.bind(component, view, R.layout.fragment_page_draw);
  }
}
