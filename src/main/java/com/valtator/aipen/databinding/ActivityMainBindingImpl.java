/*
 * Builds the main-screen binding. mapBindings fills six slots: the root drawer in slot 0, a
 * relative layout in slot 1, the two included bindings in slots 2 and 3, and the id-bearing views
 * in slots 4 and 5. The two included bindings are observed as local fields 0 (tips) and 1
 * (toolbar). A change to either one sets its own dirty bit. Invalidating, checking for pending
 * work, passing on the lifecycle owner and executing bindings are all forwarded to both included
 * bindings, so the included bindings never drift out of step with this one.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the total slot count, 6, which must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit under the view in slot 1: the toolbar goes to slot 2 and the tips
        // layout to slot 3. The arrays are matched by position, so reordering one array without
        // the others would cast the wrong binding.
        sIncludes.setIncludes(1, new String[]{"main_top_toolbar", "main_top_tips_layout"},
            new int[]{2, 3}, new int[]{R.layout.main_top_toolbar, R.layout.main_top_tips_layout});
        sViewsWithIds = new SparseIntArray();
        // Only views that are not already covered by layout tags or includes need id entries;
        // these two take slots 4 and 5.
        sViewsWithIds.put(R.id.main_container, 4);
        sViewsWithIds.put(R.id.nav_drawer, 5);
    }
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing new; it also builds the included bindings named in
        // sIncludes and stores them at their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.valtator.aipen.databinding.MainTopTipsLayoutBinding) bindings[3]
            , (com.valtator.aipen.databinding.MainTopToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The drawer is the root (slot 0), so its marker tag is cleared here rather than through a
        // separate field.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-layout flag, kept apart from 0x1 and 0x2, which mark
                // changes in the tips and toolbar bindings.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so that executeBindings finds work in each of
        // them.
        includeMainTopToolbar.invalidateAll();
        includeMainTopTips.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty flags. The
     * own-flags check is done under the lock, and each child check after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainTopToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeMainTopTips.hasPendingBindings()) {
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
        // Local field ids follow the order of the observer slots: 0 is the tips binding and 1 is
        // the toolbar binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMainTopTips((com.valtator.aipen.databinding.MainTopTipsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMainTopToolbar((com.valtator.aipen.databinding.MainTopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainTopTips(MainTopTipsLayoutBinding IncludeMainTopTips, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainTopToolbar(MainTopToolbarBinding IncludeMainTopToolbar, int fieldId) {
        // Only the whole-object notification marks the toolbar as dirty. A change to a single
        // property returns false and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMainTopToolbar.setLifecycleOwner(lifecycleOwner);
        includeMainTopTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included bindings run, so a change raised while they
        // run sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings before the tips binding's, within the same pass.
        executeBindingsOn(includeMainTopToolbar);
        executeBindingsOn(includeMainTopTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
