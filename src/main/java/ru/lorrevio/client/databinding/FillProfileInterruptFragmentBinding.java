/*
 * Binds fill_profile_interrupt_fragment, a LinearLayout root containing a ConstraintLayout content
 * area, two ProgressButtons and four included layouts. bind resolves seven children in a fixed
 * order. Plain views are kept as found, while each included layout is found as a View and wrapped
 * by its own binding class's bind, so descriptionL, pageError, pageProgress and titleL are nested
 * bindings rather than views. The inflate overloads inflate the layout and feed it to bind, and
 * bind throws on the first missing ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FillProfileInterruptFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ProgressButton continueBtn;

  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton stopBtn;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private FillProfileInterruptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ProgressButton continueBtn,
      @NonNull ChangeFieldDescriptionBinding descriptionL, @NonNull PageErrorBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull ProgressButton stopBtn,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.continueBtn = continueBtn;
    this.descriptionL = descriptionL;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.stopBtn = stopBtn;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillProfileInterruptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillProfileInterruptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the root when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fill_profile_interrupt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillProfileInterruptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it pointing at the missing
    // view for the message after the block.
    missingId: {
      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      ProgressButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description_l;
      // Included layouts are looked up as a plain View and only then passed to their own binding
      // class's bind.
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before later IDs are checked, so
      // any exception it raises surfaces ahead of a missing stop_btn or title_l.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.stop_btn;
      ProgressButton stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // The root cast requires a LinearLayout; all seven children have been checked by this point.
      return new FillProfileInterruptFragmentBinding((LinearLayout) rootView, contentRoot,
          continueBtn, binding_descriptionL, binding_pageError, binding_pageProgress, stopBtn,
          binding_titleL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
