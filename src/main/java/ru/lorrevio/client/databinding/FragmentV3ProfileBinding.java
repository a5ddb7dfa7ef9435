/*
 * Wraps the profile layout so callers reach its child views through typed final fields instead of
 * repeated lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * resolves each required child, wraps the progress view in its own binding and builds the
 * instance. The root must be a RelativeLayout, and contentContainer is that same root object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3ProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FrameLayout inlineNoticeContainer;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView profileInfoRecycler;

  private FragmentV3ProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull FrameLayout inlineNoticeContainer,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView profileInfoRecycler) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.inlineNoticeContainer = inlineNoticeContainer;
    this.pageProgress = pageProgress;
    this.profileInfoRecycler = profileInfoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand afterwards, so bind always gets
    // the layout's own root rather than the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v3_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3ProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this throws ClassCastException before any
      // child lookup if the layout root is not a RelativeLayout.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.inline_notice_container;
      FrameLayout inlineNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineNoticeContainer == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The progress view is found as a plain View and then given its own nested binding, which is
      // stored in pageProgress.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.profile_info_recycler;
      RecyclerView profileInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoRecycler == null) {
        break missingId;
      }

      return new FragmentV3ProfileBinding((RelativeLayout) rootView, contentContainer,
          inlineNoticeContainer, binding_pageProgress, profileInfoRecycler);
    }
    // id still holds the last lookup tried, so the message names the first missing view; a layout
    // without profile_info_recycler reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
