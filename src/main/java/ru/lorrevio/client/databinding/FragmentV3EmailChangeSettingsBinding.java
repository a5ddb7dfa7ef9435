/*
 * Binds the email change settings layout. inflate builds the tree and passes the root to bind.
 * bind looks up nine required views, wraps the page_progress include in PageProgressAnimBinding,
 * and returns everything with the root LinearLayout. The email and password inputs each appear
 * twice: once as the AppCompatEditText and once as a TextInputLayout found by its own id.
 * Alongside them sit a description, a send button, pageContent and passwordBlock.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class FragmentV3EmailChangeSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view given to bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout pageContent;

  /**
   * Holds the binding of the included progress layout, not the included view itself.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final FrameLayout passwordBlock;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button sendButton;

  private FragmentV3EmailChangeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout pageContent,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull AppCompatEditText password,
      @NonNull FrameLayout passwordBlock, @NonNull TextInputLayout passwordLayout,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.description = description;
    this.email = email;
    this.emailLayout = emailLayout;
    this.pageContent = pageContent;
    this.pageProgress = pageProgress;
    this.password = password;
    this.passwordBlock = passwordBlock;
    this.passwordLayout = passwordLayout;
    this.sendButton = sendButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3EmailChangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3EmailChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params, and the returned view is the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_v3_email_change_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3EmailChangeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the first missing view,
    // checked in the order description, email, email_layout, page_content, page_progress,
    // password, password_block, password_layout, send_button.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.page_content;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.page_progress;
      // Found as a plain View because only the binding created from it is kept.
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The included root is bound immediately, before the password views are looked up, so a
      // failure inside the nested bind surfaces before any later missing id.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_block;
      FrameLayout passwordBlock = ViewBindings.findChildViewById(rootView, id);
      if (passwordBlock == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new FragmentV3EmailChangeSettingsBinding((LinearLayout) rootView, description, email,
          emailLayout, pageContent, binding_pageProgress, password, passwordBlock, passwordLayout,
          sendButton);
    }
    // Converts the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
