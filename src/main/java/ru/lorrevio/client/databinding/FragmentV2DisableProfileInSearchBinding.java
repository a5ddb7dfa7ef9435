/*
 * Wraps a RelativeLayout inflated from fragment_v2_disable_profile_in_search and gives typed,
 * final references to its progress button and two text views. Both inflate overloads end in bind.
 * bind looks each child up by id once, so callers read the fields instead of searching the tree
 * again.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentV2DisableProfileInSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Needs a ProgressButton under btn_disable_profile in the layout; bind assigns whatever view it
   * finds under that id to this type.
   */
  @NonNull
  public final ProgressButton btnDisableProfile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSearchEnabled;

  private FragmentV2DisableProfileInSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressButton btnDisableProfile, @NonNull TextView title,
      @NonNull TextView txtSearchEnabled) {
    this.rootView = rootView;
    this.btnDisableProfile = btnDisableProfile;
    this.title = title;
    this.txtSearchEnabled = txtSearchEnabled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2DisableProfileInSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2DisableProfileInSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // parent only supplies layout params here. Passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_v2_disable_profile_in_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2DisableProfileInSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was
    // absent.
    missingId: {
      id = R.id.btn_disable_profile;
      ProgressButton btnDisableProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableProfile == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_search_enabled;
      TextView txtSearchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEnabled == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentV2DisableProfileInSearchBinding((RelativeLayout) rootView,
          btnDisableProfile, title, txtSearchEnabled);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // btn_disable_profile is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
