/*
 * Binds the verification_messenger_fragment layout, which has two required children, each the root
 * of an included layout with its own binding. bind finds both by id, wraps each one, and passes
 * them to a private constructor holding final references. inflate creates the tree and delegates
 * to bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationMessengerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * Called only from bind after both lookups succeed, so neither nested binding is null.
   */
  private VerificationMessengerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationMessengerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationMessengerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.verification_messenger_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationMessengerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if page_progress is missing, it equals
    // R.id.page_progress at the break.
    int id;
    missingId: {
      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The error page is wrapped before page_progress is looked up, so its nested bind has
      // already run if that second lookup fails.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new VerificationMessengerFragmentBinding((LinearLayout) rootView, binding_pageError,
          binding_pageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
