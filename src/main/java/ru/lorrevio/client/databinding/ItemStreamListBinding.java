/*
 * Binds the item_stream_list layout, a CardView card showing a stream's background, viewer and
 * comment counters, name and age, distance, time block and a progress bar. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, and pass it to bind. bind
 * fetches sixteen required children one by one in a fixed order; the first one absent stops the
 * chain and raises a NullPointerException carrying that view's resource name. On success all
 * sixteen, plus the root cast to CardView, go to the private constructor, so every public field is
 * non-null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class ItemStreamListBinding implements ViewBinding {
  /**
   * The card view at the layout root, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView backgroundLayer;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView commentsCount;

  /**
   * The five Guideline fields are invisible positioning helpers in a ConstraintLayout, yet bind
   * still requires each one to be present.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextView profileDistanceText;

  @NonNull
  public final NameAgeIndicatorsTextView profileNameAge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout timeBlock;

  @NonNull
  public final LinearLayout viewers;

  @NonNull
  public final TextView viewersCount;

  /**
   * Only bind calls this constructor, after confirming every argument was found, which is what
   * keeps the NonNull fields non-null.
   */
  private ItemStreamListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView backgroundLayer,
      @NonNull LinearLayout comments, @NonNull TextView commentsCount,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull TextView profileDistanceText, @NonNull NameAgeIndicatorsTextView profileNameAge,
      @NonNull ProgressBar progressBar, @NonNull TextView time, @NonNull FrameLayout timeBlock,
      @NonNull LinearLayout viewers, @NonNull TextView viewersCount) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundLayer = backgroundLayer;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.profileDistanceText = profileDistanceText;
    this.profileNameAge = profileNameAge;
    this.progressBar = progressBar;
    this.time = time;
    this.timeBlock = timeBlock;
    this.viewers = viewers;
    this.viewersCount = viewersCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the CardView root rather than the parent; a true
    // flag then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before looking it up, so breaking out leaves id set to the
    // first missing view in this sequence. For example, if both time and viewers_count are
    // missing, the message names time, because its lookup comes earlier.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_layer;
      AppCompatImageView backgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayer == null) {
        break missingId;
      }

      id = R.id.comments;
      LinearLayout comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.profile_distance_text;
      TextView profileDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (profileDistanceText == null) {
        break missingId;
      }

      id = R.id.profile_name_age;
      NameAgeIndicatorsTextView profileNameAge = ViewBindings.findChildViewById(rootView, id);
      if (profileNameAge == null) {
        break missingId;
      }

      // The progress_bar and time IDs come from a different R class than the other lookups, so
      // they must match the IDs used in the layout for these lookups to succeed.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.facebook.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_block;
      FrameLayout timeBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeBlock == null) {
        break missingId;
      }

      id = R.id.viewers;
      LinearLayout viewers = ViewBindings.findChildViewById(rootView, id);
      if (viewers == null) {
        break missingId;
      }

      id = R.id.viewers_count;
      TextView viewersCount = ViewBindings.findChildViewById(rootView, id);
      if (viewersCount == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemStreamListBinding((CardView) rootView, backgroundImage, backgroundLayer,
          comments, commentsCount, guidelineBottom, guidelineLeft, guidelineRight, lineLeft,
          lineRight, profileDistanceText, profileNameAge, progressBar, time, timeBlock, viewers,
          viewersCount);
    }
    // Turns the failing numeric ID into its package:type/entry name so the thrown message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
