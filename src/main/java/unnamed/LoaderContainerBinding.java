/*
 * View binding for the loader_container layout. inflate turns the layout into a view tree and
 * passes it to bind, which looks up the required child, throws if it is absent, and wraps the
 * views. The root LinearLayout is exposed twice, as getRoot and as llLoaderContainer, while
 * progressBar is found by its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for loader_container: a centred loading indicator.
 */
public final class LoaderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  private LoaderContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoaderContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.llLoaderContainer = llLoaderContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so the method returns the
    // binding rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loader_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so this cast needs loader_container's top view to be a
      // LinearLayout.
      LinearLayout llLoaderContainer = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        // Breaking out of the labelled block carries the unfound id to the code below, which turns
        // it into a resource name for the exception message.
        break missingId;
      }

      return new LoaderContainerBinding((LinearLayout) rootView, llLoaderContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
