/*
 * Wraps the toolbar_v2_title_dark layout, which is built like ToolbarV2TitleBinding: the root view
 * is the title TextView, so binding needs no child lookup. inflate inflates the layout unattached,
 * optionally adds it to the parent, and passes it to bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ToolbarV2TitleDarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarV2TitleDarkBinding(@NonNull TextView rootView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarV2TitleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarV2TitleDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_v2_title_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarV2TitleDarkBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toolbarTitle is the root itself, so a non-TextView root throws ClassCastException and both
    // fields always refer to the same view.
    TextView toolbarTitle = (TextView) rootView;

    return new ToolbarV2TitleDarkBinding((TextView) rootView, toolbarTitle);
  }
}
