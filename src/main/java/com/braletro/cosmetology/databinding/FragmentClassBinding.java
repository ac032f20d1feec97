/*
 * Binding type for the fragment_class layout. It exposes the layout's RecyclerView and top bar as
 * fields, plus a ClassFrament view variable, and offers static inflate and bind entry points. Each
 * entry point ends in inflateInternal or bind with R.layout.fragment_class, which the data binder
 * mapper resolves to FragmentClassBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.braletro.cosmetology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.fragment.ClassFrament;

public abstract class FragmentClassBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listItem;

    @NonNull
    public final View myTopbar;

    /**
     * Written only through the abstract setView and read back by getView; null until set.
     */
    @Bindable
    protected ClassFrament mView;

    /**
     * The only subclass shown passes 0 for _localFieldCount.
     */
    protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listItem, View myTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.myTopbar = myTopbar;
    }

    public abstract void setView(@Nullable ClassFrament view);

    @Nullable
    public ClassFrament getView() {
        return mView;
    }

    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params until it is added to
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
    }

    public static FragmentClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_class layout carrying its tag. Otherwise the
        // mapper throws RuntimeException for a missing tag or IllegalArgumentException for a wrong
        // one.
        return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
    }
}
