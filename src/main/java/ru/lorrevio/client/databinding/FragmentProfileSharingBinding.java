/*
 * Holds the two children of the fragment_profile_sharing layout under a FrameLayout root: an
 * included progress layout, bound through its own binding, and a RecyclerView list. bind checks
 * the progress include first and the list second, and throws on the first one missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentProfileSharingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * Only the RecyclerView itself is referenced; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView profileSharingList;

  private FragmentProfileSharingBinding(@NonNull FrameLayout rootView,
      @NonNull PageProgressAnimBinding pageProgress,
      @NonNull RecyclerView profileSharingList) {
    this.rootView = rootView;
    this.pageProgress = pageProgress;
    this.profileSharingList = profileSharingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Binding the include before searching for the list means a broken include is reported even
      // when profile_sharing_list is also absent.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.profile_sharing_list;
      RecyclerView profileSharingList = ViewBindings.findChildViewById(rootView, id);
      if (profileSharingList == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of the wrong class passes the id
      // checks before failing here.
      return new FragmentProfileSharingBinding((FrameLayout) rootView, binding_pageProgress,
          profileSharingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
