/*
 * Binds the restore screen: a LinearLayout root holding a ViewPager and a TabLayout, both
 * required. inflate creates fragment_v3_restore and passes the root to bind; bind checks the two
 * children in order and throws a NullPointerException naming the first one missing. The binding
 * only holds references; it does not connect the tabs to the pager.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.mail.love.R;

public final class FragmentV3RestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentPager;

  @NonNull
  public final TabLayout tabs;

  private FragmentV3RestoreBinding(@NonNull LinearLayout rootView, @NonNull ViewPager fragmentPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.fragmentPager = fragmentPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_v3_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RestoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // If fragment_pager is missing, tabs is never looked up; id keeps the pager's id for the
    // message after the block.
    missingId: {
      id = R.id.fragment_pager;
      ViewPager fragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentV3RestoreBinding((LinearLayout) rootView, fragmentPager, tabs);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
