/*
 * Builds the migration-select binding from a four-slot array: the root LinearLayout in slot 0, the
 * included top-bar binding in slot 1, and the client and server views in slots 2 and 3. The top
 * bar is the only observed local field (id 0). A change to it sets dirty bit 0x1, while
 * invalidateAll uses 0x2. Invalidation, pending checks, lifecycle ownership and execution are each
 * passed on to the top bar, so the top bar is always handled together with this binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityMigrationSelectBindingImpl extends ActivityMigrationSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 4 equals the slot count given to mapBindings. The include sits directly
        // under the root (slot 0) and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tpl_top_head"},
            new int[]{1}, new int[]{R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        // The two choice views take slots 2 and 3, after the root and the include.
        sViewsWithIds.put(R.id.migration_client, 2);
        sViewsWithIds.put(R.id.migration_server, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMigrationSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMigrationSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that onFieldChange later sees
        // as id 0.
        super(bindingComponent, root, 1
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from 0x1, which records a top-bar
                // change.
                mDirtyFlags = 0x2L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags: pending work in the top bar also counts as pending here.
        if (includeTopBar.hasPendingBindings()) {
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
        // Only id 0, the top bar, is observed; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valtator.aipen.databinding.TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(TplTopHeadBinding IncludeTopBar, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the top bar as changed so the next frame's executeBindings runs again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the top bar so its lifecycle-aware observers follow this screen.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the top bar runs, so a change raised during that run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
