/*
 * Binds the settings screen layout to typed fields: a LinearLayout root, a RecyclerView and a
 * nested progress binding. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on a view tree they already hold. bind looks up each required child, wraps
 * the progress child in its own binding, and throws with the name of the first id it cannot find.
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

public final class FragmentV3SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView settingsRv;

  private FragmentV3SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView settingsRv) {
    this.rootView = rootView;
    this.pageProgress = pageProgress;
    this.settingsRv = settingsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_v3_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      View pageProgress;
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; the order of the checks decides which missing view is reported first.
      id = R.id.page_progress;
      pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.settings_rv;
      RecyclerView settingsRv = ViewBindings.findChildViewById(rootView, id);
      if (settingsRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type ends in a
      // ClassCastException here.
      return new FragmentV3SettingsBinding((LinearLayout) rootView, binding_pageProgress,
          settingsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
