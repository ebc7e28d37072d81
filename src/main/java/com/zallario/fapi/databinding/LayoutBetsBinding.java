/*
 * Declares the typed binding for the layout_bets layout. There are three bet text views, each
 * inside its own FrameLayout, plus a label and the ConstraintLayout that holds them all. A single
 * BetUI variable supplies all of them. The static inflate and bind factories resolve
 * DataBindingUtil's default component when none is given. They then pass R.layout.layout_bets to
 * ViewDataBinding. setBet is abstract, so the concrete subclass stores the bet and decides which
 * views it updates.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.match.BetUI;

public abstract class LayoutBetsBinding extends ViewDataBinding {
  /**
   * Text views that show the bet values for indexes 1, 2 and 3 of the bet.
   */
  @NonNull
  public final TextView bet1;

  @NonNull
  public final TextView bet2;

  @NonNull
  public final TextView bet3;

  /**
   * Frame containers found by ID. No expression touches them, so they keep the values set in the
   * layout.
   */
  @NonNull
  public final FrameLayout betLayout1;

  @NonNull
  public final FrameLayout betLayout2;

  @NonNull
  public final FrameLayout betLayout3;

  /**
   * Root of the layout, shown or hidden as a whole from the bet's visibility flag.
   */
  @NonNull
  public final ConstraintLayout betsLayout;

  /**
   * Label located by ID only. This binding never changes its text.
   */
  @NonNull
  public final TextView gambleText;

  /**
   * Bet currently shown. It is null until setBet runs.
   */
  @Bindable
  protected BetUI mBet;

  /**
   * The eight views come in from the inflated tree in the parameter order of this constructor.
   */
  protected LayoutBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bet1, TextView bet2, TextView bet3, FrameLayout betLayout1, FrameLayout betLayout2,
      FrameLayout betLayout3, ConstraintLayout betsLayout, TextView gambleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bet1 = bet1;
    this.bet2 = bet2;
    this.bet3 = bet3;
    this.betLayout1 = betLayout1;
    this.betLayout2 = betLayout2;
    this.betLayout3 = betLayout3;
    this.betsLayout = betsLayout;
    this.gambleText = gambleText;
  }

  public abstract void setBet(@Nullable BetUI bet);

  @Nullable
  public BetUI getBet() {
    return mBet;
  }

  @NonNull
  public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with LayoutInflater's usual handling of root and attachToRoot.
    return ViewDataBinding.<LayoutBetsBinding>inflateInternal(inflater, R.layout.layout_bets, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached view.
    return ViewDataBinding.<LayoutBetsBinding>inflateInternal(inflater, R.layout.layout_bets, null, false, component);
  }

  public static LayoutBetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutBetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_bets.
    return (LayoutBetsBinding)bind(component, view, R.layout.layout_bets);
  }
}
