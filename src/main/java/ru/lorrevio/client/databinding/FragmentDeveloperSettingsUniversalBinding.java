/*
 * Inflates the universal developer-settings layout and binds its single required RecyclerView,
 * settings_list, under a LinearLayout root. If the list is absent, bind throws a
 * NullPointerException with its resource name; otherwise it wraps both views in a new instance.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentDeveloperSettingsUniversalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingsList;

  private FragmentDeveloperSettingsUniversalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperSettingsUniversalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperSettingsUniversalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. Any attaching is done by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_developer_settings_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperSettingsUniversalBinding bind(@NonNull View rootView) {
    // The search runs beneath rootView. A null result sends control to the exception path.
    RecyclerView settingsList = ViewBindings.findChildViewById(rootView, R.id.settings_list);
    if (settingsList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.settings_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, which throws a ClassCastException for any other root type.
    return new FragmentDeveloperSettingsUniversalBinding((LinearLayout) rootView, settingsList);
  }
}
