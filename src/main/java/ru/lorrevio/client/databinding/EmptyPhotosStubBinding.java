/*
 * Binds empty_photos_stub, whose ConstraintLayout root is exposed twice, through getRoot and as
 * emptyGroup, next to an icon and two text views found beneath it. inflate feeds the new layout to
 * bind. bind checks the three children in order and throws on the first one missing, naming it by
 * its resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class EmptyPhotosStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitle;

  private EmptyPhotosStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyGroup, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPhotosStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPhotosStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_photos_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPhotosStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as emptyGroup, so it is cast rather than searched for. Because this cast
      // runs first, a root of the wrong type throws ClassCastException before any lookup.
      ConstraintLayout emptyGroup = (ConstraintLayout) rootView;

      // From here, each ID is stored before its search so that a break leaves id pointing at the
      // missing view. If empty_text is absent, id holds R.id.empty_text when the block exits.
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new EmptyPhotosStubBinding((ConstraintLayout) rootView, emptyGroup, emptyIcon,
          emptyText, emptyTitle);
    }
    // This is reached only through a break, so id always holds one of the three child IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
