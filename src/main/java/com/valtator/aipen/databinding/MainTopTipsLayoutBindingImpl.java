/*
 * Builds the concrete binding for main_top_tips_layout. The constructor maps the tree into five
 * slots, passes the root as rlRoot and the four views found by id to the superclass, and tags the
 * root with this binding. There are no variables or observed fields, so the dirty-flag cycle only
 * tracks that a rebind was asked for, and executeBindings just clears it.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class MainTopTipsLayoutBindingImpl extends MainTopTipsLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rl_top_tips in slot 1 becomes rlTopTips, separate from the root rlRoot in slot 0;
        // iv_close in slot 4 is passed first as ivClose.
        sViewsWithIds.put(R.id.rl_top_tips, 1);
        sViewsWithIds.put(R.id.tv_tips_icon, 2);
        sViewsWithIds.put(R.id.tv_tips_message, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    /**
     * All bits are set at start, so a rebind counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MainTopTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainTopTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's lookup tag is cleared before setRootTag stores this binding on it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags that hasPendingBindings reads and executeBindings resets.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change needs a rebind.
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
