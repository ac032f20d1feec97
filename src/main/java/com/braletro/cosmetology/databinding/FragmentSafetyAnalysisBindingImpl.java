/*
 * Implements the fragment_safety_analysis binding with no variables and no expressions. The
 * constructor maps the views into a five-slot array, fills the parent's four fields and tags the
 * root. The binding passes only clear the dirty flags. invalidateAll and executeBindings still run
 * the usual library cycle, so hasPendingBindings reports true until the first pass has run.
 */
package com.braletro.cosmetology.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletro.cosmetology.R;

public class FragmentSafetyAnalysisBindingImpl extends FragmentSafetyAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold these ids and slot 0 holds the root, which is why mapBindings is given
        // 5.
        sViewsWithIds.put(R.id.ll_rating_imgs, 1);
        sViewsWithIds.put(R.id.ll_safe_detail, 2);
        sViewsWithIds.put(R.id.ll_counts_view, 3);
        sViewsWithIds.put(R.id.recycle_view_pro_detail, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSafetyAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not the slot order: llCountsView comes
        // from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first, empty binding pass; its only effect is to bring mDirtyFlags back to 0.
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
        // Returns true for any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so reading and clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
