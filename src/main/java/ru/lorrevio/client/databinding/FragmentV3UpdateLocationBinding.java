/*
 * Provides typed references to the views of the fragment_v3_update_location layout, two of which
 * are wrapped in their own binding classes. inflate creates the tree and passes its root to bind,
 * which looks up six children by id in order and builds the instance only when all are present.
 * The LinearLayout root is stored both as the root and as mainContainer. A missing id makes bind
 * throw with that id's resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3UpdateLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to mainContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Not a looked-up child: bind sets it to the root view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final PageErrorMaterialBinding pageErrorMaterial;

  @NonNull
  public final PageProgressAnimBinding pageProgressAnim;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateLocationDescription;

  @NonNull
  public final TextView updateLocationTitle;

  private FragmentV3UpdateLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout mainContainer,
      @NonNull PageErrorMaterialBinding pageErrorMaterial,
      @NonNull PageProgressAnimBinding pageProgressAnim, @NonNull Button updateButton,
      @NonNull TextView updateLocationDescription, @NonNull TextView updateLocationTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.mainContainer = mainContainer;
    this.pageErrorMaterial = pageErrorMaterial;
    this.pageProgressAnim = pageProgressAnim;
    this.updateButton = updateButton;
    this.updateLocationDescription = updateLocationDescription;
    this.updateLocationTitle = updateLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3UpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3UpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it; attaching
    // happens only through addView below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v3_update_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3UpdateLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so the error below names the first view not found; if
      // content_container exists but page_error_material does not, the message names
      // page_error_material.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root needs no lookup, so nothing is recorded in id; a root of another type fails here
      // with ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.page_error_material;
      View pageErrorMaterial = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorMaterial == null) {
        break missingId;
      }
      // Only called after the null check above, so the wrapping binding is always given a found
      // view.
      PageErrorMaterialBinding binding_pageErrorMaterial = PageErrorMaterialBinding.bind(pageErrorMaterial);

      id = R.id.page_progress_anim;
      View pageProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (pageProgressAnim == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgressAnim = PageProgressAnimBinding.bind(pageProgressAnim);

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_location_description;
      TextView updateLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationDescription == null) {
        break missingId;
      }

      id = R.id.update_location_title;
      TextView updateLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentV3UpdateLocationBinding((LinearLayout) rootView, contentContainer,
          mainContainer, binding_pageErrorMaterial, binding_pageProgressAnim, updateButton,
          updateLocationDescription, updateLocationTitle);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
