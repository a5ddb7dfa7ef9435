/*
 * Gives typed access to the views of the fragment_v3_delete_anketa_enter_code layout: buttons, a
 * RealCodeView, text views and two included title and description layouts. The inflate overloads
 * create the tree and delegate to bind. bind checks nine ids in a fixed order and binds the
 * included layouts through their own bind methods. It either returns a binding whose fields are
 * all non-null or throws with the name of the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.RealCodeView;

public final class FragmentV3DeleteAnketaEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDeletion;

  /**
   * Typed as the app's RealCodeView. bind assigns the lookup result to this type without a check
   * of its own, so an id used by another view class shows up as ClassCastException during bind.
   */
  @NonNull
  public final RealCodeView code;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * A binding built from the view found under description_l, not a view itself; reach the included
   * widgets through its fields.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final AppCompatTextView timerMessage;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private FragmentV3DeleteAnketaEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDeletion, @NonNull RealCodeView code,
      @NonNull LinearLayout contentRoot, @NonNull AppCompatButton deleteButton,
      @NonNull ChangeFieldDescriptionBinding descriptionL, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatButton getCode, @NonNull AppCompatTextView timerMessage,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.cancelDeletion = cancelDeletion;
    this.code = code;
    this.contentRoot = contentRoot;
    this.deleteButton = deleteButton;
    this.descriptionL = descriptionL;
    this.errorText = errorText;
    this.getCode = getCode;
    this.timerMessage = timerMessage;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeleteAnketaEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DeleteAnketaEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new root instead of the parent. When
    // attachToParent is true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v3_delete_anketa_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DeleteAnketaEnterCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; when a check breaks out, this value is what the exception
    // message names.
    int id;
    missingId: {
      id = R.id.cancel_deletion;
      AppCompatButton cancelDeletion = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeletion == null) {
        break missingId;
      }

      id = R.id.code;
      RealCodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The description include is bound as soon as it is found, so an error inside it is thrown
      // before error_text and the later ids are checked.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.timer_message;
      AppCompatTextView timerMessage = ViewBindings.findChildViewById(rootView, id);
      if (timerMessage == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // All nine lookups passed; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentV3DeleteAnketaEnterCodeBinding((ConstraintLayout) rootView,
          cancelDeletion, code, contentRoot, deleteButton, binding_descriptionL, errorText, getCode,
          timerMessage, binding_titleL);
    }
    // Only a break reaches here; the resource name of the id that failed replaces the integer in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
