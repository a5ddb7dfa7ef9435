/*
 * Binds a list row whose LinearLayout root holds a single text view for a content rejection
 * reason. inflate creates the row, attaches it to the parent only when requested, and passes it to
 * bind. bind finds the text view by id and throws a NullPointerException naming that id when it is
 * absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ListItemBlockTrackerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rejectContentReasonText;

  private ListItemBlockTrackerTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rejectContentReasonText) {
    this.rootView = rootView;
    this.rejectContentReasonText = rejectContentReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockTrackerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockTrackerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row rather than the parent; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_block_tracker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockTrackerTextBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its resource id for the error message.
    int id;
    missingId: {
      TextView rejectContentReasonText = ViewBindings.findChildViewById(rootView, R.id.reject_content_reason_text);
      if (rejectContentReasonText == null) {
        id = R.id.reject_content_reason_text;
        break missingId;
      }
      // The root type is checked only at this cast, after the child was found; a root that is not
      // a LinearLayout throws a ClassCastException.
      return new ListItemBlockTrackerTextBinding((LinearLayout) rootView, rejectContentReasonText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
