/*
 * Binds the fragment_rate_thanks layout, a LinearLayout root holding one required ProgressButton,
 * to typed fields. inflate delegates to bind, which reports and throws if the button is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentRateThanksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.btn_yes, an ID that does not match the field name.
   */
  @NonNull
  public final ProgressButton yesButton;

  public FragmentRateThanksBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton yesButton) {
    this.rootView = rootView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through inflate's attach flag, keeps the root passed
    // to bind the inflated view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateThanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_yes;
      ProgressButton yesButton = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentRateThanksBinding((LinearLayout) rootView, yesButton);
    }
    // Reached only when the button lookup returned null; the resource name in the message comes
    // from id.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
