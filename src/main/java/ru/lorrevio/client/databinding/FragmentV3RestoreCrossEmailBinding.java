/*
 * Binds the cross-email restore screen: a LinearLayout root holding a restore button, a constraint
 * Group, two text views, three guidelines and an included progress layout. inflate creates
 * fragment_v3_restore_cross_email and passes it to bind. bind checks each child by id in a fixed
 * order and wraps the progress include in its own binding. It creates the instance only when all
 * eight lookups succeed; otherwise a NullPointerException names the first missing id.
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

public final class FragmentV3RestoreCrossEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button crossBtnRestore;

  /**
   * A ConstraintLayout Group shows or hides every view it references at once, so setting its
   * visibility switches the whole content block together.
   */
  @NonNull
  public final Group crossContentGroup;

  @NonNull
  public final TextView crossText;

  @NonNull
  public final TextView crossTitle;

  /**
   * Three guidelines are bound here, bottom, left and right; this layout has no top guideline
   * field.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  /**
   * Nested binding for the included progress layout; only this wrapper is kept, not the raw view.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private FragmentV3RestoreCrossEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button crossBtnRestore, @NonNull Group crossContentGroup,
      @NonNull TextView crossText, @NonNull TextView crossTitle, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.crossBtnRestore = crossBtnRestore;
    this.crossContentGroup = crossContentGroup;
    this.crossText = crossText;
    this.crossTitle = crossTitle;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RestoreCrossEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root receives LayoutParams only when some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RestoreCrossEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root itself is returned to bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_v3_restore_cross_email, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RestoreCrossEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The first failed lookup breaks out with id naming that view. For example, if cross_title is
    // missing, the three checks before it pass, id becomes R.id.cross_title, and nothing after it
    // is looked up.
    missingId: {
      id = R.id.cross_btn_restore;
      Button crossBtnRestore = ViewBindings.findChildViewById(rootView, id);
      if (crossBtnRestore == null) {
        break missingId;
      }

      id = R.id.cross_content_group;
      Group crossContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (crossContentGroup == null) {
        break missingId;
      }

      id = R.id.cross_text;
      TextView crossText = ViewBindings.findChildViewById(rootView, id);
      if (crossText == null) {
        break missingId;
      }

      id = R.id.cross_title;
      TextView crossTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossTitle == null) {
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

      id = R.id.page_progress;
      // The included layout is located as a plain View, and its type is left to the nested
      // binding.
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Wrapping happens only after the view is confirmed non-null, so
      // PageProgressAnimBinding.bind always receives an existing view.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // All eight lookups have succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentV3RestoreCrossEmailBinding((LinearLayout) rootView, crossBtnRestore,
          crossContentGroup, crossText, crossTitle, lineBottom, lineLeft, lineRight,
          binding_pageProgress);
    }
    // The numeric id left by the break becomes its resource name; getResourceName throws
    // Resources.NotFoundException instead for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
