/*
 * Binds the shared contact form layout to typed fields: a ConstraintLayout root, cancel and
 * update-and-send buttons, a name field, a phone input widget, a loading overlay, a content
 * container and a nested toolbar binding. inflate builds the view tree from the app layout and
 * passes its root to bind. bind checks seven ids in a fixed order, builds the toolbar binding from
 * the view it finds, and stops at the first id with no view, throwing an exception that names it.
 * Instances come only from bind through the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

import ru.lorrevio.client.v2.formbuilder.view.component.widget.phone.PhoneInputWidget;

public final class FragmentV3SharedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Holds the binding built from the view with the toolbar id, not that view itself.
   */
  @NonNull
  public final ToolbarSharedContactBinding toolbar;

  @NonNull
  public final AppCompatButton updateAndSendButton;

  @NonNull
  public final AppCompatEditText userNameEditText;

  @NonNull
  public final PhoneInputWidget userPhoneEditText;

  /**
   * Private, so bind is the only path to an instance, and every view passed here has already
   * passed its null check there.
   */
  private FragmentV3SharedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull LinearLayoutCompat contentContainer,
      @NonNull FrameLayout loadingOverlay, @NonNull ToolbarSharedContactBinding toolbar,
      @NonNull AppCompatButton updateAndSendButton, @NonNull AppCompatEditText userNameEditText,
      @NonNull PhoneInputWidget userPhoneEditText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
    this.updateAndSendButton = updateAndSendButton;
    this.userNameEditText = userNameEditText;
    this.userPhoneEditText = userPhoneEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3SharedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3SharedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is spelled with the full app R class because the imported R in this file is a
    // different class; the parent is only used for layout params.
    View root = inflater.inflate(ru.mail.love.R.layout.fragment_v3_shared_contact, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3SharedContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This id is taken from the imported R class, while every id below is spelled with the app's
      // R class; the lookup only compares the numeric value against the views in the tree.
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.content_container;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.toolbar;
      // The toolbar is looked up as a plain View and checked for null before it is wrapped, so a
      // missing toolbar is reported under its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSharedContactBinding binding_toolbar = ToolbarSharedContactBinding.bind(toolbar);

      id = ru.mail.love.R.id.update_and_send_button;
      AppCompatButton updateAndSendButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAndSendButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.user_name_edit_text;
      AppCompatEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.user_phone_edit_text;
      PhoneInputWidget userPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentV3SharedContactBinding((ConstraintLayout) rootView, cancelButton,
          contentContainer, loadingOverlay, binding_toolbar, updateAndSendButton, userNameEditText,
          userPhoneEditText);
    }
    // For example, a tree without the phone input view breaks out at the last check with id still
    // set to user_phone_edit_text, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
