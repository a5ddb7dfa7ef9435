/*
 * View binding for the trial product fragment layout. It inflates or wraps a LinearLayout root and
 * binds its error and progress child layouts through their own bindings, failing fast when either
 * child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

public final class FragmentTrialProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressBinding pageProgress;

  /**
   * bind passes the same rootView here as for rootView, so both fields refer to one object.
   */
  @NonNull
  public final LinearLayout root;

  public FragmentTrialProductBinding(@NonNull LinearLayout rootView,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressBinding pageProgress,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, and the view is added by hand below. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trial_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. The
    // exception below therefore names the missing view, for example page_progress when only the
    // error view is found.
    missingId: {
      id = R.id.page_error_v2;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressBinding binding_pageProgress = PageProgressBinding.bind(pageProgress);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentTrialProductBinding((LinearLayout) rootView, binding_pageError,
          binding_pageProgress, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
