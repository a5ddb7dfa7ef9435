/*
 * Gives typed access to a layout whose LinearLayout root contains a nested LinearLayout, exposed
 * as sourcesLayout, the only child exposed. inflate creates the tree and passes it to bind. bind
 * returns the binding or throws a NullPointerException naming sources_layout when that child is
 * absent.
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

public final class FragmentUploadChooseSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sourcesLayout;

  private FragmentUploadChooseSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sourcesLayout) {
    this.rootView = rootView;
    this.sourcesLayout = sourcesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadChooseSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadChooseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params. Attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_choose_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadChooseSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sources_layout;
      // The search covers rootView's descendants, so the root itself is never matched even though
      // it is also a LinearLayout.
      LinearLayout sourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourcesLayout == null) {
        break missingId;
      }

      // Both fields hold LinearLayouts: the cast root and the found child.
      return new FragmentUploadChooseSourceBinding((LinearLayout) rootView, sourcesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
