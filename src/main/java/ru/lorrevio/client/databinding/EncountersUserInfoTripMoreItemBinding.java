/*
 * Binds encounters_user_info_trip_more_item, a layout made of a single TextView. The inflate
 * overloads route through bind, which exposes that one view twice, as the root and as the more
 * field.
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

public final class EncountersUserInfoTripMoreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView more;

  private EncountersUserInfoTripMoreItemBinding(@NonNull TextView rootView, @NonNull TextView more) {
    this.rootView = rootView;
    this.more = more;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersUserInfoTripMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersUserInfoTripMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.encounters_user_info_trip_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersUserInfoTripMoreItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the more view itself, so both constructor arguments are the same object and
    // text set through more changes the root. A root that is not a TextView throws
    // ClassCastException.
    TextView myTextView = (TextView) rootView;
    return new EncountersUserInfoTripMoreItemBinding(myTextView, myTextView);
  }
}
