/*
 * Builds the concrete binding for item_sent_data. The constructor maps the tree into a three-slot
 * array, passes the icon and name to the superclass, keeps the root LinearLayout privately and
 * tags the root with this binding. It has no variables or observed fields, so binding only sets
 * and clears a dirty bit.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class ItemSentDataBindingImpl extends ItemSentDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The name is slot 1 and the icon slot 2, so the constructor passes bindings[2] first
        // because the superclass takes the icon first.
        sViewsWithIds.put(R.id.item_sent_data_name, 1);
        sViewsWithIds.put(R.id.item_sent_data_icon, 2);
    }
    /**
     * Root view from slot 0, kept here so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemSentDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, name and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flags that hasPendingBindings reads and executeBindings
                // resets.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
