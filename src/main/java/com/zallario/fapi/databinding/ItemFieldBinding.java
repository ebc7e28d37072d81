/*
 * Binding for the item_field layout, which has no variables. It only hands out typed references to
 * the root ConstraintLayout and to two HalfFieldConstraintLayout halves, home and away. The
 * inflate and bind factories route through ViewDataBinding with R.layout.item_field, and the short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.HalfFieldConstraintLayout;

public abstract class ItemFieldBinding extends ViewDataBinding {
  @NonNull
  public final HalfFieldConstraintLayout awayField;

  /**
   * The same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout fieldLayout;

  @NonNull
  public final HalfFieldConstraintLayout homeField;

  /**
   * Takes views already resolved by the subclass; _localFieldCount is the number of observed
   * fields and is passed unchanged to ViewDataBinding.
   */
  protected ItemFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HalfFieldConstraintLayout awayField, ConstraintLayout fieldLayout,
      HalfFieldConstraintLayout homeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayField = awayField;
    this.fieldLayout = fieldLayout;
    this.homeField = homeField;
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldBinding>inflateInternal(inflater, R.layout.item_field, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemFieldBinding>inflateInternal(inflater, R.layout.item_field, null, false, component);
  }

  @NonNull
  public static ItemFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_field layout.
    return (ItemFieldBinding)bind(component, view, R.layout.item_field);
  }
}
