/*
 * Binds the device link guide for a layout whose root LinearLayout directly holds the included
 * tpl_top_head header and the next button, so only three slots are needed. mapBindings fills the
 * array, and the private constructor passes the button and header to the parent. Dirty flags drive
 * rebinds: invalidateAll sets 0x2 and a header change ORs in 0x1. executeBindings clears the flags
 * and rebinds the header.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityDeviceLinkGuideBindingLandImpl extends ActivityDeviceLinkGuideBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the LinearLayout root, which also hosts the include, 1 the header
        // binding and 2 the next button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tpl_top_head"},
            new int[] {1},
            new int[] {R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_link_guide_next, 2);
    }
    private final LinearLayout mboundView0;

    public ActivityDeviceLinkGuideBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceLinkGuideBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2 and the header from slot 1; the header is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root needs its tag cleared here. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. The header is invalidated before requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This still returns true when only the header has work left.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valtator.aipen.databinding.TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valtator.aipen.databinding.TplTopHeadBinding LayoutTitle, int fieldId) {
        // Example: after invalidateAll the flags are 0x2, and a fieldId 0 change from the header
        // makes them 0x3 and returns true. Other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means a header change during the pass is recorded
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
