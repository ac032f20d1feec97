/*
 * Implements the fragment_index binding by mapping the layout's views into one seven-slot array,
 * handing them to the parent's fields, and wiring the three free-class text views to a single
 * click dispatcher. Each text view gets an OnClickListener carrying its own source id. Clicks come
 * back to _internalCallbackOnClick, which reads mView at click time and calls headClass with index
 * 0, 1 or 2. The listeners are attached in executeBindings, which runs after invalidateAll
 * requests a rebind, so they are not yet present when the constructor returns. mDirtyFlags is
 * shared by these methods, and each of them touches it under the instance lock.
 */
package com.braletro.cosmetology.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.generated.callback.OnClickListener;

public class FragmentIndexBindingImpl extends FragmentIndexBinding implements com.braletro.cosmetology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 4 to 6; slots 1 to 3 are the
        // tagged text views and slot 0 is the root, for seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.rv_index_list, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot; for example,
        // ll_search lands in bindings[5] because of the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing here watches an observable; the argument
        // order follows the parent constructor, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only marked these views for mapBindings; once the views are captured in the
        // array, the tags are cleared.
        this.mboundView0.setTag(null);
        this.tvFreeClass1.setTag(null);
        this.tvFreeClass2.setTag(null);
        this.tvFreeClass3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first binding pass; this overwrites the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it forces the listeners to
                // be wired on the next pass.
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
        // Only variable id 1 is recognised, and it is routed to setView; any other id returns
        // false so the caller knows it was not taken.
        if (1 == variableId) {
            setView((com.braletro.cosmetology.fragment.IndexFrament) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.braletro.cosmetology.fragment.IndexFrament View) {
        // Only stores the fragment. executeBindings never reads mView, so a change needs no
        // rebind, and the next click picks it up.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // A later full pass attaches the same three listener objects again, which just
            // replaces them.
            this.tvFreeClass1.setOnClickListener(mCallback1);
            this.tvFreeClass2.setOnClickListener(mCallback2);
            this.tvFreeClass3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.braletro.cosmetology.fragment.IndexFrament view = mView;
        // The view is read when the click happens, so a click with no bound view does nothing.
        if ((view) == (null)) {
            return;
        }
        // Source ids come from the constructor: tapping tvFreeClass2 sends id 2, which calls
        // headClass(1). An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                view.headClass(0);
                break;
            }
            case 2: {
                view.headClass(1);
                break;
            }
            case 3: {
                view.headClass(2);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
