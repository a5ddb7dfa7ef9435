/*
 * Binds the chat_item_message_notice layout, a ConstraintLayout root with two AppCompatTextViews,
 * one for a sign and one for a warning. inflate creates the tree, and bind finds both texts by id.
 * A binding is therefore either built with both views or not built at all.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageNoticeSign;

  @NonNull
  public final AppCompatTextView messageNoticeWarning;

  private ChatItemMessageNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageNoticeSign,
      @NonNull AppCompatTextView messageNoticeWarning) {
    this.rootView = rootView;
    this.messageNoticeSign = messageNoticeSign;
    this.messageNoticeWarning = messageNoticeWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    // message_notice_sign is checked first. When both texts are missing, only message_notice_sign
    // is named, because the break fires at the first null.
    missingId: {
      id = R.id.message_notice_sign;
      AppCompatTextView messageNoticeSign = ViewBindings.findChildViewById(rootView, id);
      if (messageNoticeSign == null) {
        break missingId;
      }

      id = R.id.message_notice_warning;
      AppCompatTextView messageNoticeWarning = ViewBindings.findChildViewById(rootView, id);
      if (messageNoticeWarning == null) {
        break missingId;
      }

      // Both children exist at this point, and the root itself must be a ConstraintLayout for the
      // cast to succeed.
      return new ChatItemMessageNoticeBinding((ConstraintLayout) rootView, messageNoticeSign,
          messageNoticeWarning);
    }
    // Using the resource name rather than the raw int makes the exception readable. For example,
    // it names message_notice_warning when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
