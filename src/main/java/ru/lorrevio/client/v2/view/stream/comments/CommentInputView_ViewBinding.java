/*
 * Binds a CommentInputView's fields to child views found under a source view and routes clicks
 * from three views to the target's methods, then undoes all of it in unbind. Both constructors
 * must run on the UI thread; the one-argument form uses the target itself as the source. The three
 * clickable views are kept in fields so that unbind can detach their listeners. unbind may be
 * called only once, because a second call finds the target cleared and throws.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class CommentInputView_ViewBinding implements Unbinder {
  public CommentInputView target;

  public View openGiftDialogView;

  public View openGiftShowcaseView;

  public View commentsAreaView;

  @UiThread
  public CommentInputView_ViewBinding(CommentInputView target) {
    this(target, target);
  }

  @UiThread
  public CommentInputView_ViewBinding(final CommentInputView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error. The ...AsType variant also checks the view's class.
    target.mNewCommentContainer = Utils.findRequiredView(source, R.id.new_comment_input_container, "field 'mNewCommentContainer'");
    target.mDraggableLayout = Utils.findRequiredViewAsType(source, R.id.draggable_layout, "field 'mDraggableLayout'", DraggableLayout.class);
    target.mContentWrapperView = Utils.findRequiredView(source, R.id.content_wrapper, "field 'mContentWrapperView'");
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", ViewGroup.class);
    target.mNewCommentBtn = Utils.findRequiredView(source, R.id.new_comment_btn, "field 'mNewCommentBtn'");
    target.mSendCommentBtn = Utils.findRequiredView(source, R.id.new_comment_send, "field 'mSendCommentBtn'");
    target.mNewCommentText = Utils.findRequiredViewAsType(source, R.id.new_comment_text, "field 'mNewCommentText'", EditText.class);
    // The gift dialog button and the showcase image both call openGiftShowcase.
    // DebouncingOnClickListener suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.btn_open_gift_dialog, "method 'openGiftShowcase'");
    openGiftDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openGiftShowcase();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_gift_showcase, "method 'openGiftShowcase'");
    openGiftShowcaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openGiftShowcase();
      }
    });
    // Taps anywhere on the comments area go to onCommentsAreaClick.
    view = Utils.findRequiredView(source, R.id.comments_area, "method 'onCommentsAreaClick'");
    commentsAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentsAreaClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw. It also drops this binding's hold
    // on the view.
    this.target = null;

    target.mNewCommentContainer = null;
    target.mDraggableLayout = null;
    target.mContentWrapperView = null;
    target.mMainContent = null;
    target.mNewCommentBtn = null;
    target.mSendCommentBtn = null;
    target.mNewCommentText = null;

    // Each listener is detached before its reference is dropped, because the listeners capture the
    // target and the views would otherwise keep it reachable.
    openGiftDialogView.setOnClickListener(null);
    openGiftDialogView = null;
    openGiftShowcaseView.setOnClickListener(null);
    openGiftShowcaseView = null;
    commentsAreaView.setOnClickListener(null);
    commentsAreaView = null;
  }
}
