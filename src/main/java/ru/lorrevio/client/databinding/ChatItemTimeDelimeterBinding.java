/*
 * Binds chat_item_time_delimeter, a LinearLayout root holding one TextView named time. With a
 * single required child, bind checks it directly instead of using a labeled block.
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

import com.facebook.R;

public final class ChatItemTimeDelimeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  private ChatItemTimeDelimeterBinding(@NonNull LinearLayout rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTimeDelimeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTimeDelimeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken through its fully qualified R class, because the plain R in this file
    // refers to the imported com.facebook.R.
    View root = inflater.inflate(ru.mail.love.R.layout.chat_item_time_delimeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTimeDelimeterBinding bind(@NonNull View rootView) {
    // The id here is com.facebook.R.id.time from the import, so the time view in the layout must
    // carry that integer value for the lookup to succeed. The same constant is used to build the
    // message if it fails.
    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(R.id.time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout.
    return new ChatItemTimeDelimeterBinding((LinearLayout) rootView, time);
  }
}
