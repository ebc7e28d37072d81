/*
 * Declares the typed binding for layout_lineups. It nests a binding for an included item_field
 * layout and exposes a RecyclerView, with no data variables of its own. The static inflate and
 * bind factories fetch DataBindingUtil's default component when none is given. They then hand
 * R.layout.layout_lineups to ViewDataBinding. The implementing class keeps the nested binding in
 * step with this one for invalidation, lifecycle owner and pending work.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;

public abstract class LayoutLineupsBinding extends ViewDataBinding {
  /**
   * Child binding for the included item_field layout, created with this binding and updated
   * whenever this one executes.
   */
  @NonNull
  public final ItemFieldBinding lineupLayout;

  /**
   * RecyclerView located by its ID. This binding assigns it no content.
   */
  @NonNull
  public final RecyclerView lineupsData;

  /**
   * Both children arrive from the mapped view tree: a ready-made nested binding and the
   * RecyclerView.
   */
  protected LayoutLineupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFieldBinding lineupLayout, RecyclerView lineupsData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineupLayout = lineupLayout;
    this.lineupsData = lineupsData;
  }

  @NonNull
  public static LayoutLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with LayoutInflater's usual handling of root and attachToRoot.
    return ViewDataBinding.<LayoutLineupsBinding>inflateInternal(inflater, R.layout.layout_lineups, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached view.
    return ViewDataBinding.<LayoutLineupsBinding>inflateInternal(inflater, R.layout.layout_lineups, null, false, component);
  }

  public static LayoutLineupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLineupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_lineups.
    return (LayoutLineupsBinding)bind(component, view, R.layout.layout_lineups);
  }
}
