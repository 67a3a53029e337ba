/*
 * Binds the device link guide screen, whose root ScrollView wraps a LinearLayout that holds an
 * included tpl_top_head header and a next button. The public constructor has mapBindings fill a
 * four-slot array from the static tables. The private constructor then hands the button and the
 * header binding to the parent, clears tags and calls invalidateAll. A dirty-flag word ties
 * invalidateAll, onFieldChange and executeBindings together: changes set bits, and executeBindings
 * clears them and forwards to the header binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityDeviceLinkGuideBindingImpl extends ActivityDeviceLinkGuideBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the ScrollView root, 1 the LinearLayout, 2 the included header and 3
        // the next button. The include is looked for inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tpl_top_head"},
            new int[] {2},
            new int[] {R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_link_guide_next, 3);
    }
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;

    public ActivityDeviceLinkGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceLinkGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for watching layoutTitle, the header
        // binding taken from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view tags that mapBindings used to find these views. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 replaces the all-ones start value, so hasPendingBindings reports
                // work. The header is invalidated on its own before the rebind is scheduled.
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
        // Pending work in the header counts too, even when this binding's own flags are 0.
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
        // Passes the owner on so the header binding follows the same lifecycle.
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
        // Only fieldId 0 sets bit 0x1, so flags of 0x2 after invalidateAll become 0x3. Any other
        // id returns false and leaves the flags alone.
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
            // Flags are reset under the lock before the header rebinds, so a change that arrives
            // during executeBindingsOn sets a fresh bit.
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
