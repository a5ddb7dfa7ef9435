/*
 * Binds the item_profile_gifts_stub layout to typed fields for its two ImageViews, two Spaces, two
 * TextViews and a LinearLayout. The inflate overloads create the view tree and pass it to bind,
 * which resolves the seven children in a fixed order and only then builds the instance, so every
 * field of a returned binding is non-null. The stub_text and stub_text_title ids also appear in
 * ItemProfileGiftsBinding, but each binding searches only under its own root.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfileGiftsStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stubIconLeft;

  @NonNull
  public final ImageView stubIconRight;

  @NonNull
  public final Space stubLeft;

  @NonNull
  public final Space stubRight;

  @NonNull
  public final TextView stubText;

  @NonNull
  public final TextView stubTextTitle;

  @NonNull
  public final LinearLayout titleBlock;

  private ItemProfileGiftsStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stubIconLeft, @NonNull ImageView stubIconRight, @NonNull Space stubLeft,
      @NonNull Space stubRight, @NonNull TextView stubText, @NonNull TextView stubTextTitle,
      @NonNull LinearLayout titleBlock) {
    this.rootView = rootView;
    this.stubIconLeft = stubIconLeft;
    this.stubIconRight = stubIconRight;
    this.stubLeft = stubLeft;
    this.stubRight = stubRight;
    this.stubText = stubText;
    this.stubTextTitle = stubTextTitle;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftsStubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container,
    // and the caller decides how it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams here; attaching is done
    // separately below so that root is the inflated item and not the parent.
    View root = inflater.inflate(R.layout.item_profile_gifts_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftsStubBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.stub_icon_left;
      ImageView stubIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (stubIconLeft == null) {
        break missingId;
      }

      id = R.id.stub_icon_right;
      ImageView stubIconRight = ViewBindings.findChildViewById(rootView, id);
      if (stubIconRight == null) {
        break missingId;
      }

      id = R.id.stub_left;
      Space stubLeft = ViewBindings.findChildViewById(rootView, id);
      if (stubLeft == null) {
        break missingId;
      }

      id = R.id.stub_right;
      Space stubRight = ViewBindings.findChildViewById(rootView, id);
      if (stubRight == null) {
        break missingId;
      }

      id = R.id.stub_text;
      TextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_text_title;
      TextView stubTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTextTitle == null) {
        break missingId;
      }

      id = R.id.title_block;
      LinearLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new ItemProfileGiftsStubBinding((ConstraintLayout) rootView, stubIconLeft,
          stubIconRight, stubLeft, stubRight, stubText, stubTextTitle, titleBlock);
    }
    // id still holds the failing lookup: for example, a layout with stub_icon_left but no
    // stub_icon_right stops at the second check and the exception names stub_icon_right, so later
    // children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
