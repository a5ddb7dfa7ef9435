/*
 * Holds typed references to the twenty-one views of the fragment_v3_chat_message_panel layout.
 * These are the photo, sticker, gift, shared-contact, record and send buttons, the message input,
 * and the edit and reject-text groups. Both inflate overloads end in bind, which looks up twenty
 * children by id in a fixed order and throws on the first one absent. The root view itself serves
 * as mainContainer, so rootView and mainContainer are the same object. Fields are final and set
 * once by the private constructor, which only bind calls.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3ChatMessagePanelBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same instance is also exposed publicly as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addPhotoButton;

  @NonNull
  public final AppCompatImageButton addStickerButton;

  /**
   * Typed as a plain View, so the layout may use any view class for this id. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View blockClickHandler;

  @NonNull
  public final AppCompatImageButton broadcastButton;

  @NonNull
  public final AppCompatImageButton cancelEditButton;

  @NonNull
  public final View delimiter;

  /**
   * editImage, editMessageContainer and editTitle are separate required lookups. None is reached
   * through another, so each must carry its own id in the layout.
   */
  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final ConstraintLayout editMessageContainer;

  @NonNull
  public final AppCompatTextView editTitle;

  /**
   * Not a child: bind assigns the root itself here. Changing visibility or padding on it therefore
   * affects the whole panel.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final LinearLayoutCompat messageInputContainer;

  @NonNull
  public final AppCompatImageView pencilIcon;

  @NonNull
  public final AppCompatImageButton plusButton;

  @NonNull
  public final AppCompatImageButton recordButton;

  @NonNull
  public final LinearLayoutCompat rejectTextContainer;

  @NonNull
  public final AppCompatImageView rejectTextIcon;

  @NonNull
  public final AppCompatTextView rejectTextView;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final AppCompatImageButton sendGiftButton;

  @NonNull
  public final AppCompatImageButton sendSharedContactButton;

  /**
   * Parameters follow the field order. bind passes the root twice, once as rootView and once as
   * mainContainer.
   */
  private FragmentV3ChatMessagePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addPhotoButton, @NonNull AppCompatImageButton addStickerButton,
      @NonNull View blockClickHandler, @NonNull AppCompatImageButton broadcastButton,
      @NonNull AppCompatImageButton cancelEditButton, @NonNull View delimiter,
      @NonNull AppCompatImageView editImage, @NonNull ConstraintLayout editMessageContainer,
      @NonNull AppCompatTextView editTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatEditText messageEditText,
      @NonNull LinearLayoutCompat messageInputContainer, @NonNull AppCompatImageView pencilIcon,
      @NonNull AppCompatImageButton plusButton, @NonNull AppCompatImageButton recordButton,
      @NonNull LinearLayoutCompat rejectTextContainer, @NonNull AppCompatImageView rejectTextIcon,
      @NonNull AppCompatTextView rejectTextView, @NonNull AppCompatImageButton sendButton,
      @NonNull AppCompatImageButton sendGiftButton,
      @NonNull AppCompatImageButton sendSharedContactButton) {
    // Plain assignments only: no view is modified and no listener is set, so binding has no side
    // effects on the views.
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addStickerButton = addStickerButton;
    this.blockClickHandler = blockClickHandler;
    this.broadcastButton = broadcastButton;
    this.cancelEditButton = cancelEditButton;
    this.delimiter = delimiter;
    this.editImage = editImage;
    this.editMessageContainer = editMessageContainer;
    this.editTitle = editTitle;
    this.mainContainer = mainContainer;
    this.messageEditText = messageEditText;
    this.messageInputContainer = messageInputContainer;
    this.pencilIcon = pencilIcon;
    this.plusButton = plusButton;
    this.recordButton = recordButton;
    this.rejectTextContainer = rejectTextContainer;
    this.rejectTextIcon = rejectTextIcon;
    this.rejectTextView = rejectTextView;
    this.sendButton = sendButton;
    this.sendGiftButton = sendGiftButton;
    this.sendSharedContactButton = sendSharedContactButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3ChatMessagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3ChatMessagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params.
    // Attaching is done by addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_v3_chat_message_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3ChatMessagePanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // first in this order is reported.
      id = R.id.add_photo_button;
      AppCompatImageButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.add_sticker_button;
      AppCompatImageButton addStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (addStickerButton == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of the root, not only its direct children, and
      // returns null when no view has the id.
      id = R.id.block_click_handler;
      View blockClickHandler = ViewBindings.findChildViewById(rootView, id);
      if (blockClickHandler == null) {
        break missingId;
      }

      id = R.id.broadcast_button;
      AppCompatImageButton broadcastButton = ViewBindings.findChildViewById(rootView, id);
      if (broadcastButton == null) {
        break missingId;
      }

      id = R.id.cancel_edit_button;
      AppCompatImageButton cancelEditButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditButton == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.edit_image;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_message_container;
      ConstraintLayout editMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (editMessageContainer == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatTextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // Placed in name order between edit_title and message_edit_text. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after the nine earlier
      // lookups succeed, so a missing view among those is reported first.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.message_edit_text;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_input_container;
      LinearLayoutCompat messageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInputContainer == null) {
        break missingId;
      }

      id = R.id.pencil_icon;
      AppCompatImageView pencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (pencilIcon == null) {
        break missingId;
      }

      id = R.id.plus_button;
      AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.record_button;
      AppCompatImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.reject_text_container;
      LinearLayoutCompat rejectTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rejectTextContainer == null) {
        break missingId;
      }

      id = R.id.reject_text_icon;
      AppCompatImageView rejectTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectTextIcon == null) {
        break missingId;
      }

      id = R.id.reject_text_view;
      AppCompatTextView rejectTextView = ViewBindings.findChildViewById(rootView, id);
      if (rejectTextView == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_gift_button;
      AppCompatImageButton sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      id = R.id.send_shared_contact_button;
      AppCompatImageButton sendSharedContactButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSharedContactButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which upholds the @NonNull
      // contract on every field.
      return new FragmentV3ChatMessagePanelBinding((ConstraintLayout) rootView, addPhotoButton,
          addStickerButton, blockClickHandler, broadcastButton, cancelEditButton, delimiter,
          editImage, editMessageContainer, editTitle, mainContainer, messageEditText,
          messageInputContainer, pencilIcon, plusButton, recordButton, rejectTextContainer,
          rejectTextIcon, rejectTextView, sendButton, sendGiftButton, sendSharedContactButton);
    }
    // Example: if every view up to record_button is found but reject_text_container is missing, id
    // holds R.id.reject_text_container. The thrown NullPointerException message then ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
