/*
 * Gives typed access to the views of the stream comment input bar: the gift dialog button, the
 * input container, a divider, the send button and the text field. inflate creates the
 * ConstraintLayout-rooted layout and hands it to bind. bind resolves each child in order and stops
 * at the first absent one with a NullPointerException carrying its resource name. contentWrapper
 * is the root itself, so getRoot and contentWrapper return the same view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class StreamCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnOpenGiftDialog;

  @NonNull
  public final LinearLayoutCompat commentInputContainer;

  /**
   * Refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton newCommentSend;

  @NonNull
  public final AppCompatEditText newCommentText;

  /**
   * Fields are set once here and never reassigned, and bind is the only caller.
   */
  private StreamCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnOpenGiftDialog,
      @NonNull LinearLayoutCompat commentInputContainer, @NonNull ConstraintLayout contentWrapper,
      @NonNull View divider, @NonNull AppCompatImageButton newCommentSend,
      @NonNull AppCompatEditText newCommentText) {
    this.rootView = rootView;
    this.btnOpenGiftDialog = btnOpenGiftDialog;
    this.commentInputContainer = commentInputContainer;
    this.contentWrapper = contentWrapper;
    this.divider = divider;
    this.newCommentSend = newCommentSend;
    this.newCommentText = newCommentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a given parent only shapes the root's layout params; with true, the
   * parent must be non-null.
   */
  @NonNull
  public static StreamCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamCommentInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the throw, with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_open_gift_dialog;
      AppCompatImageView btnOpenGiftDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGiftDialog == null) {
        break missingId;
      }

      id = R.id.comment_input_container;
      LinearLayoutCompat commentInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentInputContainer == null) {
        break missingId;
      }

      // Taken by cast, so it sits outside the null checks; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout contentWrapper = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.new_comment_send;
      AppCompatImageButton newCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (newCommentSend == null) {
        break missingId;
      }

      id = R.id.new_comment_text;
      // A view of any class other than AppCompatEditText under this id fails the assignment with
      // ClassCastException rather than the missing-view error.
      AppCompatEditText newCommentText = ViewBindings.findChildViewById(rootView, id);
      if (newCommentText == null) {
        break missingId;
      }

      return new StreamCommentInputBinding((ConstraintLayout) rootView, btnOpenGiftDialog,
          commentInputContainer, contentWrapper, divider, newCommentSend, newCommentText);
    }
    // For example, if only new_comment_text is absent, id equals R.id.new_comment_text and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
