/*
 * A second concrete binding for fragment_main, for a form of the layout that has no tvInit view
 * and whose root is kept in a private field. Its id table has six entries, and mapBindings fills a
 * seven-slot array that the constructor casts into the parent's fields. The parent receives null
 * for rlRoot and tvInit, so code that reads those fields sees null while this binding is in use.
 * Flag handling matches the other fragment_main binding: one bit for a pending first pass, which
 * executeBindings clears.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class FragmentMainBindingLandImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spin_menu, 1);
    // Slot numbers differ from the other fragment_main binding (rl_book_name is slot 2 here, 3
    // there), so indexes cannot be shared between the two classes.
    sViewsWithIds.put(R.id.rl_book_name, 2);
    sViewsWithIds.put(R.id.et_note_name, 3);
    sViewsWithIds.put(R.id.iv_edit_del, 4);
    sViewsWithIds.put(R.id.tv_create_time, 5);
    sViewsWithIds.put(R.id.ll_dot_container, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMainBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 is the root plus the six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) null
        , (com.hitomi.smlibrary.SpinMenu) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) null
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag; setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, clearing the flags is the entire binding pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
