/*
 * Binds the stream creation fragment's fields to views found in the given source view and wires
 * two debounced click handlers. A tap on the description calls hideDescriptionOnClick with the
 * clicked view, and a tap on the type container calls onStreamTypeContainerClick. The two
 * clickable views are kept in fields so unbind can remove their listeners. unbind clears every
 * bound fragment field and both listeners, and it can succeed only once, because a second call
 * throws IllegalStateException.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class CreateStreamFragment_ViewBinding implements Unbinder {
  public CreateStreamFragment fragment;

  public View streamDescriptionView;

  public View streamTypeContainerView;

  @UiThread
  public CreateStreamFragment_ViewBinding(final CreateStreamFragment fragment, View source) {
    this.fragment = fragment;

    // Each required lookup throws when the id is missing from source and names the field in its
    // message. The AsType variants also check the view's class.
    fragment.mMainContent = Utils.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    fragment.mErrorView = Utils.findRequiredView(source, R.id.page_error_v2, "field 'mErrorView'");
    fragment.mLoadingView = Utils.findRequiredView(source, R.id.page_loading_v2, "field 'mLoadingView'");
    fragment.mRetryButton = Utils.findRequiredViewAsType(source, R.id.page_error_btn_v2, "field 'mRetryButton'", Button.class);
    fragment.mCreateStreamButton = Utils.findRequiredViewAsType(source, R.id.btn_create_stream, "field 'mCreateStreamButton'", Button.class);
    fragment.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.page_error_msg_v2, "field 'mErrorMsg'", TextView.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view is a TextView.
    View view = Utils.findRequiredView(source, R.id.create_stream_description, "field 'mStreamDescription' and method 'hideDescriptionOnClick'");
    fragment.mStreamDescription = Utils.castView(view, R.id.create_stream_description, "field 'mStreamDescription'", TextView.class);
    streamDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.hideDescriptionOnClick(clickedView);
      }
    });
    fragment.mOpenTutorialBtn = Utils.findRequiredViewAsType(source, R.id.btn_open_tutorial, "field 'mOpenTutorialBtn'", TextView.class);
    fragment.mStreamTypeTextView = Utils.findRequiredViewAsType(source, R.id.stream_type_name, "field 'mStreamTypeTextView'", TextView.class);
    // The container is bound only for its click handler and has no fragment field.
    view = Utils.findRequiredView(source, R.id.create_stream_type_container, "method 'onStreamTypeContainerClick'");
    streamTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onStreamTypeContainerClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateStreamFragment fragment = this.fragment;
    // The fragment reference doubles as the bound flag, and nulling it first makes a repeated
    // unbind fail at once.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mMainContent = null;
    fragment.mErrorView = null;
    fragment.mLoadingView = null;
    fragment.mRetryButton = null;
    fragment.mCreateStreamButton = null;
    fragment.mErrorMsg = null;
    fragment.mStreamDescription = null;
    fragment.mOpenTutorialBtn = null;
    fragment.mStreamTypeTextView = null;

    // The listeners are removed so the views no longer hold callbacks that reach the fragment.
    streamDescriptionView.setOnClickListener(null);
    streamDescriptionView = null;
    streamTypeContainerView.setOnClickListener(null);
    streamTypeContainerView = null;
  }
}
