/*
 * Declares the typed binding for the item_top_scorer_row layout. It has two image views and three
 * text views, fed from one TopScorerRowUI variable. The static inflate and bind factories follow
 * one pattern: overloads without a component take DataBindingUtil's default component. They then
 * delegate to the Object-taking overloads, which pass R.layout.item_top_scorer_row to
 * ViewDataBinding. setTableRow is abstract, so the concrete subclass decides how the row is stored
 * and spread across the views.
 */
package com.zallario.fapi.databinding;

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

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

public abstract class ItemTopScorerRowBinding extends ViewDataBinding {
  /**
   * Filled with an image loaded from the row's command-logo URL by the FragmentBindingAdapters
   * image adapter.
   */
  @NonNull
  public final ImageView commandLogo;

  /**
   * Filled from the row's flag URL through the same image adapter.
   */
  @NonNull
  public final ImageView flag;

  /**
   * Receives the goal count as decimal text.
   */
  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView name;

  /**
   * Receives the row position as decimal text, so a missing row shows "0".
   */
  @NonNull
  public final TextView position;

  /**
   * Row currently shown. It is null until setTableRow runs, and getTableRow returns it unchanged.
   */
  @Bindable
  protected TopScorerRowUI mTableRow;

  /**
   * The five views arrive resolved from the inflated tree in the order the constructor parameters
   * list them.
   */
  protected ItemTopScorerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commandLogo, ImageView flag, TextView goals, TextView name, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandLogo = commandLogo;
    this.flag = flag;
    this.goals = goals;
    this.name = name;
    this.position = position;
  }

  public abstract void setTableRow(@Nullable TopScorerRowUI TableRow);

  @Nullable
  public TopScorerRowUI getTableRow() {
    return mTableRow;
  }

  @NonNull
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the default parent-handling rules of LayoutInflater for the given root and
    // attach flag.
    return ViewDataBinding.<ItemTopScorerRowBinding>inflateInternal(inflater, R.layout.item_top_scorer_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached view that the caller must add itself.
    return ViewDataBinding.<ItemTopScorerRowBinding>inflateInternal(inflater, R.layout.item_top_scorer_row, null, false, component);
  }

  public static ItemTopScorerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTopScorerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_top_scorer_row.
    return (ItemTopScorerRowBinding)bind(component, view, R.layout.item_top_scorer_row);
  }
}
