/*
 * Gives typed access to a layout whose root is a single AppCompatTextView. inflate builds the view
 * and passes it to bind, which casts the root and stores that same view as both the root and
 * groupDescription.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class RvItemAccountEventsGroupDescriptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView groupDescription;

  private RvItemAccountEventsGroupDescriptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView groupDescription) {
    this.rootView = rootView;
    this.groupDescription = groupDescription;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAccountEventsGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAccountEventsGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. attachToParent
    // then adds the view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_account_events_group_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAccountEventsGroupDescriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is the text view, and a root of any other type fails with
    // ClassCastException.
    AppCompatTextView groupDescription = (AppCompatTextView) rootView;

    return new RvItemAccountEventsGroupDescriptionBinding((AppCompatTextView) rootView, groupDescription);
  }
}
