/*
 * Binds the inflated verification_loading layout. inflate builds it from the layout resource and
 * passes the root to bind, which looks up the progress bar by id. The root itself serves as
 * progressContainer, so that field and getRoot return the same FrameLayout. If the progress bar is
 * absent, bind throws a NullPointerException that names its resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for verification_loading: the verification screens' loading state.
 */
public final class VerificationLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  private VerificationLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching is done
    // separately by addView, so bind gets the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.verification_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is needed because progressContainer is the root view itself, so it cannot be
      // missing once the root cast succeeds.
      FrameLayout progressContainer = (FrameLayout) rootView;

      return new VerificationLoadingBinding((FrameLayout) rootView, progress, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
