/*
 * Binds the fragment_rate_feedback_2 layout. Its LinearLayout root holds back and send
 * ProgressButtons, a ScrollView, an editable description field, a text view for its counter and a
 * LinearLayout for stars. Both inflate overloads end in bind, which looks up the six children in
 * declaration order and stops at the first one it cannot find, throwing with that id's resource
 * name. Otherwise every field of the holder is set once in the constructor and is final
 * afterwards.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentRateFeedback2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentRateFeedback2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnBack, @NonNull ProgressButton btnSend,
      @NonNull ScrollView contentLayout, @NonNull AppCompatEditText description,
      @NonNull AppCompatTextView descriptionCounter, @NonNull LinearLayout layoutStars) {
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
  public static FragmentRateFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it compute layout params without
    // attaching. The manual addView below then attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_rate_feedback_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateFeedback2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id set to the view that was
    // not found.
    missingId: {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentRateFeedback2Binding((LinearLayout) rootView, btnBack, btnSend,
          contentLayout, description, descriptionCounter, layoutStars);
    }
    // Example: if the description view is absent, the first three lookups succeed and the fourth
    // breaks with id equal to R.id.description. getResourceName then returns a name in
    // package:type/entry form ending in id/description, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
