/*
 * Binds the fragment_v2_encounters layout: a RelativeLayout root holding a card stack, a cover
 * view for it, and two included sub-layouts for the error page and the progress animation. inflate
 * builds the view tree and hands it to bind. bind finds each child by id, wraps both included
 * views in their own binding classes and builds a holder with final fields. A missing child stops
 * the lookup and raises a NullPointerException naming that child's resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.cardstackview.CardStackView;

public final class FragmentV2EncountersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cardStackCover;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * Holds the binding of the included error page, not a raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final PageErrorMaterialBinding pageErrorV2;

  @NonNull
  public final PageProgressAnimBinding progressL;

  /**
   * This is the same object as the root view, exposed under a second public name.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private FragmentV2EncountersBinding(@NonNull RelativeLayout rootView,
      @NonNull View cardStackCover, @NonNull CardStackView cardStackView,
      @NonNull PageErrorMaterialBinding pageErrorV2, @NonNull PageProgressAnimBinding progressL,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.cardStackCover = cardStackCover;
    this.cardStackView = cardStackView;
    this.pageErrorV2 = pageErrorV2;
    this.progressL = progressL;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2EncountersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2EncountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_v2_encounters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2EncountersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.card_stack_cover;
      // Typed as plain View, so any view class under card_stack_cover is accepted.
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
      // The included view is found as a plain View and then wrapped. Later code must go through
      // the nested binding to reach its children.
      PageErrorMaterialBinding binding_pageErrorV2 = PageErrorMaterialBinding.bind(pageErrorV2);

      id = R.id.progress_l;
      View progressL = ViewBindings.findChildViewById(rootView, id);
      if (progressL == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progressL = PageProgressAnimBinding.bind(progressL);

      // No lookup happens here: the root itself becomes rootContainer, so this step cannot fail
      // and leaves id unchanged.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new FragmentV2EncountersBinding((RelativeLayout) rootView, cardStackCover,
          cardStackView, binding_pageErrorV2, binding_progressL, rootContainer);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
