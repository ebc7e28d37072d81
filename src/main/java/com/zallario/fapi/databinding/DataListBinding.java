/*
 * Binding for the data_list layout. It exposes the list, the info text and the progress bar as
 * fields, and holds two @Bindable flags, isLoading and infoVisible. A subclass implements their
 * setters and turns the flags into view visibility. The static inflate and bind factories all pass
 * through ViewDataBinding.inflateInternal or bind with R.layout.data_list, so the object returned
 * is whatever binding is registered for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;

public abstract class DataListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Backing value for isLoading. Only the subclass setter writes it and the getter reads it back
   * unchanged, so it stays false until a value is set.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mInfoVisible;

  protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, TextView info, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.info = info;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must store the value in mIsLoading and schedule a rebind; the base class only
   * reads the field.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setInfoVisible(boolean infoVisible);

  public boolean getInfoVisible() {
    return mInfoVisible;
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<DataListBinding>inflateInternal(inflater, R.layout.data_list, parent, attachToParent, component);
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<DataListBinding>inflateInternal(inflater, R.layout.data_list, null, false, component);
  }

  @NonNull
  public static DataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated data_list layout; the cast assumes the binding returned
    // for it is of this type.
    return (DataListBinding)bind(component, view, R.layout.data_list);
  }
}
