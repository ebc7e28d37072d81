/*
 * Binding for the item_day layout. It exposes the dayName text view and holds one @Bindable
 * DayNameUI, whose setter a subclass implements to push the day's name into that view. The inflate
 * and bind factories delegate to ViewDataBinding with R.layout.item_day, and the short overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayName;

  /**
   * Read back by getDay and written only through the subclass setter, so it is null until setDay
   * runs.
   */
  @Bindable
  protected DayNameUI mDay;

  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
  }

  /**
   * May receive null, in which case the implementation passes a null name to the text view.
   */
  public abstract void setDay(DayNameUI day);

  public DayNameUI getDay() {
    return mDay;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent, if any, only provides layout params for the root.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_day layout.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}
