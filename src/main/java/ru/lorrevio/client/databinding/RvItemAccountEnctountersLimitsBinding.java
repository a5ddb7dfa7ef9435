/*
 * Binds a list item on a LinearLayout root that holds a row of progress views and several text
 * views named for a title, a timer, remaining votes and offers. The inflate overloads inflate the
 * item layout and pass its root to bind. bind finds ten children in a fixed order, stops at the
 * first one missing, and otherwise returns an instance whose fields are all set. The layout and
 * most ids come from the fully qualified app R class. The unqualified R imported at the top
 * belongs to another package and supplies only the progress_bar id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class RvItemAccountEnctountersLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a LinearLayout, matching its lookup, so ProgressBar methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final LinearLayout progressDone;

  /**
   * This is the only child typed as a plain View; the others are LinearLayouts or text views.
   */
  @NonNull
  public final View progressUndone;

  @NonNull
  public final AppCompatTextView resultTimer;

  @NonNull
  public final AppCompatTextView resultTitle;

  @NonNull
  public final AppCompatTextView resultWannaSeeThemAlways;

  @NonNull
  public final AppCompatTextView tvActivateVip;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvVoteForLikeRevealed;

  @NonNull
  public final AppCompatTextView votesLeft;

  private RvItemAccountEnctountersLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull LinearLayout progressDone,
      @NonNull View progressUndone, @NonNull AppCompatTextView resultTimer,
      @NonNull AppCompatTextView resultTitle, @NonNull AppCompatTextView resultWannaSeeThemAlways,
      @NonNull AppCompatTextView tvActivateVip, @NonNull AppCompatTextView tvOr,
      @NonNull AppCompatTextView tvVoteForLikeRevealed, @NonNull AppCompatTextView votesLeft) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressDone = progressDone;
    this.progressUndone = progressUndone;
    this.resultTimer = resultTimer;
    this.resultTitle = resultTitle;
    this.resultWannaSeeThemAlways = resultWannaSeeThemAlways;
    this.tvActivateVip = tvActivateVip;
    this.tvOr = tvOr;
    this.tvVoteForLikeRevealed = tvVoteForLikeRevealed;
    this.votesLeft = votesLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAccountEnctountersLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAccountEnctountersLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R because the bare R in this file refers to
    // the imported class.
    View root = inflater.inflate(ru.mail.love.R.layout.rv_item_account_enctounters_limits, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAccountEnctountersLimitsBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing, for the error message.
    int id;
    missingId: {
      // This is the file's only id read through the imported R. Changing that import changes this
      // lookup alone, since every other id is fully qualified.
      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.progress_done;
      // findChildViewById is generic, so if the view with this id is not a LinearLayout, this
      // assignment fails with a ClassCastException instead of reaching the missing-view message.
      LinearLayout progressDone = ViewBindings.findChildViewById(rootView, id);
      if (progressDone == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.progress_undone;
      View progressUndone = ViewBindings.findChildViewById(rootView, id);
      if (progressUndone == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.result_timer;
      AppCompatTextView resultTimer = ViewBindings.findChildViewById(rootView, id);
      if (resultTimer == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.result_title;
      AppCompatTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.result_wanna_see_them_always;
      // Order only decides which id is reported. If both this view and votes_left are missing, the
      // break here names result_wanna_see_them_always.
      AppCompatTextView resultWannaSeeThemAlways = ViewBindings.findChildViewById(rootView, id);
      if (resultWannaSeeThemAlways == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.tv_activate_vip;
      AppCompatTextView tvActivateVip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateVip == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.tv_or;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.tv_vote_for_like_revealed;
      AppCompatTextView tvVoteForLikeRevealed = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteForLikeRevealed == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.votes_left;
      AppCompatTextView votesLeft = ViewBindings.findChildViewById(rootView, id);
      if (votesLeft == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens here, after all ten children are found.
      return new RvItemAccountEnctountersLimitsBinding((LinearLayout) rootView, progressBar,
          progressDone, progressUndone, resultTimer, resultTitle, resultWannaSeeThemAlways,
          tvActivateVip, tvOr, tvVoteForLikeRevealed, votesLeft);
    }
    // id holds the last value assigned before the break. For example, it is R.id.tv_or when the
    // earlier seven lookups succeeded and tv_or did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
