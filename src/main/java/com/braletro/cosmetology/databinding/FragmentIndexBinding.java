/*
 * Declares the typed view holder for the fragment_index layout: six public final view fields
 * filled once by the constructor, plus the bindable IndexFrament that click handling reads. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_index, and bind casts whatever the library binds to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses must
 * implement setView, and getView returns whatever that call last stored.
 */
package com.braletro.cosmetology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.fragment.IndexFrament;

public abstract class FragmentIndexBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final View myTopbar;

    @NonNull
    public final RecyclerView rvIndexList;

    @NonNull
    public final TextView tvFreeClass1;

    @NonNull
    public final TextView tvFreeClass2;

    @NonNull
    public final TextView tvFreeClass3;

    /**
     * Holds the fragment whose headClass method the click callbacks call; it is null until setView
     * runs and may be set back to null.
     */
    @Bindable
    protected IndexFrament mView;

    /**
     * Each view argument lands in a final field, so the references never change after construction
     * and callers can cache them.
     */
    protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llSearch, View myTopbar, RecyclerView rvIndexList, TextView tvFreeClass1,
        TextView tvFreeClass2, TextView tvFreeClass3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.myTopbar = myTopbar;
        this.rvIndexList = rvIndexList;
        this.tvFreeClass1 = tvFreeClass1;
        this.tvFreeClass2 = tvFreeClass2;
        this.tvFreeClass3 = tvFreeClass3;
    }

    public abstract void setView(@Nullable IndexFrament view);

    @Nullable
    public IndexFrament getView() {
        return mView;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root is only used for layout params and the caller adds the
        // view; with true the view is added to root.
        return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
    }

    public static FragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_index, the layout id passed here.
        return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
    }
}
