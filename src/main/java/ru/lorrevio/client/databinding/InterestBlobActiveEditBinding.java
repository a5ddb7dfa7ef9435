/*
 * Binds a layout with a ConstraintLayout root holding two Guidelines, an ImageView and a TextView.
 * inflate builds the view detached, adds it to the parent on request and passes it to bind. bind
 * looks the four children up in declaration order and stops at the first one missing, throwing a
 * NullPointerException that names that id's resource; otherwise it casts the root and returns the
 * binding.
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

public final class InterestBlobActiveEditBinding implements ViewBinding {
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

  private InterestBlobActiveEditBinding(@NonNull ConstraintLayout rootView,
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
  public static InterestBlobActiveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBlobActiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.interest_blob_active_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestBlobActiveEditBinding bind(@NonNull View rootView) {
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

      // This id comes from a different R class than the other three, so the layout must tag its
      // ImageView with it or the lookup returns null.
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

      // The ConstraintLayout cast happens only after all four children have been found.
      return new InterestBlobActiveEditBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, icon, interestBlob);
    }
    // id holds the last id tried, which is the missing one; for example, without the TextView the
    // message names the interest_blob resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
