/*
 * Binds the two RecyclerViews of the fragment_v3_upload_content_navigation layout under a
 * LinearLayoutCompat root. inflate creates the tree and hands its root to bind, which looks up
 * both lists by id. It builds the instance only if both exist, and otherwise throws naming the
 * missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3UploadContentNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvUploadGroups;

  @NonNull
  public final RecyclerView rvUploadMethods;

  private FragmentV3UploadContentNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvUploadGroups, @NonNull RecyclerView rvUploadMethods) {
    this.rootView = rootView;
    this.rvUploadGroups = rvUploadGroups;
    this.rvUploadMethods = rvUploadMethods;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3UploadContentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3UploadContentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment is done by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v3_upload_content_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3UploadContentNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup, so if rv_upload_groups is found but rv_upload_methods
      // is not, the error names rv_upload_methods.
      id = R.id.rv_upload_groups;
      RecyclerView rvUploadGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadGroups == null) {
        break missingId;
      }

      id = R.id.rv_upload_methods;
      RecyclerView rvUploadMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadMethods == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentV3UploadContentNavigationBinding((LinearLayoutCompat) rootView,
          rvUploadGroups, rvUploadMethods);
    }
    // Reached only by a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
