/*
 * Abstract binding for featured_card_item_suggested that holds eight views and one bindable
 * SchedulableUI variable. Subclasses implement setSched; the implementation below stores the
 * value, sets a dirty flag and requests a rebind. getSched returns the stored field, which stays
 * null until a value is set. The inflate and bind overloads route through DataBindingUtil's
 * default component to inflateInternal or bind with this layout's id.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.SchedulableUI;

public abstract class FeaturedCardItemSuggestedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FlexboxLayout flTagContainer;
    @NonNull
    public final ImageView ivFavourite;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNextForYou;
    @NonNull
    public final TextView tvTimeLeft;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vwSeparator;
    // variables
    @Bindable
    protected SchedulableUI mSched;

/**
 * The views arrive already resolved; the five TextView and two ImageView parameters share types,
 * so the argument order is not checked by the compiler.
 */
protected FeaturedCardItemSuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flTagContainer
        , ImageView ivFavourite
        , ImageView ivTime
        , TextView tvInfo
        , TextView tvNextForYou
        , TextView tvTimeLeft
        , TextView tvTitle
        , View vwSeparator
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.flTagContainer = flTagContainer;
        this.ivFavourite = ivFavourite;
        this.ivTime = ivTime;
        this.tvInfo = tvInfo;
        this.tvNextForYou = tvNextForYou;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTitle = tvTitle;
        this.vwSeparator = vwSeparator;
    }
    /**
     * The implementation below stores the value, marks it dirty and schedules a rebind, so the
     * views change only after executeBindings runs.
     */
    public abstract void setSched(@Nullable SchedulableUI Sched);
    @Nullable
    public SchedulableUI getSched() {
        return mSched;
    }

    @NonNull
    public static FeaturedCardItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and, when attachToRoot is false, uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturedCardItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FeaturedCardItemSuggestedBinding>inflateInternal(inflater, R.layout.featured_card_item_suggested, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeaturedCardItemSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturedCardItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflated view is returned unattached.
        return ViewDataBinding.<FeaturedCardItemSuggestedBinding>inflateInternal(inflater, R.layout.featured_card_item_suggested, null, false, bindingComponent);
    }
    public static FeaturedCardItemSuggestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeaturedCardItemSuggestedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is created, and the cast assumes it is this type.
        return (FeaturedCardItemSuggestedBinding)bind(bindingComponent, view, R.layout.featured_card_item_suggested);
    }


}
