/*
 * Wraps the inflated megafon_vip_auth layout as a view binding whose root is a LinearLayout
 * holding a close button, a content container and an included page progress layout. Both inflate
 * methods end in bind, and bind can also be called on a view that already exists. bind looks up
 * each child by id and throws as soon as one is absent, so a returned binding always has all three
 * children.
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
 * Binding for megafon_vip_auth: the content with its button, and the page progress shown over it while loading.
 */
public final class MegafonVipAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PageProgressBinding progressLayout;

  private MegafonVipAuthBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull LinearLayout contentContainer, @NonNull PageProgressBinding progressLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MegafonVipAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MegafonVipAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still applies the
    // parent's layout params, and returns the inflated root rather than the parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.megafon_vip_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MegafonVipAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path; id always holds the id
    // searched last, so the message names the first missing child.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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
      // The included layout is bound by its own binding class, so its children are reached through
      // progressLayout.
      PageProgressBinding binding_progressLayout = PageProgressBinding.bind(progressLayout);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MegafonVipAuthBinding((LinearLayout) rootView, closeButton, contentContainer, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
