/*
 * Assigns ViewersFragment's eight view fields from an inflated layout by resource id and clears
 * them again on unbind. Every lookup is required, so a missing id or a view of the wrong class
 * fails in the constructor. No listeners are attached here, which is why unbind only nulls fields.
 */
package ru.lorrevio.client.v2.view.stream.viewers;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class ViewersFragment_ViewBinding implements Unbinder {
  public ViewersFragment target;

  @UiThread
  public ViewersFragment_ViewBinding(ViewersFragment target, View source) {
    // Kept so unbind can reach the fragment; once nulled, it marks the binding as already cleared.
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mViewersList = Utils.findRequiredViewAsType(source, R.id.viewers_list, "field 'mViewersList'", RecyclerView.class);
    target.mMainContent = Utils.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    target.mErrorView = Utils.findRequiredView(source, R.id.page_error_v2, "field 'mErrorView'");
    // The loading panel is the layout's progressBar view, which ViewersFragment's showLoading
    // makes visible.
    target.mLoadingView = Utils.findRequiredView(source, R.id.progressBar, "field 'mLoadingView'");
    target.mEmptyStub = Utils.findRequiredView(source, R.id.empty_stub, "field 'mEmptyStub'");
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.button_retry, "field 'mRetryButton'", Button.class);
    target.mStreamShare = Utils.findRequiredView(source, R.id.stream_share, "field 'mStreamShare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewersFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mViewersList = null;
    target.mMainContent = null;
    target.mErrorView = null;
    target.mLoadingView = null;
    target.mEmptyStub = null;
    target.mRetryButton = null;
    target.mStreamShare = null;
  }
}
