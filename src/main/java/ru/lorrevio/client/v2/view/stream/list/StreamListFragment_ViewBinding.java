/*
 * Binds StreamListFragment's view fields to children of a layout root when constructed, and clears
 * them again in unbind. The constructor looks up each of six views by id, stopping with an error
 * through Utils when one is missing or has the wrong type. It keeps the fragment as target so that
 * unbind can null the same six fields exactly once.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.MambaRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class StreamListFragment_ViewBinding implements Unbinder {
  public StreamListFragment target;

  @UiThread
  public StreamListFragment_ViewBinding(StreamListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it is not of the given class; the
    // quoted string names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", MambaRefreshLayout.class);
    target.mStreamList = Utils.findRequiredViewAsType(source, R.id.streams_list, "field 'mStreamList'", RecyclerView.class);
    // The empty stub, error and loading views are bound as plain View, so any view type with these
    // ids is accepted.
    target.mEmptyStub = Utils.findRequiredView(source, R.id.empty_stub, "field 'mEmptyStub'");
    target.mErrorView = Utils.findRequiredView(source, R.id.page_error_v2, "field 'mErrorView'");
    target.mLoadingView = Utils.findRequiredView(source, R.id.items_container_loading_v2, "field 'mLoadingView'");
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'mRetryButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamListFragment target = this.target;
    // A second unbind call throws, because the first one cleared target; the local copy lets the
    // fields still be nulled after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mStreamList = null;
    target.mEmptyStub = null;
    target.mErrorView = null;
    target.mLoadingView = null;
    target.mRetryButton = null;
  }
}
