/*
 * Declares the typed view holder for the fragment_safety_analysis layout: three LinearLayouts and
 * a RecyclerView, each a public final field set once by the constructor. It declares no bindable
 * variables. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * those without a component use DataBindingUtil.getDefaultComponent(). bind casts the binding the
 * library returns for an existing view.
 */
package com.braletro.cosmetology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;

public abstract class FragmentSafetyAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCountsView;

    @NonNull
    public final LinearLayout llRatingImgs;

    @NonNull
    public final LinearLayout llSafeDetail;

    @NonNull
    public final RecyclerView recycleViewProDetail;

    /**
     * The fields are assigned once here and never reassigned, so code holding the binding can keep
     * these references.
     */
    protected FragmentSafetyAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCountsView, LinearLayout llRatingImgs, LinearLayout llSafeDetail,
        RecyclerView recycleViewProDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCountsView = llCountsView;
        this.llRatingImgs = llRatingImgs;
        this.llSafeDetail = llSafeDetail;
        this.recycleViewProDetail = recycleViewProDetail;
    }

    @NonNull
    public static FragmentSafetyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSafetyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentSafetyAnalysisBinding>inflateInternal(inflater, R.layout.fragment_safety_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSafetyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSafetyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentSafetyAnalysisBinding>inflateInternal(inflater, R.layout.fragment_safety_analysis, null, false, component);
    }

    public static FragmentSafetyAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSafetyAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_safety_analysis, the layout id
        // passed here.
        return (FragmentSafetyAnalysisBinding)bind(component, view, R.layout.fragment_safety_analysis);
    }
}
