/*
 * Binds the fragment_v3_developer_feature_settings layout to typed fields: a LinearLayout root, a
 * ConstraintLayout content area, four Guidelines, a RecyclerView and a Button. inflate creates the
 * tree and passes its root to bind. bind resolves every child by ID in a fixed order and stops at
 * the first one that is missing. That view's resource name is sent to ErrorReporter and then
 * thrown in a NullPointerException, so a partly filled binding is never built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;

public final class FragmentV3DeveloperFeatureSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Looked up under R.id.line_bottom; the IDs of all four guideline fields start with line_ rather
   * than matching the field names.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Looked up under R.id.line_top, the last guideline that bind checks.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final RecyclerView list;

  /**
   * Looked up under R.id.reset_button, the last child that bind checks.
   */
  @NonNull
  public final Button resetButton;

  public FragmentV3DeveloperFeatureSettingsBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ConstraintLayout contentRoot, @NonNull Guideline bottomGuideline,
                                                    @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
                                                    @NonNull Guideline topGuideline, @NonNull RecyclerView list,
                                                    @NonNull Button resetButton) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.list = list;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeveloperFeatureSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand instead of through inflate's attach flag, so bind always
    // receives the inflated root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_v3_developer_feature_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DeveloperFeatureSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.content_root;
      ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // view type.
      return new FragmentV3DeveloperFeatureSettingsBinding((LinearLayout) rootView, contentRoot,
          bottomGuideline, leftGuideline, rightGuideline, topGuideline, list, resetButton);
    }
    // If content_root is missing, for example, id still holds R.id.content_root and the message
    // gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
