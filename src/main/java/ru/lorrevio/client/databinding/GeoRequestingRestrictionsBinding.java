/*
 * Binds the geo_requesting_restrictions layout, whose children are inflated straight into a
 * caller-supplied parent that then serves as the root. bind resolves eight children in a fixed
 * order: two constraint barriers, a space, two buttons, an image and two text views. It throws a
 * NullPointerException with the resource name of the first one missing. An instance holds only
 * final references and has no behavior beyond getRoot, so callers work with the views through the
 * public fields.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class GeoRequestingRestrictionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private GeoRequestingRestrictionsBinding(@NonNull View rootView,
      @NonNull Barrier bottomBarrier, @NonNull Space bottomSpace, @NonNull Button buttonPrimary,
      @NonNull Button buttonSecondary, @NonNull Barrier buttonsBarrier,
      @NonNull TextView description, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonsBarrier = buttonsBarrier;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoRequestingRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a NullPointerException named "parent" before inflation, since the
    // parent is where the layout's views are placed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.geo_requesting_restrictions, parent);
    // bind receives parent itself, which now holds the inflated children alongside any it already
    // had. The lookups therefore run over all of parent's children, and ids in this layout must be
    // unique among them.
    return bind(parent);
  }

  @NonNull
  public static GeoRequestingRestrictionsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_primary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      // description is looked up after the two barriers, the space and both buttons. A layout
      // missing several views reports whichever of these comes first.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The icon and title ids come from com.facebook.R rather than the app's R class. The lookup
      // works the same way, matching whatever integer that field holds.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed as a plain View with no cast, so a parent of any ViewGroup type is
      // accepted.
      return new GeoRequestingRestrictionsBinding(rootView, bottomBarrier, bottomSpace,
          buttonPrimary, buttonSecondary, buttonsBarrier, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
