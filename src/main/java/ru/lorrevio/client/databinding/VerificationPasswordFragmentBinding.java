/*
 * Binds the views of a layout that holds a password field, guidelines and a send button to typed
 * fields. The inflate methods build the layout and pass its root to bind, and callers can also
 * pass bind an existing root directly. bind looks up twelve children in a fixed order and builds
 * the object only when every one is present; otherwise it throws with the resource name of the
 * first one missing. The root must be a LinearLayout, because bind casts it to that type when it
 * builds the object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class VerificationPasswordFragmentBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach this field; it holds the view that was bound, which bind
   * casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionMsg;

  /**
   * A Space must still be present: bind treats it like any other child and throws if its id is not
   * found.
   */
  @NonNull
  public final Space extraSpace;

  @NonNull
  public final TextView forgetPasswordBtn;

  /**
   * The four guidelines only position other views, yet bind requires each one, so removing any of
   * them from the layout makes bind throw.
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
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordVerificationTitle;

  @NonNull
  public final Button sendButton;

  /**
   * The constructor is private, so bind is the only way in, and bind has checked every argument
   * for null first.
   */
  private VerificationPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionMsg,
      @NonNull Space extraSpace, @NonNull TextView forgetPasswordBtn, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop,
      @NonNull AppCompatEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView passwordVerificationTitle, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionMsg = descriptionMsg;
    this.extraSpace = extraSpace;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.passwordVerificationTitle = passwordVerificationTitle;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, and false keeps the root detached;
    // the lines below attach it, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.verification_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the error report: if extra_space and send_button are both gone,
    // the message names extra_space, and the missing send_button appears only after that is fixed.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_msg;
      TextView descriptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMsg == null) {
        break missingId;
      }

      id = R.id.extra_space;
      Space extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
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

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // bind finds the edit text and its TextInputLayout wrapper by separate ids, so the layout
      // must give each its own id.
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_verification_title;
      TextView passwordVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerificationTitle == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after all twelve children were found.
      return new VerificationPasswordFragmentBinding((LinearLayout) rootView, container,
          descriptionMsg, extraSpace, forgetPasswordBtn, lineBottom, lineLeft, lineRight, lineTop,
          password, passwordLayout, passwordVerificationTitle, sendButton);
    }
    // Only a break reaches this line; getResourceName gives the id's package:type/name text, and
    // it throws Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
