/*
 * Wraps the item_v3_account_event_group layout, whose root is a RippleAnimationLayout, exposing a
 * counter text, a title, an icon and a background frame. The inflate overloads create the layout
 * and pass its root to bind. bind finds the four child views in order, stops at the first one
 * missing and reports its resource name in a NullPointerException. The root is exposed twice,
 * through getRoot and as groupContainer, and both refer to the same object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.RippleAnimationLayout;

public final class ItemV3AccountEventGroupBinding implements ViewBinding {
  @NonNull
  private final RippleAnimationLayout rootView;

  @NonNull
  public final TextView counterView;

  /**
   * Not looked up as a child: bind assigns the root view itself here.
   */
  @NonNull
  public final RippleAnimationLayout groupContainer;

  @NonNull
  public final AppCompatTextView groupTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout mainBackground;

  private ItemV3AccountEventGroupBinding(@NonNull RippleAnimationLayout rootView,
      @NonNull TextView counterView, @NonNull RippleAnimationLayout groupContainer,
      @NonNull AppCompatTextView groupTitle, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout mainBackground) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.groupContainer = groupContainer;
    this.groupTitle = groupTitle;
    this.icon = icon;
    this.mainBackground = mainBackground;
  }

  @Override
  @NonNull
  public RippleAnimationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3AccountEventGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3AccountEventGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, with parent only
    // supplying layout params; it is added to parent by hand when requested.
    View root = inflater.inflate(R.layout.item_v3_account_event_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3AccountEventGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.counter_view;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      // Taking the root needs no lookup and cannot be null, so id is not changed and nothing
      // breaks out here; a root of another type throws ClassCastException instead.
      RippleAnimationLayout groupContainer = (RippleAnimationLayout) rootView;

      id = R.id.group_title;
      AppCompatTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // This icon id is read from another package's R class rather than the app's own, so the
      // layout's icon view must carry that same id for the lookup to match.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_background;
      FrameLayout mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      return new ItemV3AccountEventGroupBinding((RippleAnimationLayout) rootView, counterView,
          groupContainer, groupTitle, icon, mainBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
