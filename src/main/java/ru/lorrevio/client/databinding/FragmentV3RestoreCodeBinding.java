/*
 * Binds the restore-code screen: a LinearLayout root with a button, a RealCodeView, a container,
 * and two included layouts wrapped in their own binding objects. inflate creates
 * fragment_v3_restore_code and calls bind, which finds each child by id. For the two included
 * layouts, bind passes the found view to the matching binding class's bind. The binding is built
 * only when all five lookups succeed; otherwise a NullPointerException names the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

import ru.lorrevio.client.v3.ui.widgets.RealCodeView;

public final class FragmentV3RestoreCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RealCodeView code;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding rather than a plain view; its children are reached through this object's
   * fields.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  /**
   * Also a nested binding, built from the view found under page_progress.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private FragmentV3RestoreCodeBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RealCodeView code, @NonNull LinearLayout container,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.button = button;
    this.code = code;
    this.container = container;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RestoreCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RestoreCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v3_restore_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RestoreCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the missing view's id; the
    // included layouts are checked the same way before they are wrapped.
    missingId: {
      id = com.facebook.R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.code;
      RealCodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Looked up as a plain View because only its id is known here; its concrete type is left to
      // the nested binding.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // Wraps the included view as soon as it is found; any checks on its children happen inside
      // PageErrorMaterialBinding.bind, before page_progress is looked up.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Same wrapping for the progress include, done only after page_error has been found and
      // bound.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // Both nested bindings are passed in, not the raw views; the root cast requires a
      // LinearLayout.
      return new FragmentV3RestoreCodeBinding((LinearLayout) rootView, button, code, container,
          binding_pageError, binding_pageProgress);
    }
    // The message names the resource for whichever id was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
