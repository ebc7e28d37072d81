/*
 * Holds the views of the item_match layout for one match row, namely team names, logos, scores,
 * score separator, status, start time, venue and an alarm icon, along with the MatchRow bound to
 * them. The static inflate overloads create that layout through the data binding library, and bind
 * attaches to a view already inflated from it. Each returns a binding whose setMatch, implemented
 * in the subclass, stores the row and schedules every view to be refreshed from it.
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
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.vo.model.ui.match.MatchRow;

public abstract class ItemMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView localCommand;

  @NonNull
  public final ImageView localLogo;

  /**
   * Score view whose number and color are both set through FragmentBindingAdapters rather than
   * setText.
   */
  @NonNull
  public final ScoreText localScore;

  /**
   * The subclass drives both the icon and the visibility of this view from the match's alarm
   * state.
   */
  @NonNull
  public final ImageView pushAlarm;

  @NonNull
  public final TextView scoreSeparator;

  /**
   * Gets both a color and the whole MatchRow, from which its text is set.
   */
  @NonNull
  public final StatusText statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView venue;

  @NonNull
  public final TextView visitorCommand;

  @NonNull
  public final ImageView visitorLogo;

  @NonNull
  public final ScoreText visitorScore;

  /**
   * May be null. The subclass then binds null texts and URLs, scores of 0 and a hidden alarm icon.
   */
  @Bindable
  protected MatchRow mMatch;

  /**
   * The views arrive in alphabetical order of the field names, not layout order, and the subclass
   * takes each one from its own slot.
   */
  protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView localCommand, ImageView localLogo, ScoreText localScore, ImageView pushAlarm,
      TextView scoreSeparator, StatusText statusText, TextView time, TextView venue,
      TextView visitorCommand, ImageView visitorLogo, ScoreText visitorScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCommand = localCommand;
    this.localLogo = localLogo;
    this.localScore = localScore;
    this.pushAlarm = pushAlarm;
    this.scoreSeparator = scoreSeparator;
    this.statusText = statusText;
    this.time = time;
    this.venue = venue;
    this.visitorCommand = visitorCommand;
    this.visitorLogo = visitorLogo;
    this.visitorScore = visitorScore;
  }

  public abstract void setMatch(@Nullable MatchRow match);

  @Nullable
  public MatchRow getMatch() {
    return mMatch;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters, and the caller must add the returned root view.
   */
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
  }

  /**
   * Binds a view already inflated from item_match instead of inflating one. The cast relies on the
   * view coming from that layout.
   */
  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchBinding)bind(component, view, R.layout.item_match);
  }
}
