/*
 * Exposes final references to eleven views of the activity_product_detail layout: back and logo
 * images, a top bar, a TabLayout with its ViewPager, and six text views. It has no bindable
 * variables, so the static factories are its whole interface. The overloads without a component
 * pass DataBindingUtil's default component on. The component-taking overloads give the layout id
 * to ViewDataBinding.inflateInternal or bind.
 */
package com.braletro.cosmetology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.braletro.cosmetology.R;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDetailLogo;

    @NonNull
    public final View myTopbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView tvApplicativeSkin;

    @NonNull
    public final TextView tvDetailTitle;

    @NonNull
    public final TextView tvDetailTitleSub;

    @NonNull
    public final TextView tvEffect;

    @NonNull
    public final TextView tvEnglishTitle;

    @NonNull
    public final TextView tvOtherName;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Views are taken positionally in the same order as the fields. Six parameters share the
     * TextView type, so a caller that swaps two of them still compiles but stores the wrong views.
     */
    protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivDetailLogo, View myTopbar, TabLayout tabs,
        TextView tvApplicativeSkin, TextView tvDetailTitle, TextView tvDetailTitleSub,
        TextView tvEffect, TextView tvEnglishTitle, TextView tvOtherName, ViewPager viewpager) {
        // The subclass passes 0 here, as this binding watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDetailLogo = ivDetailLogo;
        this.myTopbar = myTopbar;
        this.tabs = tabs;
        this.tvApplicativeSkin = tvApplicativeSkin;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailTitleSub = tvDetailTitleSub;
        this.tvEffect = tvEffect;
        this.tvEnglishTitle = tvEnglishTitle;
        this.tvOtherName = tvOtherName;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only lends layout
     * parameters and may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like a null root with attachToRoot false; the caller adds binding.getRoot() to its
     * container.
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
    }

    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_product_detail layout for the cast to this type to
     * hold.
     */
    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
    }
}
