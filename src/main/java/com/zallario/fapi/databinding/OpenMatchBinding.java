/*
 * Declares the typed view holder for the open_match layout. Concrete subclasses pass in the two
 * included sub-bindings (day, bets) and five views already found in the inflated tree, and this
 * class keeps them in public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.open_match, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.CustomTabLayout;
import com.zallario.fapi.ui.views.NewViewPager;

public abstract class OpenMatchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBetsBinding bets;

  @NonNull
  public final ItemDayBinding day;

  @NonNull
  public final NewViewPager infoPager;

  @NonNull
  public final CustomTabLayout infoTabs;

  @NonNull
  public final FrameLayout match;

  @NonNull
  public final FrameLayout match2;

  @NonNull
  public final FrameLayout matchLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclasses shown
   * pass 2, one for each included binding.
   */
  protected OpenMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBetsBinding bets, ItemDayBinding day, NewViewPager infoPager,
      CustomTabLayout infoTabs, FrameLayout match, FrameLayout match2, FrameLayout matchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bets = bets;
    this.day = day;
    this.infoPager = infoPager;
    this.infoTabs = infoTabs;
    this.match = match;
    this.match2 = match2;
    this.matchLayout = matchLayout;
  }

  @NonNull
  public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back unattached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<OpenMatchBinding>inflateInternal(inflater, R.layout.open_match, null, false, bindingComponent);
  }

  @NonNull
  public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<OpenMatchBinding>inflateInternal(inflater, R.layout.open_match, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OpenMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenMatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (OpenMatchBinding)bind(bindingComponent, view, R.layout.open_match);
  }
}
