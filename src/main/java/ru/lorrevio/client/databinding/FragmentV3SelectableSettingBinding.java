/*
 * Binds the selectable-setting layout, a LinearLayout holding a choice list and a progress view,
 * checking both children in bind and wrapping the progress view in its own binding.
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

public final class FragmentV3SelectableSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView found under choice_list; bind sets it once and, being final, it is never
   * replaced.
   */
  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private FragmentV3SelectableSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choiceList, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3SelectableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3SelectableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v3_selectable_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3SelectableSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // choice_list is checked first, so if both children are missing the message names
      // choice_list.
      id = R.id.choice_list;
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // A root that is not a LinearLayout fails at this cast even when both children exist.
      return new FragmentV3SelectableSettingBinding((LinearLayout) rootView, choiceList,
          binding_pageProgress);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
