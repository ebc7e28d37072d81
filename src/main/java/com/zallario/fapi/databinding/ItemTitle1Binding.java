/*
 * Declares the typed binding for the item_title_1 layout. It holds one TextView and a nullable
 * title variable, and offers static inflate and bind factories. The overloads that take no
 * component fetch DataBindingUtil's default component and delegate to the Object-taking overloads.
 * Those pass R.layout.item_title_1 to ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
 * setTitle is abstract, so a concrete subclass must store the value and schedule the text update,
 * while getTitle only returns what was stored.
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

public abstract class ItemTitle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Last value handed to setTitle. It stays null until set, and getTitle and the binding pass both
   * read it.
   */
  @Bindable
  protected String mTitle;

  /**
   * titleView arrives already resolved from the inflated view tree. _localFieldCount goes to
   * ViewDataBinding unchanged as the count of observed fields.
   */
  protected ItemTitle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With root null, no parent layout
    // params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitle1Binding>inflateInternal(inflater, R.layout.item_title_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attach is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemTitle1Binding>inflateInternal(inflater, R.layout.item_title_1, null, false, component);
  }

  public static ItemTitle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTitle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_title_1, because bind looks the binding up
    // by that layout id.
    return (ItemTitle1Binding)bind(component, view, R.layout.item_title_1);
  }
}
