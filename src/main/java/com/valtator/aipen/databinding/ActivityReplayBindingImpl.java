/*
 * Attaches the replay screen's views to its binding through a twelve-slot array. The tpl_top_head
 * include sits in slot 1, and ten views located by id fill slots 2 to 11. The public constructor
 * maps the tree into that array, and the private one passes the typed views to
 * ActivityReplayBinding. mDirtyFlags records pending work: invalidateAll and onChangeLayoutTitle
 * set bits, executeBindings clears them and runs the included head binding, and hasPendingBindings
 * reports pending bits either here or in that child.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityReplayBindingImpl extends ActivityReplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"tpl_top_head"}, new int[] {1}, new int[] {R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_draw_board, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.recording, 4);
        sViewsWithIds.put(R.id.fl_play, 5);
        sViewsWithIds.put(R.id.play_status, 6);
        sViewsWithIds.put(R.id.record_seek_bar, 7);
        sViewsWithIds.put(R.id.replay, 8);
        sViewsWithIds.put(R.id.record_current_time, 9);
        sViewsWithIds.put(R.id.record_time_space, 10);
        sViewsWithIds.put(R.id.record_total_time, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityReplayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 5 (fl_play) comes
        // first and slot 3 (view) last. The 1 means one observed local field, the head binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (TplTopHeadBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (SeekBar) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[8]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which no field owns, so hasPendingBindings reports true until
                // the next executeBindings, even though executeBindings here only forwards to the
                // child.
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value; nothing in this class stores or binds a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head binding; any other id is not observed and yields
                // false.
                return onChangeLayoutTitle((TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TplTopHeadBinding LayoutTitle, int fieldId) {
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
            // The flags are cleared under the lock before the child runs, so a change reported
            // during that pass sets a fresh bit and leaves a rebind pending.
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
