/*
 * Binds the permission layout to the fields of ActivityPermissionBinding. A static table gives
 * twelve views with ids slots 1 to 12 of a thirteen-entry array, which mapBindings fills from the
 * root ScrollView in slot 0. There are no includes, so sIncludes is null. With no observed fields
 * and no expressions, the dirty-flag methods keep only a single bit 0. invalidateAll sets that bit
 * and executeBindings clears it without touching any view.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts; mapBindings receives it as is.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12, one for each view with an id; with the root in slot 0 the array needs 13
        // entries, the count given to mapBindings.
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_local_image, 1);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_local_title, 2);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_storage_image, 3);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_storage_title, 4);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_camera, 5);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_camera_title, 6);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_audio_image, 7);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_audio_title, 8);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_ble, 9);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_ble_title, 10);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_btn_refuse, 11);
        sViewsWithIds.put(com.valtator.aipen.R.id.permission_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases. The slots map
        // out of order to the parameters: for example, permissionBtn takes slot 12 and
        // permissionBtnRefuse slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root ScrollView's layout tag so setRootTag can store the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; there is no nested binding to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll and the next executeBindings, because no field
            // change can set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields the switch has no cases, so every call returns false and no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
