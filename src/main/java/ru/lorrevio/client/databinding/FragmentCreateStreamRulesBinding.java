/*
 * Inflates the stream-rules layout and binds its single required child, the rules LinearLayout,
 * beneath a LinearLayout root that getRoot returns. bind throws a NullPointerException naming
 * rules_container if that child is absent.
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

import ru.mail.love.R;

public final class FragmentCreateStreamRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rulesContainer;

  private FragmentCreateStreamRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rulesContainer) {
    this.rootView = rootView;
    this.rulesContainer = rulesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStreamRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that takes no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStreamRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, comes back. The optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_stream_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStreamRulesBinding bind(@NonNull View rootView) {
    // With only one lookup, a direct null check stands in for the labelled block that the
    // multi-view bindings use.
    LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, R.id.rules_container);
    if (rulesContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rules_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if rootView is not itself a LinearLayout.
    return new FragmentCreateStreamRulesBinding((LinearLayout) rootView, rulesContainer);
  }
}
