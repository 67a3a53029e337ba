/*
 * Maps the color selector layout into a two-slot array, with slot 0 the root ConstraintLayout and
 * slot 1 the RecyclerView found by id, and passes both to the superclass fields. Construction ends
 * by marking the binding dirty and requesting a rebind. With no variables or observed fields in
 * the layout, executeBindings just clears the dirty flag.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public class RightColorSelectorBindingImpl extends RightColorSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_color_selector, 1);
    }
    private long mDirtyFlags;

    public RightColorSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must exceed the highest slot in sViewsWithIds, which is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RightColorSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Overwritten straight away by invalidateAll, leaving 0x1.
        this.mDirtyFlags = -1L;
        // clRoot is the root, so this clears the root's mapping tag before setRootTag stores the
        // binding on it.
        this.clRoot.setTag(null);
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
        // Every id is reported as set; the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
