/*
 * Binds the popup screen layout to typed fields. inflate inflates the layout without attaching it,
 * adds it to the parent when asked, and hands the root to bind. bind looks up each required child
 * by id, wraps the nested page progress view in its own binding, and builds the instance; the root
 * itself also serves as the popup field. If any child is missing, bind reports the failure and
 * throws.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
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

import ru.lorrevio.client.R;

public final class PopupScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Button mainButton;

  /**
   * Same object as rootView, because bind fills both from the cast root.
   */
  @NonNull
  public final LinearLayout popup;

  /**
   * Binding for the nested page progress layout, built from that child view.
   */
  @NonNull
  public final PageProgressBinding pageProgress;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView secondaryDescription;

  public PopupScreenBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull View delimiter, @NonNull TextView description, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull Button mainButton, @NonNull LinearLayout popup,
      @NonNull PageProgressBinding pageProgress, @NonNull ImageView popupImage,
      @NonNull TextView popupTitle, @NonNull TextView secondaryDescription) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.delimiter = delimiter;
    this.description = description;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mainButton = mainButton;
    this.popup = popup;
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
  public static PopupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so attachToParent set to
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.v3_popup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScreenBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // popup is the root cast, not a child lookup, so it cannot be missing; a root of another
      // type throws ClassCastException instead.
      LinearLayout popup = (LinearLayout) rootView;

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested binding runs its own required-view checks on the page progress child.
      PageProgressBinding binding_pageProgress = PageProgressBinding.bind(pageProgress);

      id = R.id.popup_image;
      ImageView popupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.secondary_description;
      TextView secondaryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      return new PopupScreenBinding((LinearLayout) rootView, cancelButton, delimiter, description,
          lineLeft, lineRight, mainButton, popup, binding_pageProgress, popupImage, popupTitle,
          secondaryDescription);
    }
    // A missing view is reported by its resource name, and bind then throws.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
