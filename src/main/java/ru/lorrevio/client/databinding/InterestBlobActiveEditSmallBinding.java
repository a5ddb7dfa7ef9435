/*
 * Binds the small variant of a layout with a ConstraintLayout root holding two Guidelines, an
 * ImageView and a TextView. inflate creates the view without attaching it, adds it to the parent
 * when asked, and calls bind. bind checks the four children in declaration order; the first one
 * not found ends the search with a NullPointerException naming its resource, otherwise the root is
 * cast and the binding returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class InterestBlobActiveEditSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView interestBlob;

  private InterestBlobActiveEditSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView icon, @NonNull TextView interestBlob) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.interestBlob = interestBlob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestBlobActiveEditSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBlobActiveEditSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, not the parent, so the result can
    // be passed straight to bind.
    View root = inflater.inflate(R.layout.interest_blob_active_edit_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestBlobActiveEditSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The icon id is taken from a different R class than its siblings, so the layout's ImageView
      // must carry that exact id to be found.
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.interest_blob;
      TextView interestBlob = ViewBindings.findChildViewById(rootView, id);
      if (interestBlob == null) {
        break missingId;
      }

      // The root cast is reached only when all four lookups have succeeded.
      return new InterestBlobActiveEditSmallBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, icon, interestBlob);
    }
    // id is the value set just before the failed lookup; for example, if only the right guideline
    // is absent, the message names the guideline_right resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
