/*
 * Binds the fragment_rate_feedback_1 layout, a LinearLayout root holding a RecyclerView, a content
 * LinearLayout and two included sections. Each included section's view is wrapped in its own
 * binding object. inflate builds the view tree and hands it to bind. bind resolves the four
 * children in a fixed order, wraps the error and progress views with PageErrorBinding.bind and
 * PageProgressAnimBinding.bind, and either returns the holder or throws for the first id it could
 * not find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentRateFeedback1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final LinearLayout content;

  /**
   * Binding for the included error section, built from the view found under the error id rather
   * than kept as a plain View.
   */
  @NonNull
  public final PageErrorBinding error;

  @NonNull
  public final PageProgressAnimBinding progress;

  private FragmentRateFeedback1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull LinearLayout content,
      @NonNull PageErrorBinding error, @NonNull PageProgressAnimBinding progress) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.content = content;
    this.error = error;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateFeedback1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateFeedback1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and false defers attaching to the
    // explicit addView. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_rate_feedback_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateFeedback1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups. The search matches only the
      // integer value, so it must equal the id the layout gives the content view.
      id = com.facebook.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the progress lookup
      // runs.
      PageErrorBinding binding_error = PageErrorBinding.bind(error);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progress = PageProgressAnimBinding.bind(progress);

      return new FragmentRateFeedback1Binding((LinearLayout) rootView, categoryList, content,
          binding_error, binding_progress);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns that id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
