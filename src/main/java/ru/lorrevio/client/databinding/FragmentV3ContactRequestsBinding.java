/*
 * Binds the fragment_v3_contact_requests layout, whose ConstraintLayout root holds a
 * CardStackView, a plain view and included error and progress layouts. The inflate overloads
 * create the tree and pass its root to bind. bind resolves each required id in a fixed order and
 * wraps the two included layouts in their own bindings. It throws with the name of the first id it
 * cannot find, so a returned instance has every field set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.cardstackview.CardStackView;

public final class FragmentV3ContactRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardStackCover;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final PageErrorMaterialBinding pageErrorV2;

  @NonNull
  public final PageProgressAnimBinding progressL;

  /**
   * Same object as rootView. bind sets it by casting the root, because the child lookup only
   * searches below the root and could never return it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private FragmentV3ContactRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardStackCover, @NonNull CardStackView cardStackView,
      @NonNull PageErrorMaterialBinding pageErrorV2, @NonNull PageProgressAnimBinding progressL,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.cardStackCover = cardStackCover;
    this.cardStackView = cardStackView;
    this.pageErrorV2 = pageErrorV2;
    this.progressL = progressL;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3ContactRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3ContactRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself comes back for bind, then adds it by
    // hand. This means attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_v3_contact_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3ContactRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id naming the first view that was
    // missing; the order of checks decides which one is reported.
    missingId: {
      id = R.id.card_stack_cover;
      View cardStackCover = ViewBindings.findChildViewById(rootView, id);
      if (cardStackCover == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.page_error_v2;
      View pageErrorV2 = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorV2 == null) {
        break missingId;
      }
      // Binding the include may itself throw if that layout lacks one of its own required
      // children; in that case the later progress_l check never runs.
      PageErrorMaterialBinding binding_pageErrorV2 = PageErrorMaterialBinding.bind(pageErrorV2);

      id = R.id.progress_l;
      View progressL = ViewBindings.findChildViewById(rootView, id);
      if (progressL == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progressL = PageProgressAnimBinding.bind(progressL);

      // No lookup and no null check are needed for the root. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FragmentV3ContactRequestsBinding((ConstraintLayout) rootView, cardStackCover,
          cardStackView, binding_pageErrorV2, binding_progressL, rootContainer);
    }
    // Converts the numeric id left over from the failed check into its resource name, so the
    // message points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
