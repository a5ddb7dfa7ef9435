/*
 * Gives typed access to a layout whose LinearLayout root contains an included toolbar sub-layout,
 * exposed as lToolbar through ViewToolbarCenteredBinding. inflate builds the tree and hands it to
 * bind. bind resolves the include or throws a NullPointerException naming l_toolbar.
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

public final class FragmentUploadRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarCenteredBinding lToolbar;

  private FragmentUploadRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarCenteredBinding lToolbar) {
    this.rootView = rootView;
    this.lToolbar = lToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_upload_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.l_toolbar;
      // The include is found by the id it carries in this layout, and its root is then wrapped by
      // the toolbar binding.
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      ViewToolbarCenteredBinding binding_lToolbar = ViewToolbarCenteredBinding.bind(lToolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUploadRulesBinding((LinearLayout) rootView, binding_lToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
