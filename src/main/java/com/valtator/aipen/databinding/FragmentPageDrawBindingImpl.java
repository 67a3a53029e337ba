/*
 * Concrete binding for fragment_page_draw. A static table puts the four included layouts in slots
 * 1 to 4 and fourteen id-mapped views in slots 5 to 18, and mapBindings fills a 19-slot array that
 * the constructor casts into the parent's fields. This binding has no expressions of its own. Its
 * work is keeping the four nested bindings in step: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all four, and onFieldChange sets one
 * mDirtyFlags bit per nested binding that reports a whole change.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class FragmentPageDrawBindingImpl extends FragmentPageDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 19 must equal the slot count passed to mapBindings; index 0 in setIncludes means
    // the included layouts are direct children of the root view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The three arrays are read position by position: for example, position 2 places
    // bottom_menu_pen_size_layout in slot 3, which the constructor casts to
    // BottomMenuPenSizeLayoutBinding.
    sIncludes.setIncludes(0, new String[] {"drawer_bottom_menu_layout", "right_color_selector", "bottom_menu_pen_size_layout", "bottom_menu_book_bg_type_layout"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.drawer_bottom_menu_layout, R.layout.right_color_selector, R.layout.bottom_menu_pen_size_layout, R.layout.bottom_menu_book_bg_type_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_draw_board, 5);
    sViewsWithIds.put(R.id.include_bm_colors, 6);
    sViewsWithIds.put(R.id.rl_root, 7);
    sViewsWithIds.put(R.id.colorSelectView, 8);
    sViewsWithIds.put(R.id.colorPick, 9);
    sViewsWithIds.put(R.id.colorPickerView, 10);
    sViewsWithIds.put(R.id.llColor, 11);
    sViewsWithIds.put(R.id.tvColor, 12);
    sViewsWithIds.put(R.id.tvTempTitle, 13);
    sViewsWithIds.put(R.id.llList, 14);
    sViewsWithIds.put(R.id.rv_color_bottom_selector, 15);
    sViewsWithIds.put(R.id.btRecognize, 16);
    sViewsWithIds.put(R.id.btReRecognize, 17);
    sViewsWithIds.put(R.id.tv_page_num, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so a pending pass is reported even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentPageDrawBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 19 must match the size given to sIncludes, or slots 1 to 18 would not line
    // up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentPageDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 4, one for each nested binding, matching the ids 0 to 3 that
    // onFieldChange handles.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[16]
        , (com.skydoves.colorpickerview.RingColorPicker) bindings[9]
        , (com.skydoves.colorpickerview.ColorPickerView) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (com.valtator.aipen.databinding.BottomMenuBookBgTypeLayoutBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.valtator.aipen.databinding.BottomMenuPenSizeLayoutBinding) bindings[3]
        , (com.valtator.aipen.databinding.DrawerBottomMenuLayoutBinding) bindings[1]
        , (com.valtator.aipen.databinding.RightColorSelectorBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        );
    // The root is held separately; rlRoot is a different RelativeLayout, the one in slot 7.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which stands for no field; assigning it replaces any field bits that
        // were set by nested-binding changes.
        mDirtyFlags = 0x10L;
    }
    // Each included layout is invalidated too, so a full rebind also reaches the nested bindings'
    // views.
    includeDrawerBottomMenu.invalidateAll();
    includeRightColors.invalidateAll();
    includeBmPenSize.invalidateAll();
    includeBmBookBgType.invalidateAll();
    // The rebind is requested only after this binding's flag and all nested flags are set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A nested binding can still have work pending when this binding's flags are zero, so each one
    // is checked in turn and the first true ends the check.
    if (includeDrawerBottomMenu.hasPendingBindings()) {
        return true;
    }
    if (includeRightColors.hasPendingBindings()) {
        return true;
    }
    if (includeBmPenSize.hasPendingBindings()) {
        return true;
    }
    if (includeBmBookBgType.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the flag mapping: 0 sets 0x1 (pen size), 1 sets 0x2 (book background), 2 sets 0x4
    // (drawer menu) and 3 sets 0x8 (right colors); any other id returns false and sets no flag.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBmPenSize((com.valtator.aipen.databinding.BottomMenuPenSizeLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIncludeBmBookBgType((com.valtator.aipen.databinding.BottomMenuBookBgTypeLayoutBinding) object, fieldId);
      case 2 :
        return onChangeIncludeDrawerBottomMenu((com.valtator.aipen.databinding.DrawerBottomMenuLayoutBinding) object, fieldId);
      case 3 :
        return onChangeIncludeRightColors((com.valtator.aipen.databinding.RightColorSelectorBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole included binding
  private boolean onChangeIncludeBmBookBgType(com.valtator.aipen.databinding.BottomMenuBookBgTypeLayoutBinding IncludeBmBookBgType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // The OR keeps bits set by earlier changes; for example, flags of 0x1 become 0x3.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBmPenSize(com.valtator.aipen.databinding.BottomMenuPenSizeLayoutBinding IncludeBmPenSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeDrawerBottomMenu(com.valtator.aipen.databinding.DrawerBottomMenuLayoutBinding IncludeDrawerBottomMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeRightColors(com.valtator.aipen.databinding.RightColorSelectorBinding IncludeRightColors, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed down to all four nested bindings, so observers inside the included
    // layouts follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeDrawerBottomMenu.setLifecycleOwner(lifecycleOwner);
    includeRightColors.setLifecycleOwner(lifecycleOwner);
    includeBmPenSize.setLifecycleOwner(lifecycleOwner);
    includeBmBookBgType.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the nested work runs, so a change reported
      // during that work sets a fresh bit instead of being wiped out.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each nested binding's pending work within this pass, in the same
    // order that invalidateAll used.
    executeBindingsOn(includeDrawerBottomMenu);
    executeBindingsOn(includeRightColors);
    executeBindingsOn(includeBmPenSize);
    executeBindingsOn(includeBmBookBgType);
  }
  /* flag mapping
        flag 0 (0x1L): includeBmPenSize
        flag 1 (0x2L): includeBmBookBgType
        flag 2 (0x4L): includeDrawerBottomMenu
        flag 3 (0x8L): includeRightColors
        flag 4 (0x10L): null
    flag mapping end*/
}
