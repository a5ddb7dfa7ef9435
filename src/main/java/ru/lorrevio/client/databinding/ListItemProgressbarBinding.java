/*
 * Binds a list row with a progress bar and a TextViewHolo label inside a LinearLayout root.
 * inflate builds the row and calls bind, which finds list_progressbar and then list_text and
 * builds the holder only when both exist. The first missing id, in that order, is named in the
 * exception.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class ListItemProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar listProgressbar;

  @NonNull
  public final TextViewHolo listText;

  private ListItemProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar listProgressbar, @NonNull TextViewHolo listText) {
    this.rootView = rootView;
    this.listProgressbar = listProgressbar;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row itself rather than the parent; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProgressbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its resource id for the error message.
    int id;
    missingId: {
      ProgressBar listProgressbar = ViewBindings.findChildViewById(rootView, R.id.list_progressbar);
      if (listProgressbar == null) {
        id = R.id.list_progressbar;
        break missingId;
      }
      // The lookup's generic result takes its type from this variable, so a view with this id that
      // is not a TextViewHolo fails with a ClassCastException at this assignment.
      TextViewHolo listText = ViewBindings.findChildViewById(rootView, R.id.list_text);
      if (listText == null) {
        id = R.id.list_text;
        break missingId;
      }
      return new ListItemProgressbarBinding((LinearLayout) rootView, listProgressbar, listText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
