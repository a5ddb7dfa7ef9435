/*
 * Binds the viewholder_setting_with_count layout, a FrameLayout root with a title text and a value
 * text. Both inflate paths end in bind, which looks up the title first and the value second. It
 * returns a binding holding all three views, or throws with the name of the first id not found.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewholderSettingWithCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingValue;

  private ViewholderSettingWithCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingTitle, @NonNull TextView settingValue) {
    this.rootView = rootView;
    this.settingTitle = settingTitle;
    this.settingValue = settingValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSettingWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result has no parent and no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSettingWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build layout params. Attaching is a separate step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_setting_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSettingWithCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // This lookup is reached only when the title exists. If it fails, id now holds
      // R.id.setting_value and the message names it.
      id = R.id.setting_value;
      TextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, made after both text views are found.
      return new ViewholderSettingWithCountBinding((FrameLayout) rootView, settingTitle,
          settingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
