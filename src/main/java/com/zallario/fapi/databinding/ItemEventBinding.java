/*
 * Binding for the item_event layout. It pairs a local side (eventImage, footballerName, minute)
 * with a visitor side (eventImage2, footballerName2, minute2) around a center guideline. It holds
 * one @Bindable EventUI that a subclass spreads over those views. The static factories inflate or
 * bind R.layout.item_event through ViewDataBinding, and the short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.event.EventUI;

public abstract class ItemEventBinding extends ViewDataBinding {
  /**
   * Exposed for layout access only; no binding expression writes to it.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView eventImage2;

  @NonNull
  public final TextView footballerName;

  @NonNull
  public final TextView footballerName2;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minute2;

  /**
   * Null until setEvent is called; getEvent returns it as stored.
   */
  @Bindable
  protected EventUI mEvent;

  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, ImageView eventImage, ImageView eventImage2, TextView footballerName,
      TextView footballerName2, TextView minute, TextView minute2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.eventImage = eventImage;
    this.eventImage2 = eventImage2;
    this.footballerName = footballerName;
    this.footballerName2 = footballerName2;
    this.minute = minute;
    this.minute2 = minute2;
  }

  /**
   * Accepts null, in which case both sides are bound with null events and null texts.
   */
  public abstract void setEvent(EventUI event);

  public EventUI getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is handed to the binding; the implementation needs it to supply
    // FragmentBindingAdapters.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_event layout for the cast to hold.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
