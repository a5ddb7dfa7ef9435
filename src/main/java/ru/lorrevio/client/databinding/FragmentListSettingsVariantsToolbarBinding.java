/*
 * Wraps fragment_list_settings_variants_toolbar, a LinearLayout root with a single required
 * variants_list RecyclerView. It has the same shape as FragmentListSettingsVariantsBinding but
 * inflates a different layout. bind resolves the list and either builds the binding or throws a
 * NullPointerException naming variants_list.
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

public final class FragmentListSettingsVariantsToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set on every instance, since bind refuses to build one without this list.
   */
  @NonNull
  public final RecyclerView variantsList;

  private FragmentListSettingsVariantsToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView variantsList) {
    this.rootView = rootView;
    this.variantsList = variantsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSettingsVariantsToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSettingsVariantsToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for context; if attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_list_settings_variants_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSettingsVariantsToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only one ID is tried, so any failure message names variants_list.
    missingId: {
      id = R.id.variants_list;
      RecyclerView variantsList = ViewBindings.findChildViewById(rootView, id);
      if (variantsList == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentListSettingsVariantsToolbarBinding((LinearLayout) rootView, variantsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
