/*
 * Holds the views of a chat message row built from chat_item_message. These are the containers for
 * the message frame, header and flexbox content, a reply preview (icon, image, text and its
 * container), a reactions anchor and RecyclerView, and an included status block. bind resolves
 * eleven required ids one by one and wraps status_container in ChatMessageFrameStatusBinding;
 * inflate simply feeds a freshly inflated tree into bind. The finished binding is immutable, so
 * its views can be read through its fields without repeated lookups.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.mail.love.R;

public final class ChatItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxContainer;

  @NonNull
  public final FrameLayout headerMessageContainer;

  @NonNull
  public final ConstraintLayout mainFrameContainer;

  @NonNull
  public final FrameLayout messageFrameContainer;

  /**
   * Kept as a plain View; bind only checks that it is present.
   */
  @NonNull
  public final View reactionsAnchor;

  @NonNull
  public final RecyclerView reactionsList;

  @NonNull
  public final AppCompatImageView replyIcon;

  @NonNull
  public final AppCompatImageView replyImage;

  @NonNull
  public final ConstraintLayout replyMessageContainer;

  @NonNull
  public final AppCompatTextView replyText;

  /**
   * Unlike the other fields, this is a binding for the included status_container layout, so its
   * own views are reached one level deeper.
   */
  @NonNull
  public final ChatMessageFrameStatusBinding statusContainer;

  private ChatItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxContainer, @NonNull FrameLayout headerMessageContainer,
      @NonNull ConstraintLayout mainFrameContainer, @NonNull FrameLayout messageFrameContainer,
      @NonNull View reactionsAnchor, @NonNull RecyclerView reactionsList,
      @NonNull AppCompatImageView replyIcon, @NonNull AppCompatImageView replyImage,
      @NonNull ConstraintLayout replyMessageContainer, @NonNull AppCompatTextView replyText,
      @NonNull ChatMessageFrameStatusBinding statusContainer) {
    this.rootView = rootView;
    this.flexboxContainer = flexboxContainer;
    this.headerMessageContainer = headerMessageContainer;
    this.mainFrameContainer = mainFrameContainer;
    this.messageFrameContainer = messageFrameContainer;
    this.reactionsAnchor = reactionsAnchor;
    this.reactionsList = reactionsList;
    this.replyIcon = replyIcon;
    this.replyImage = replyImage;
    this.replyMessageContainer = replyMessageContainer;
    this.replyText = replyText;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params during inflation. The view is
    // added by the addView call below, so parent must be non-null if attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first; a break here skips straight to the
    // throw below. If, say, reactions_list and reply_text are both absent, only reactions_list is
    // reported, because the search stops at the first failure.
    missingId: {
      id = R.id.flexbox_container;
      FlexboxLayout flexboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexboxContainer == null) {
        break missingId;
      }

      id = R.id.header_message_container;
      FrameLayout headerMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerMessageContainer == null) {
        break missingId;
      }

      id = R.id.main_frame_container;
      ConstraintLayout mainFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameContainer == null) {
        break missingId;
      }

      id = R.id.message_frame_container;
      FrameLayout messageFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFrameContainer == null) {
        break missingId;
      }

      id = R.id.reactions_anchor;
      View reactionsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (reactionsAnchor == null) {
        break missingId;
      }

      id = R.id.reactions_list;
      RecyclerView reactionsList = ViewBindings.findChildViewById(rootView, id);
      if (reactionsList == null) {
        break missingId;
      }

      id = R.id.reply_icon;
      AppCompatImageView replyIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.reply_image;
      AppCompatImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.reply_message_container;
      ConstraintLayout replyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageContainer == null) {
        break missingId;
      }

      id = R.id.reply_text;
      AppCompatTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.status_container;
      View statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }
      // status_container is found as a plain View and handed to the nested bind, whose result
      // becomes statusContainer. It is the last lookup, so it runs only once the ten other views
      // exist.
      ChatMessageFrameStatusBinding binding_statusContainer = ChatMessageFrameStatusBinding.bind(statusContainer);

      // The root cast requires the top-level view of chat_item_message to be a ConstraintLayout,
      // or ClassCastException follows.
      return new ChatItemMessageBinding((ConstraintLayout) rootView, flexboxContainer,
          headerMessageContainer, mainFrameContainer, messageFrameContainer, reactionsAnchor,
          reactionsList, replyIcon, replyImage, replyMessageContainer, replyText,
          binding_statusContainer);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
