/*
 * Holds the views of the item_mini_title layout, which are an image and a title text, along with
 * the title string bound to them. The static inflate overloads create that layout through the data
 * binding library, and bind attaches to a view already inflated from it. The subclass's setTitle
 * stores the title and schedules the text view to be refreshed.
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

public abstract class ItemMiniTitleBinding extends ViewDataBinding {
  /**
   * The binding only exposes this view and puts no data into it.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Backing field for getTitle. A null value leaves the title view with no text.
   */
  @Bindable
  protected String mTitle;

  protected ItemMiniTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters, and the caller must add the returned root view.
   */
  @NonNull
  public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniTitleBinding>inflateInternal(inflater, R.layout.item_mini_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMiniTitleBinding>inflateInternal(inflater, R.layout.item_mini_title, null, false, component);
  }

  /**
   * Binds a view already inflated from item_mini_title. The cast relies on the view coming from
   * that layout.
   */
  public static ItemMiniTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMiniTitleBinding)bind(component, view, R.layout.item_mini_title);
  }
}
