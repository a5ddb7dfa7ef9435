/*
 * Binds the item_feed_item layout, a ConstraintLayout root, and exposes its nine required
 * children, including two Guideline views that must carry ids like any other field. Both inflate
 * overloads produce the tree and pass it to bind. bind checks each id in the declared order, keeps
 * the last id tried in id, and either calls the private constructor with every view found or
 * throws, naming the first id that failed. The object only stores references and adds no behaviour
 * beyond getRoot.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;
import ru.lorrevio.client.v3.ui.widgets.StreamerOnlineBadge;

public final class ItemFeedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, a type that bind enforces with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contactComplexBackground;

  /**
   * Guideline is a View subclass, so bind finds it by id like the other children. A layout lacking
   * line_left or line_right fails bind.
   */
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final NameAgeIndicatorsTextView name;

  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final StreamerOnlineBadge streamerOnlineBadge;

  @NonNull
  public final AppCompatImageView themeBackground;

  /**
   * Callers cannot construct this directly. bind has already checked every argument for null
   * before calling it.
   */
  private ItemFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contactComplexBackground, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull AppCompatTextView location,
      @NonNull AppCompatTextView message, @NonNull NameAgeIndicatorsTextView name,
      @NonNull PhotoIcon photo, @NonNull StreamerOnlineBadge streamerOnlineBadge,
      @NonNull AppCompatImageView themeBackground) {
    this.rootView = rootView;
    this.contactComplexBackground = contactComplexBackground;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.location = location;
    this.message = message;
    this.name = name;
    this.photo = photo;
    this.streamerOnlineBadge = streamerOnlineBadge;
    this.themeBackground = themeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match that parent. attachToRoot
    // stays false so that the method gets the item's root, and any requested attach happens
    // through addView.
    View root = inflater.inflate(R.layout.item_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported. If location and message are both
    // absent, the break happens at location and the message lookup never runs.
    missingId: {
      id = R.id.contact_complex_background;
      FrameLayout contactComplexBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactComplexBackground == null) {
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

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // message takes its id from com.facebook.R, while the other lookups use the app's R. The int
      // value in that class must equal the id on the layout's view.
      id = com.facebook.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      NameAgeIndicatorsTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.streamer_online_badge;
      StreamerOnlineBadge streamerOnlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineBadge == null) {
        break missingId;
      }

      id = R.id.theme_background;
      AppCompatImageView themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ItemFeedItemBinding((ConstraintLayout) rootView, contactComplexBackground,
          lineLeft, lineRight, location, message, name, photo, streamerOnlineBadge,
          themeBackground);
    }
    // Resolves the failing int id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
