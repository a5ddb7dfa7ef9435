/*
 * Binds the notice_incoming_call layout, rooted at a CardView, to AppCompat fields for the
 * caller's avatar and name, a description, and answer and decline buttons inside a container. The
 * views are created by inflate or supplied to bind. bind resolves six ids in a fixed order and
 * throws a NullPointerException naming the first one absent. Only bind calls the private
 * constructor, so every binding holds all six views and the root.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class NoticeIncomingCallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The buttons are AppCompatImageView, not Button widgets, and nothing here attaches listeners to
   * them.
   */
  @NonNull
  public final AppCompatImageView answerButton;

  /**
   * Bound alongside both buttons, so the group and each button can be reached separately. bind
   * checks it right after answer_button.
   */
  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final AppCompatImageView declineButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private NoticeIncomingCallBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView answerButton, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull AppCompatImageView declineButton, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.buttonsContainer = buttonsContainer;
    this.declineButton = declineButton;
    this.description = description;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag's control, while a given parent still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.notice_incoming_call, parent, false);
    // Attaching needs a real parent. A null parent with true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeIncomingCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_button;
      AppCompatImageView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.decline_button;
      AppCompatImageView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All six views were found, and the CardView cast throws a ClassCastException if the root is
      // of another class.
      return new NoticeIncomingCallBinding((CardView) rootView, answerButton, buttonsContainer,
          declineButton, description, userAvatar, userName);
    }
    // For example, if decline_button is absent, id still equals R.id.decline_button, because the
    // later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
