package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for verification_liveness: the web view the liveness session runs in, with its progress and error blocks.
 */
public final class VerificationLivenessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final PageProgressBinding progressView;

  @NonNull
  public final WebView webView;

  private VerificationLivenessBinding(@NonNull LinearLayout rootView, @NonNull ErrorViewBinding errorView, @NonNull PageProgressBinding progressView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationLivenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      View errorViewView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewView == null) {
        break missingId;
      }
      ErrorViewBinding errorView = ErrorViewBinding.bind(errorViewView);

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      PageProgressBinding progressView = PageProgressBinding.bind(progressViewView);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new VerificationLivenessBinding((LinearLayout) rootView, errorView, progressView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
