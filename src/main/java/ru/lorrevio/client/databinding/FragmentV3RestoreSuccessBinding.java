/*
 * Binds the restore-success screen layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes its title, success text, success button, four guidelines and
 * content group. bind checks the eight children in order and either returns a binding holding all
 * of them or throws; inflate only builds the view tree before calling it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3RestoreSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  /**
   * This screen also needs a top guideline, so line_top is a required lookup alongside the other
   * three guidelines.
   */
  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView success;

  @NonNull
  public final Button successBtn;

  @NonNull
  public final Group successContentGroup;

  @NonNull
  public final TextView title;

  private FragmentV3RestoreSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView success, @NonNull Button successBtn,
      @NonNull Group successContentGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.success = success;
    this.successBtn = successBtn;
    this.successContentGroup = successContentGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RestoreSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; attachToParent must stay false on this path because addView
    // would otherwise be called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RestoreSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without being attached; when asked, the explicit addView that follows does
    // the attaching, before bind runs.
    View root = inflater.inflate(R.layout.fragment_v3_restore_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RestoreSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.success;
      // success and title are both TextView fields told apart only by id, so bind cannot notice if
      // the layout swaps their ids.
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.success_btn;
      Button successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      id = R.id.success_content_group;
      Group successContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (successContentGroup == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a layout whose root has another type throws a
      // ClassCastException even though all children are present.
      return new FragmentV3RestoreSuccessBinding((LinearLayout) rootView, lineBottom, lineLeft,
          lineRight, lineTop, success, successBtn, successContentGroup, title);
    }
    // For example, if line_bottom is missing, the break happens with id set to R.id.line_bottom
    // and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
