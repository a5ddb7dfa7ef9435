/*
 * Binds the rate_app layout's views to typed fields. inflate builds the tree from
 * R.layout.rate_app and passes its root to bind, which finds the two rating images and the title
 * by id and keeps them with the root. bind also wraps a tree inflated elsewhere, and it throws
 * instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for rate_app: the question how the app is, with the positive and negative answers.
 */
public final class RateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView negativeRating;

  @NonNull
  public final ImageView positiveRating;

  @NonNull
  public final TextView title;

  private RateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView negativeRating, @NonNull ImageView positiveRating, @NonNull TextView title) {
    this.rootView = rootView;
    this.negativeRating = negativeRating;
    this.positiveRating = positiveRating;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed one breaks out with id still naming that
    // view; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.negative_rating;
      ImageView negativeRating = ViewBindings.findChildViewById(rootView, id);
      if (negativeRating == null) {
        break missingId;
      }

      id = R.id.positive_rating;
      ImageView positiveRating = ViewBindings.findChildViewById(rootView, id);
      if (positiveRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new RateAppBinding((LinearLayout) rootView, negativeRating, positiveRating, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
