/*
 * Gives typed access to the three required children of chat_item_auto_delete_timer under a
 * ConstraintLayout root: a ContactDeleteProgressBar, a plain View held as middle, and a
 * TimerTextView. inflate creates the tree from the layout, and bind resolves each child by id. If
 * a child is absent, bind throws a NullPointerException that names the first missing id. The
 * result is an immutable holder whose public fields expose the three views.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.ContactDeleteProgressBar;
import ru.lorrevio.client.v3.ui.widgets.TimerTextView;

public final class ChatItemAutoDeleteTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactDeleteProgressBar deleteProgress;

  /**
   * This is held as a bare View, so no widget-specific API is assumed. bind only checks that some
   * view with the id middle exists.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TimerTextView timerMessage;

  private ChatItemAutoDeleteTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactDeleteProgressBar deleteProgress, @NonNull View middle,
      @NonNull TimerTextView timerMessage) {
    this.rootView = rootView;
    this.deleteProgress = deleteProgress;
    this.middle = middle;
    this.timerMessage = timerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemAutoDeleteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAutoDeleteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_auto_delete_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemAutoDeleteTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_progress;
      ContactDeleteProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.timer_message;
      TimerTextView timerMessage = ViewBindings.findChildViewById(rootView, id);
      if (timerMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ChatItemAutoDeleteTimerBinding((ConstraintLayout) rootView, deleteProgress, middle,
          timerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
