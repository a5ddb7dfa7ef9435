/*
 * Binds the links list settings layout, with a LinearLayout root, to a RecyclerView field and a
 * nested progress binding. inflate builds the view tree and hands its root to bind, which checks
 * the list first and the progress view second, then builds the binding or throws naming the
 * missing id.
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

public final class FragmentV3SettingsLinksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private FragmentV3SettingsLinksListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.list = list;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3SettingsLinksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3SettingsLinksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root without
    // adding it; the manual addView below does the attaching, so a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_v3_settings_links_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3SettingsLinksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list;
      // The search runs through the children of rootView, so an id set on rootView itself is not
      // matched.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      return new FragmentV3SettingsLinksListBinding((LinearLayout) rootView, list,
          binding_pageProgress);
    }
    // Reached only after a break out of the labeled block; getResourceName turns the numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
