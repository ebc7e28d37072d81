/*
 * Declares the binding for the content_fragment layout: final references to its pager, info text,
 * arrow buttons, loader and tab title, plus six bindable variables. The setters are abstract and
 * ContentFragmentBindingImpl implements them; it stores each value, marks it dirty and requests a
 * rebind. The getters here return the stored field. The static inflate and bind methods pass
 * R.layout.content_fragment and a binding component to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.NewViewPager;

public abstract class ContentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NewViewPager container;
    @NonNull
    public final TextView info;
    @NonNull
    public final ImageButton leftArrow;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ImageButton rightArrow;
    @NonNull
    public final TextView tabName;

    /**
     * ContentFragmentBindingImpl.executeBindings reads these to compute texts, visibilities and
     * arrow click actions; the setters in that class write them.
     */
    @Bindable
    protected String mRoundName;
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected int mMaxRounds;
    @Bindable
    protected String mInfoText;
    @Bindable
    protected int mCurrentPosition;
    @Bindable
    protected NewViewPager mViewPager;

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * ContentFragmentBindingImpl passes 0.
     */
    protected ContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     NewViewPager container,
                                     TextView info, ImageButton leftArrow, ProgressBar loader,
                                     ImageButton rightArrow, TextView tabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.info = info;
        this.leftArrow = leftArrow;
        this.loader = loader;
        this.rightArrow = rightArrow;
        this.tabName = tabName;
    }

    public abstract void setRoundName(@Nullable String roundName);

    @Nullable
    public String getRoundName() {
        return mRoundName;
    }

    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setMaxRounds(int MaxRounds);

    public int getMaxRounds() {
        return mMaxRounds;
    }

    public abstract void setInfoText(@Nullable String InfoText);

    @Nullable
    public String getInfoText() {
        return mInfoText;
    }

    public abstract void setCurrentPosition(int CurrentPosition);

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public abstract void setViewPager(@Nullable NewViewPager ViewPager);

    @Nullable
    public NewViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout
     * is added to root.
     */
    @NonNull
    public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the method above, but with an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFragmentBinding>inflateInternal(inflater, R.layout.content_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is attached nowhere and no parent supplies its
     * layout params.
     */
    @NonNull
    public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContentFragmentBinding>inflateInternal(inflater, R.layout.content_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from content_fragment instead of inflating a new one.
     */
    public static ContentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentFragmentBinding)bind(component, view, R.layout.content_fragment);
    }
}
