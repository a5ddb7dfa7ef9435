/*
 * Gives typed, already looked-up references to the views of the fragment_v2_settings_remove
 * layout: a FrameLayout root with three LinearLayout sections, four TextViews and two included
 * pages for error and progress. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or pass an existing view tree straight to bind. bind finds
 * each child by ID in a fixed order, wraps the included pages in their own bindings, and throws on
 * the first ID it cannot find. So a returned instance has every field set, and all fields are
 * final and assigned once in the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV2SettingsRemoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llSearchVisibilityChange;

  /**
   * Holds the binding of the included error page rather than its raw view, so the page's own child
   * views are reached through this field.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView txtRemoveProfile;

  @NonNull
  public final TextView txtRemoveProfileDescription;

  @NonNull
  public final TextView txtSearchEnabledDescription;

  @NonNull
  public final TextView txtSearchVisibilityDisabled;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentV2SettingsRemoveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRemove,
      @NonNull LinearLayout llSearchVisibilityChange, @NonNull PageErrorBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView txtRemoveProfile,
      @NonNull TextView txtRemoveProfileDescription, @NonNull TextView txtSearchEnabledDescription,
      @NonNull TextView txtSearchVisibilityDisabled) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRemove = llRemove;
    this.llSearchVisibilityChange = llSearchVisibilityChange;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.txtRemoveProfile = txtRemoveProfile;
    this.txtRemoveProfileDescription = txtRemoveProfileDescription;
    this.txtSearchEnabledDescription = txtSearchEnabledDescription;
    this.txtSearchVisibilityDisabled = txtSearchVisibilityDisabled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2SettingsRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2SettingsRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // instead of the layout root, and bind needs the layout root. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_v2_settings_remove, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2SettingsRemoveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message below names exactly the
    // view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, and the only normal exit is the return at
    // its end, so reaching the code after the block always means a view is missing.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.ll_search_visibility_change;
      LinearLayout llSearchVisibilityChange = ViewBindings.findChildViewById(rootView, id);
      if (llSearchVisibilityChange == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Included layouts are found as plain Views and then handed to their own binding's bind,
      // which resolves their inner views in turn.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.txt_remove_profile;
      TextView txtRemoveProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveProfile == null) {
        break missingId;
      }

      id = R.id.txt_remove_profile_description;
      TextView txtRemoveProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveProfileDescription == null) {
        break missingId;
      }

      id = R.id.txt_search_enabled_description;
      TextView txtSearchEnabledDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEnabledDescription == null) {
        break missingId;
      }

      id = R.id.txt_search_visibility_disabled;
      TextView txtSearchVisibilityDisabled = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVisibilityDisabled == null) {
        break missingId;
      }

      return new FragmentV2SettingsRemoveBinding((FrameLayout) rootView, llContent, llRemove,
          llSearchVisibilityChange, binding_pageError, binding_pageProgress, txtRemoveProfile,
          txtRemoveProfileDescription, txtSearchEnabledDescription, txtSearchVisibilityDisabled);
    }
    // Turns the numeric ID into its resource name, for example a name ending in
    // "id/txt_remove_profile" if that TextView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
