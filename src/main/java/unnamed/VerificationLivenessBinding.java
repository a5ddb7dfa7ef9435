/*
 * Binds the inflated verification_liveness layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up the error view, the progress
 * view and the web view by id, in that order. The error and progress children are each wrapped in
 * their own binding, ErrorViewBinding and PageProgressBinding. If any id has no view, bind stops
 * at that first gap and throws with the resource name of the missing id, so a binding is only
 * built when all three views are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for verification_liveness: the liveness check page in a web view, with its loading and error states.
 */
public final class VerificationLivenessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final PageProgressBinding progressView;

  @NonNull
  public final WebView webView;

  private VerificationLivenessBinding(@NonNull FrameLayout rootView, @NonNull ErrorViewBinding errorView, @NonNull PageProgressBinding progressView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout params.
    // Attaching, when asked for, happens afterwards through addView, and bind then runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.verification_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationLivenessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends in a return on success. Each break leaves id holding the lookup that
    // failed, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      PageProgressBinding binding_progressView = PageProgressBinding.bind(progressView);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's type, so a root of any other type fails
      // here with a ClassCastException.
      return new VerificationLivenessBinding((FrameLayout) rootView, binding_errorView, binding_progressView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
