/*
 * Binds the popup screen layout, R.layout.v3_popup_screen, with a LinearLayout root. inflate
 * builds the layout and bind resolves the buttons, texts, image, delimiter and two guidelines by
 * id. It also reuses the root as mainContainer and wraps the included progress view in its own
 * PageProgressAnimBinding. Lookups follow a fixed order, and the first missing view ends binding
 * with an exception that names it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V3PopupScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  /**
   * Guideline views are fetched like any other child, so both guidelines must exist in the layout
   * even though callers may only read their positions.
   */
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * A nested binding for the included progress subtree rather than a single view, so its own
   * children are reached through this object.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView secondaryDescription;

  private V3PopupScreenBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull View delimiter, @NonNull TextView description, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull Button mainButton,
      @NonNull LinearLayout mainContainer, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ImageView popupImage, @NonNull TextView popupTitle,
      @NonNull TextView secondaryDescription) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.delimiter = delimiter;
    this.description = description;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mainButton = mainButton;
    this.mainContainer = mainContainer;
    this.pageProgress = pageProgress;
    this.popupImage = popupImage;
    this.popupTitle = popupTitle;
    this.secondaryDescription = secondaryDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3PopupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3PopupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; attaching only on request means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_popup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3PopupScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // This id comes from another package's R class; the lookup still succeeds as long as the
      // integer matches the view's id.
      id = com.facebook.R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // mainContainer is the root itself, so it needs no lookup and does not change id. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.page_progress;
      // The included view is first found as a plain View so that a missing one is reported through
      // id like the others.
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Any exception from PageProgressAnimBinding.bind propagates out of this method unchanged
      // and does not pass through the missing-id message below.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.popup_image;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.secondary_description;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      // Built only after all lookups and the nested bind succeeded; the root is passed as both
      // rootView and mainContainer.
      return new V3PopupScreenBinding((LinearLayout) rootView, cancelButton, delimiter, description,
          lineLeft, lineRight, mainButton, mainContainer, binding_pageProgress, popupImage,
          popupTitle, secondaryDescription);
    }
    // id names the first view whose lookup returned null, for example R.id.popup_title if the
    // image was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
