/*
 * Holds typed references to the rate-feedback screen's buttons, scrollable content, text field,
 * counter and star row. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id in a fixed order and throws with the first missing view's resource name, so a layout
 * change that drops or renames an id fails here rather than later.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class RateFeedbackBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnBack;

  @NonNull
  public final ProgressButton btnSend;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final AppCompatTextView descriptionCounter;

  @NonNull
  public final LinearLayout layoutStars;

  public RateFeedbackBinding2(@NonNull LinearLayout rootView, @NonNull ProgressButton btnBack,
      @NonNull ProgressButton btnSend, @NonNull ScrollView contentLayout,
      @NonNull AppCompatEditText description, @NonNull AppCompatTextView descriptionCounter,
      @NonNull LinearLayout layoutStars) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.contentLayout = contentLayout;
    this.description = description;
    this.descriptionCounter = descriptionCounter;
    this.layoutStars = layoutStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateFeedbackBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_rate_feedback_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateFeedbackBinding2 bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Only the first missing view in this order is reported; later lookups are skipped after the
      // first break.
      id = R.id.btn_back;
      ProgressButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ProgressButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_counter;
      AppCompatTextView descriptionCounter = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCounter == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all children were found.
      return new RateFeedbackBinding2((LinearLayout) rootView, btnBack, btnSend, contentLayout,
          description, descriptionCounter, layoutStars);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
