/*
 * Holds typed references to the six views of the fragment_login layout under a LinearLayout root.
 * Callers get an instance from inflate or bind. bind looks up the six child ids in a fixed order
 * and throws as soon as one is missing, so a holder is built only when every view is present.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.RestorePasswordTextView;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so passing a root of another class
   * fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnSignin;

  @NonNull
  public final EditText editLogin;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final RestorePasswordTextView restorePassword;

  @NonNull
  public final ToggleButton showPasswordButton;

  @NonNull
  public final FrameLayout socialContainer;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ProgressButton btnSignin,
      @NonNull EditText editLogin, @NonNull AppCompatEditText editPassword,
      @NonNull RestorePasswordTextView restorePassword, @NonNull ToggleButton showPasswordButton,
      @NonNull FrameLayout socialContainer) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.editLogin = editLogin;
    this.editPassword = editPassword;
    this.restorePassword = restorePassword;
    this.showPasswordButton = showPasswordButton;
    this.socialContainer = socialContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the layout's root are not turned into layout
    // params, so a container that later adds this root applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // btn_signin is checked first, so a root that is not a ViewGroup, where every lookup returns
    // null, is reported as missing btn_signin.
    missingId: {
      id = R.id.btn_signin;
      ProgressButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.edit_login;
      EditText editLogin = ViewBindings.findChildViewById(rootView, id);
      if (editLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      // The password field must be an AppCompatEditText or a subclass of it, while the login field
      // only needs to be an EditText.
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.restore_password;
      RestorePasswordTextView restorePassword = ViewBindings.findChildViewById(rootView, id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.show_password_button;
      ToggleButton showPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton == null) {
        break missingId;
      }

      id = R.id.social_container;
      FrameLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every argument here is non-null, as the
      // @NonNull annotations state.
      return new FragmentLoginBinding((LinearLayout) rootView, btnSignin, editLogin, editPassword,
          restorePassword, showPasswordButton, socialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
