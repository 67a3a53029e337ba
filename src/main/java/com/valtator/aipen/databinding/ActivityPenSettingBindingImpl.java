/*
 * Binds the pen settings layout to the fields of ActivityPenSettingBinding. A static table puts
 * the included tpl_top_head in slot 1 and nine views with ids in slots 2 to 10 of an eleven-entry
 * array, which mapBindings fills from the root. The private constructor passes the slots to the
 * superclass in its parameter order. State is limited to mDirtyFlags under synchronized(this).
 * invalidateAll sets bit 1 and a title change sets bit 0. executeBindings clears both and runs the
 * title's bindings.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPenSettingBindingImpl extends ActivityPenSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven entries: the root in slot 0, the included title in slot 1 and nine views with ids
        // in slots 2 to 10, matching the 11 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"tpl_top_head"}, new int[]{1}, new int[]{com.valtator.aipen.R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, not the order of the
        // constructor parameters.
        sViewsWithIds.put(com.valtator.aipen.R.id.ble_name, 2);
        sViewsWithIds.put(com.valtator.aipen.R.id.battery, 3);
        sViewsWithIds.put(com.valtator.aipen.R.id.tv_offline_data_sys, 4);
        sViewsWithIds.put(com.valtator.aipen.R.id.tv_offline_data_clean, 5);
        sViewsWithIds.put(com.valtator.aipen.R.id.switch_sync_layout, 6);
        sViewsWithIds.put(com.valtator.aipen.R.id.switch_sync, 7);
        sViewsWithIds.put(com.valtator.aipen.R.id.switch_unbind, 8);
        sViewsWithIds.put(com.valtator.aipen.R.id.ll_report_log, 9);
        sViewsWithIds.put(com.valtator.aipen.R.id.tv_report, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPenSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPenSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, battery
        // comes from slot 3 and bleName from slot 2. A change to either list must be mirrored in
        // the other, or a cast fails or a field gets the wrong view. The 1 is the single observed
        // field, the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout so that, after setRootTag, the view
        // carries the binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the super call, because it calls layoutTitle.invalidateAll and needs
        // that field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1 only; the title binding keeps
                // its own flags, which the next line invalidates.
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
        // The title's own pending work counts too, so this returns true even when this binding's
        // flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and keeps nothing; the class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this one.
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
        switch (fieldId) {
            // Field id 0 from the title sets bit 0: flags of 0x2 become 0x3. Other field ids
            // return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a title change that arrives during the title's pass leaves bit
            // 0 set again, not lost.
            mDirtyFlags = 0;
        }
        // The title's bindings are the only work in this pass; this layout binds no expressions of
        // its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
