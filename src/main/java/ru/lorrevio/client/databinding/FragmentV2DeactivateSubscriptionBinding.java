/*
 * Gives typed access to the subscription-deactivation layout. It has a LinearLayout root with two
 * Buttons, an instruction TextView, a title TextView, two ConstraintLayout Guidelines, and
 * included error and progress sub-layouts wrapped in their own binding classes. inflate creates
 * the tree and delegates to bind, which checks all eight children in a fixed order and throws on
 * the first missing one with its resource name. Fields are final and set once, so a returned
 * instance holds every reference.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV2DeactivateSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final Button buttonDeactivate;

  @NonNull
  public final TextView cancellationInstructionText;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout. Holding them here gives code
   * access to the left and right guide positions.
   */
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView title;

  private FragmentV2DeactivateSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAgree, @NonNull Button buttonDeactivate,
      @NonNull TextView cancellationInstructionText, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull PageErrorBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.buttonDeactivate = buttonDeactivate;
    this.cancellationInstructionText = cancellationInstructionText;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2DeactivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives no parent and does no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2DeactivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_v2_deactivate_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2DeactivateSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. For example, with button_deactivate and title both
      // missing, the exception names button_deactivate because it is tried earlier.
      id = R.id.button_agree;
      Button buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.button_deactivate;
      Button buttonDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactivate == null) {
        break missingId;
      }

      id = R.id.cancellation_instruction_text;
      TextView cancellationInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationInstructionText == null) {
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

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // Like FragmentUploadChoosePhotoBinding, this screen wraps its error include in
      // PageErrorBinding.
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // This id comes from a different R class than the others. The lookup uses only its numeric
      // value, so that value must equal the id the layout gives the title view.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast throws ClassCastException if it is not a
      // LinearLayout.
      return new FragmentV2DeactivateSubscriptionBinding((LinearLayout) rootView, buttonAgree,
          buttonDeactivate, cancellationInstructionText, lineLeft, lineRight, binding_pageError,
          binding_pageProgress, title);
    }
    // getResourceName resolves the failed id against the root's Resources, and the resulting name
    // follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
