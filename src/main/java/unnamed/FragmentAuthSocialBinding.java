/*
 * Holds the social sign-in layout's root FrameLayout and the page progress layout included as
 * ui_container, found by id and wrapped in its own PageProgressBinding. inflate loads
 * R.layout.fragment_auth_social and passes the root to bind, which throws a NullPointerException
 * naming ui_container's resource when that view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for fragment_auth_social: the social sign-in screen, showing progress while the provider answers.
 */
public final class FragmentAuthSocialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageProgressBinding uiContainer;

  private FragmentAuthSocialBinding(@NonNull FrameLayout rootView, @NonNull PageProgressBinding uiContainer) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent only supplies layout params; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ui_container;
      View uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }
      // The included view is bound on its own layout, so its children are reached through
      // uiContainer.
      PageProgressBinding binding_uiContainer = PageProgressBinding.bind(uiContainer);

      // The cast needs the root to be a FrameLayout.
      return new FragmentAuthSocialBinding((FrameLayout) rootView, binding_uiContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
