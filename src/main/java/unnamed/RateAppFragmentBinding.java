/*
 * Binds the rate_app_fragment layout's later and rate buttons to typed fields. Both inflate
 * overloads end in bind, which fills the fields only when both buttons are found under the root;
 * otherwise it throws, naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for rate_app_fragment: the offer to rate the app in the store, with its rate and later buttons.
 */
public final class RateAppFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button rateButton;

  private RateAppFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button laterButton, @NonNull Button rateButton) {
    this.rootView = rootView;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rate_app_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If later_button is missing, the lookup stops there and rate_button is not searched.
    missingId: {
      id = R.id.later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new RateAppFragmentBinding((LinearLayout) rootView, laterButton, rateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
