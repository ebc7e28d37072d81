/*
 * Holds the views of the item_lineup layout for one lineup row, which are two flag images and a
 * center guideline, along with the LineupItem bound to them. The static inflate overloads create
 * that layout through the data binding library, and bind attaches to a view that was already
 * inflated from it. Each returns a binding whose setItem, implemented in the subclass, stores the
 * item and schedules the views to be refreshed from it.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.lineups.LineupItem;

public abstract class ItemLineupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayFlag;

  @NonNull
  public final Guideline center;

  @NonNull
  public final ImageView homeFlag;

  /**
   * Backing field for getItem, written by the subclass's setItem. It may be null, in which case
   * the row's names and flag URLs are bound as null.
   */
  @Bindable
  protected LineupItem mItem;

  protected ItemLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayFlag, Guideline center, ImageView homeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayFlag = awayFlag;
    this.center = center;
    this.homeFlag = homeFlag;
  }

  public abstract void setItem(@Nullable LineupItem item);

  @Nullable
  public LineupItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineupBinding>inflateInternal(inflater, R.layout.item_lineup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineupBinding>inflateInternal(inflater, R.layout.item_lineup, null, false, component);
  }

  /**
   * Binds a view already inflated from item_lineup instead of inflating a new one. The cast relies
   * on the view coming from that layout.
   */
  public static ItemLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineupBinding)bind(component, view, R.layout.item_lineup);
  }
}
