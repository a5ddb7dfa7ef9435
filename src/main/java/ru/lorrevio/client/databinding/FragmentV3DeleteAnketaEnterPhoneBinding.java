/*
 * Binds the fragment_v3_delete_anketa_enter_phone layout: a content container, a delete button, a
 * PhoneInputWidget and two included layouts for title and description. The inflate overloads
 * produce the tree and pass its root to bind. bind resolves five ids in order and wraps the two
 * includes in their own bindings. It throws with the name of the first missing id, so no field of
 * a returned binding is null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.phone.PhoneInputWidget;

public final class FragmentV3DeleteAnketaEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  /**
   * Its class comes from another package of the app; as with every field, its type is enforced
   * only by the cast on assignment in bind.
   */
  @NonNull
  public final PhoneInputWidget formPhoneInputWidget;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private FragmentV3DeleteAnketaEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull AppCompatButton deleteButton,
      @NonNull ChangeFieldDescriptionBinding descriptionL,
      @NonNull PhoneInputWidget formPhoneInputWidget, @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.deleteButton = deleteButton;
    this.descriptionL = descriptionL;
    this.formPhoneInputWidget = formPhoneInputWidget;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeleteAnketaEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller owns adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DeleteAnketaEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root for bind. Attaching
    // afterwards by hand requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v3_delete_anketa_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DeleteAnketaEnterPhoneBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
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
      // A failure inside the included description layout surfaces from its own bind, before
      // form_phone_input_widget and title_l are checked.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.form_phone_input_widget;
      PhoneInputWidget formPhoneInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (formPhoneInputWidget == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // Reached only after all five lookups succeeded; the root is cast rather than looked up,
      // since the child search does not cover it.
      return new FragmentV3DeleteAnketaEnterPhoneBinding((ConstraintLayout) rootView, contentRoot,
          deleteButton, binding_descriptionL, formPhoneInputWidget, binding_titleL);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
