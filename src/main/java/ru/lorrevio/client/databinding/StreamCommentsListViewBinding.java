/*
 * Binds the comments list layout, whose views are inflated straight into a caller's container
 * rather than under a root of their own. Inflate adds the layout into parent and then binds parent
 * itself. As a result, getRoot returns the container passed in, and only the RecyclerView is
 * looked up.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class StreamCommentsListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView commentsListViewRecycler;

  private StreamCommentsListViewBinding(@NonNull View rootView,
      @NonNull RecyclerView commentsListViewRecycler) {
    this.rootView = rootView;
    this.commentsListViewRecycler = commentsListViewRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamCommentsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front because the layout has nowhere else to go, and bind needs the parent
    // as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.stream_comments_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StreamCommentsListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.comments_list_view_recycler;
      RecyclerView commentsListViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsListViewRecycler == null) {
        break missingId;
      }

      // The stored root is the caller's container, so the binding does not own its root view.
      return new StreamCommentsListViewBinding(rootView, commentsListViewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
