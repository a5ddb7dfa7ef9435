/*
 * Holds typed references to the views of the fragment_v3_text_input_panel layout so callers can
 * use them without repeated id lookups. The inflate overloads create the view tree and pass its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up
 * twelve children by id in a fixed order. It constructs the object only after every lookup has
 * succeeded, and otherwise throws naming the first id it could not find. All fields are final and
 * set once by the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3TextInputPanelBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores the same object in mainContainer as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addStickerButton;

  @NonNull
  public final AppCompatImageButton cancelEditButton;

  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatTextView editMessage;

  @NonNull
  public final ConstraintLayout editMessageContainer;

  @NonNull
  public final AppCompatTextView editTitle;

  @NonNull
  public final View leftBound;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final LinearLayoutCompat messageInputContainer;

  @NonNull
  public final AppCompatImageButton recordButton;

  @NonNull
  public final AppCompatTextView rejectTextView;

  @NonNull
  public final AppCompatImageButton sendButton;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private FragmentV3TextInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addStickerButton,
      @NonNull AppCompatImageButton cancelEditButton, @NonNull View delimiter,
      @NonNull AppCompatTextView editMessage, @NonNull ConstraintLayout editMessageContainer,
      @NonNull AppCompatTextView editTitle, @NonNull View leftBound,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatEditText messageEditText,
      @NonNull LinearLayoutCompat messageInputContainer,
      @NonNull AppCompatImageButton recordButton, @NonNull AppCompatTextView rejectTextView,
      @NonNull AppCompatImageButton sendButton) {
    this.rootView = rootView;
    this.addStickerButton = addStickerButton;
    this.cancelEditButton = cancelEditButton;
    this.delimiter = delimiter;
    this.editMessage = editMessage;
    this.editMessageContainer = editMessageContainer;
    this.editTitle = editTitle;
    this.leftBound = leftBound;
    this.mainContainer = mainContainer;
    this.messageEditText = messageEditText;
    this.messageInputContainer = messageInputContainer;
    this.recordButton = recordButton;
    this.rejectTextView = rejectTextView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentV3TextInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater while passing false lets it build layout params suited to that
   * parent, and attachment then happens only through the explicit addView; attachToParent set to
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentV3TextInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_text_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast both for mainContainer and for the
   * constructor's root argument.
   */
  @NonNull
  public static FragmentV3TextInputPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The id is recorded before each lookup so that a break leaves it naming the view that
      // failed; for example, if add_sticker_button is found but cancel_edit_button is not, id
      // holds R.id.cancel_edit_button when control leaves the block.
      id = R.id.add_sticker_button;
      AppCompatImageButton addStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (addStickerButton == null) {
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

      id = R.id.edit_message;
      AppCompatTextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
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

      id = R.id.left_bound;
      View leftBound = ViewBindings.findChildViewById(rootView, id);
      if (leftBound == null) {
        break missingId;
      }

      // No id is recorded here because the root needs no lookup; a root of the wrong type ends in
      // a ClassCastException, not in the missing-view error below.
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

      id = R.id.record_button;
      AppCompatImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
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

      // Reached only when all twelve lookups returned a view, which is what lets every constructor
      // argument be non-null.
      return new FragmentV3TextInputPanelBinding((ConstraintLayout) rootView, addStickerButton,
          cancelEditButton, delimiter, editMessage, editMessageContainer, editTitle, leftBound,
          mainContainer, messageEditText, messageInputContainer, recordButton, rejectTextView,
          sendButton);
    }
    // Reached only by a break; getResourceName turns the last recorded id into its full resource
    // name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
