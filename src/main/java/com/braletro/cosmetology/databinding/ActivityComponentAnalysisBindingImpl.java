/*
 * Fills the base binding's view fields from the activity_component_analysis layout and tracks
 * pending work in a two-bit dirty mask. On each pass it writes
 * ComponentAnalysisActivity.showTitle() into tvTitle and hooks ivBack to a click callback. setView
 * sets bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings takes and
 * clears the mask under the object lock, then applies only the dirty parts. The Listener method
 * _internalCallbackOnClick calls onBackPressed on the current activity when one is set.
 */
package com.braletro.cosmetology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.generated.callback.OnClickListener;

public class ActivityComponentAnalysisBindingImpl extends ActivityComponentAnalysisBinding implements com.braletro.cosmetology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // my_topbar and list_item are found by id and go into slots 3 and 4; slots 0 to 2 hold
        // main, ivBack and tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 3);
        sViewsWithIds.put(R.id.list_item, 4);
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityComponentAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComponentAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 ivBack, 4 listItem, 0 main, 3 myTopbar, 2 tvTitle; zero local fields
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.main.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is replaced. 0x2 still passes both
                // the 0x3 and the 0x2 tests, so the title and the listener are both refreshed.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.braletro.cosmetology.activity.ComponentAnalysisActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.braletro.cosmetology.activity.ComponentAnalysisActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setView that arrives during the pass marks a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewShowTitle = null;
        com.braletro.cosmetology.activity.ComponentAnalysisActivity view = mView;

        // Example: after setView, 0x1 & 0x3 = 1 refreshes the title, while 0x1 & 0x2 = 0 skips the
        // listener. A null mView leaves viewShowTitle null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (view != null) {
                    // read view.showTitle()
                    viewShowTitle = view.showTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewShowTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read at click time, so setView retargets clicks without rebinding; with no
        // activity set, a click does nothing.
        com.braletro.cosmetology.activity.ComponentAnalysisActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
