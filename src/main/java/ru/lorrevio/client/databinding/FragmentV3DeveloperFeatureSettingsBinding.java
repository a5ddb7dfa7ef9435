/*
 * Binds the developer feature settings layout. inflate builds the tree from its resource and
 * passes the root to bind. bind resolves seven required descendants, a ConstraintLayout, four
 * Guidelines, a RecyclerView and a Button, and wraps them together with the root LinearLayout.
 * Callers reach the list and the reset button through public final fields and place the tree
 * through getRoot. bind either returns a complete instance or throws with the name of the first
 * missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3DeveloperFeatureSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view passed to bind by an unchecked cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * The four Guideline fields exist only as positioning anchors inside a ConstraintLayout, yet
   * bind still requires every one of them, so removing a guideline from the layout makes binding
   * fail.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button resetButton;

  private FragmentV3DeveloperFeatureSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop,
      @NonNull RecyclerView list, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.list = list;
    this.resetButton = resetButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeveloperFeatureSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DeveloperFeatureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is used only to build layout params, and the
    // inflated view, not parent, is returned.
    View root = inflater.inflate(R.layout.fragment_v3_developer_feature_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DeveloperFeatureSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search, so it names the view that failed, checked in the order content_root, the
    // four lines, list, reset_button.
    missingId: {
      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentV3DeveloperFeatureSettingsBinding((LinearLayout) rootView, contentRoot,
          lineBottom, lineLeft, lineRight, lineTop, list, resetButton);
    }
    // Converts the failing id to its resource name so the NullPointerException message names the
    // view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
