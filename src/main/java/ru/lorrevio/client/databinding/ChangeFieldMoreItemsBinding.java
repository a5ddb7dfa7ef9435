/*
 * Binds change_field_more_items, whose only view is a TextView root that doubles as the moreText
 * field. Inflating through either inflate overload and binding an existing view both end in bind,
 * which does no child lookup.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ChangeFieldMoreItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView moreText;

  private ChangeFieldMoreItemsBinding(@NonNull TextView rootView,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldMoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_field_more_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldMoreItemsBinding bind(@NonNull View rootView) {
    // The explicit check replaces the per-ID lookups other bindings use. Its message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, and a root of another type fails this cast with
    // ClassCastException.
    TextView moreText = (TextView) rootView;

    return new ChangeFieldMoreItemsBinding((TextView) rootView, moreText);
  }
}
