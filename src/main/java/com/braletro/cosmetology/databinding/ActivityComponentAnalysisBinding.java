/*
 * Holds typed references to the five views of the activity_component_analysis layout plus a
 * bindable ComponentAnalysisActivity, and provides static factories that inflate that layout or
 * attach to an already inflated one. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its component-taking twin. That twin hands the
 * layout id to ViewDataBinding.inflateInternal or bind. ActivityComponentAnalysisBindingImpl
 * supplies setView and stores the activity in mView, which getView returns.
 */
package com.braletro.cosmetology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ComponentAnalysisActivity;

public abstract class ActivityComponentAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView listItem;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final View myTopbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read by the title binding and by the back-button click handler; stays null until setView is
     * called.
     */
    @Bindable
    protected ComponentAnalysisActivity mView;

    /**
     * The subclass looks up the views and they are stored unchanged; _localFieldCount goes to
     * ViewDataBinding, and the subclass passes 0.
     */
    protected ActivityComponentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView listItem, LinearLayout main, View myTopbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listItem = listItem;
        this.main = main;
        this.myTopbar = myTopbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setView(@Nullable ComponentAnalysisActivity view);

    @Nullable
    public ComponentAnalysisActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityComponentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityComponentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityComponentAnalysisBinding>inflateInternal(inflater, R.layout.activity_component_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComponentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * window or container itself.
     */
    @Deprecated
    @NonNull
    public static ActivityComponentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityComponentAnalysisBinding>inflateInternal(inflater, R.layout.activity_component_analysis, null, false, component);
    }

    public static ActivityComponentAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_component_analysis layout, or the cast to this type
     * fails.
     */
    @Deprecated
    public static ActivityComponentAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComponentAnalysisBinding)bind(component, view, R.layout.activity_component_analysis);
    }
}
