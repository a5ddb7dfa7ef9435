/*
 * Inflates or binds the megafon_vip_activate layout and holds typed references to its button, its
 * content container and the nested page-progress binding. inflate never attaches while inflating;
 * it adds the root to the parent afterwards when asked. Both routes end in bind, which looks up
 * each view by id. bind needs every view to be present and throws, naming the missing resource,
 * when one is absent.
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
 * Binding for megafon_vip_activate: the content with its button, and the page progress shown over it while loading.
 */
public final class MegafonVipActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PageProgressBinding progressLayout;

  private MegafonVipActivateBinding(@NonNull LinearLayout rootView, @NonNull Button activateButton,
      @NonNull LinearLayout contentContainer, @NonNull PageProgressBinding progressLayout) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.contentContainer = contentContainer;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MegafonVipActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MegafonVipActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.megafon_vip_activate, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MegafonVipActivateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.activate_button;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The progress view gets its own binding, so its children are reached through
      // progressLayout.
      PageProgressBinding binding_progressLayout = PageProgressBinding.bind(progressLayout);

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MegafonVipActivateBinding((LinearLayout) rootView, activateButton, contentContainer, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
