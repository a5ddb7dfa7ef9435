/*
 * Binds the constraint_feature_rating_collapsed layout: a ConstraintLayout root with a feature
 * image and a feature text view. inflate builds the tree without attaching through the inflater,
 * optionally adds it to the parent, and passes it to bind. bind resolves img_feature and
 * txt_feature by id and throws a NullPointerException naming whichever is missing first.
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

public final class ConstraintFeatureRatingCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final TextView txtFeature;

  private ConstraintFeatureRatingCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView imgFeature,
      @NonNull TextView txtFeature) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgFeature = imgFeature;
    this.txtFeature = txtFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFeatureRatingCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintFeatureRatingCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_feature_rating_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFeatureRatingCollapsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // constraintRoot is the root itself, taken by cast before any lookup; id is not set yet, so
      // this step cannot reach the exception path and fails with ClassCastException instead on a
      // root of another type.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.img_feature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      // Reached only when img_feature was found; a tree lacking both views reports img_feature,
      // not txt_feature.
      id = R.id.txt_feature;
      TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      // rootView and constraintRoot are passed as the same object.
      return new ConstraintFeatureRatingCollapsedBinding((ConstraintLayout) rootView,
          constraintRoot, imgFeature, txtFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
