/*
 * Binds the fragment_edna_chat layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up each required child by ID and builds a nested PageProgressBinding
 * for the page_progress child. A missing child is reported through ErrorReporter and then thrown
 * as a NullPointerException naming that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ru.lorrevio.client.R;

public final class FragmentEdnaChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PageProgressBinding pageProgress;

  public FragmentEdnaChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull PageProgressBinding pageProgress) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.fragmentContainer = fragmentContainer;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdnaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind receives the
    // inflated root rather than the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edna_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdnaChatBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break the message names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressBinding binding_pageProgress = PageProgressBinding.bind(pageProgress);

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new FragmentEdnaChatBinding((ConstraintLayout) rootView, contentContainer,
          fragmentContainer, binding_pageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
