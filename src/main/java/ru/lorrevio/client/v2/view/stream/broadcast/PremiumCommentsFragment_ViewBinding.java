/*
 * Connects a PremiumCommentsFragment to the seven views of its layout and later disconnects it.
 * The constructor finds each required view under the given root and stores it in the fragment's
 * field. unbind clears those fields and the fragment reference. ButterKnife.bind in onCreateView
 * is the call that creates this binding.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class PremiumCommentsFragment_ViewBinding implements Unbinder {
  public PremiumCommentsFragment target;

  @UiThread
  public PremiumCommentsFragment_ViewBinding(PremiumCommentsFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws here, so the layout ids and field types
    // must stay in step.
    target.mCommentsList = Utils.findRequiredViewAsType(source, R.id.vg_comments, "field 'mCommentsList'", RecyclerView.class);
    target.mMainContent = Utils.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    target.mErrorView = Utils.findRequiredView(source, R.id.page_error_v2, "field 'mErrorView'");
    target.mLoadingView = Utils.findRequiredView(source, R.id.pb, "field 'mLoadingView'");
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'mRetryButton'", Button.class);
    target.mEmptyStub = Utils.findRequiredView(source, R.id.empty_stub, "field 'mEmptyStub'");
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.txt_premium_coments_info, "field 'mInfoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumCommentsFragment target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, setState and setCommentsAdapter must not be called on the fragment, since
    // they dereference these fields.
    target.mCommentsList = null;
    target.mMainContent = null;
    target.mErrorView = null;
    target.mLoadingView = null;
    target.mRetryButton = null;
    target.mEmptyStub = null;
    target.mInfoTextView = null;
  }
}
