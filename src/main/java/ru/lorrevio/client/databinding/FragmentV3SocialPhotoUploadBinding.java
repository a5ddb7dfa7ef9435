/*
 * Binds the social photo upload layout to typed fields: a ConstraintLayout root, two Group
 * helpers, four guidelines, error icon, title and text, a progress error button, a photo
 * RecyclerView and the select, title and upload views. inflate builds the tree from the app layout
 * and hands its root to bind. bind looks up fourteen ids one after another, each required, and
 * throws at the first one with no view, naming it. The binding only holds references; showing,
 * hiding and filling these views is left to whoever holds it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentV3SocialPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together; this
   * field and errorGroup are held as plain references for that use.
   */
  @NonNull
  public final Group controlGroup;

  @NonNull
  public final ProgressButton errorButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  /**
   * The four guidelines are bound as required views even though they only position other views, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadButton;

  /**
   * Private, so every instance comes from bind with fifteen non-null references; a new view needs
   * a field, a parameter here and a lookup in bind, in matching order.
   */
  private FragmentV3SocialPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group controlGroup, @NonNull ProgressButton errorButton, @NonNull Group errorGroup,
      @NonNull ImageView errorIcon, @NonNull TextView errorText, @NonNull TextView errorTitle,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull RecyclerView photos, @NonNull TextView selectButton,
      @NonNull TextView title, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.controlGroup = controlGroup;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.photos = photos;
    this.selectButton = selectButton;
    this.title = title;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3SocialPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3SocialPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v3_social_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3SocialPhotoUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in this order and the first missing view ends the search, so a layout missing
      // both control_group and photos reports control_group only.
      id = R.id.control_group;
      Group controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      id = R.id.error_button;
      // ProgressButton is a custom view class; the lookup result is used as that type without a
      // check, so the layout must declare this id on that class.
      ProgressButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The title id is taken from the Facebook library's R class while the others come from the
      // imported app R class; the lookup only matches the numeric value.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws a
      // ClassCastException.
      return new FragmentV3SocialPhotoUploadBinding((ConstraintLayout) rootView, controlGroup,
          errorButton, errorGroup, errorIcon, errorText, errorTitle, lineBottom, lineLeft,
          lineRight, lineTop, photos, selectButton, title, uploadButton);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
