/*
 * Wraps the views of one verification-method row layout in typed fields, so callers need no
 * repeated lookups. The inflate methods build the layout and then call bind; bind also accepts a
 * root that was built elsewhere. bind looks up seven children and creates the object only when it
 * finds every one, so a returned instance has no null field. If a child is missing, bind throws an
 * exception that names that child's resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationMethodEditItemBinding implements ViewBinding {
  /**
   * getRoot exposes this view, and it is the same object as phoneMethod, because both come from
   * the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView methodArrow;

  @NonNull
  public final TextView methodDescription;

  @NonNull
  public final TextView methodError;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final ImageView methodIconOverlay;

  @NonNull
  public final RelativeLayout methodInfoBlock;

  @NonNull
  public final TextView methodText;

  /**
   * bind does not look this up as a child; it casts the root itself, because the child search
   * never checks the root view.
   */
  @NonNull
  public final RelativeLayout phoneMethod;

  private VerificationMethodEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView methodArrow, @NonNull TextView methodDescription,
      @NonNull TextView methodError, @NonNull AppCompatImageView methodIcon,
      @NonNull ImageView methodIconOverlay, @NonNull RelativeLayout methodInfoBlock,
      @NonNull TextView methodText, @NonNull RelativeLayout phoneMethod) {
    this.rootView = rootView;
    this.methodArrow = methodArrow;
    this.methodDescription = methodDescription;
    this.methodError = methodError;
    this.methodIcon = methodIcon;
    this.methodIconOverlay = methodIconOverlay;
    this.methodInfoBlock = methodInfoBlock;
    this.methodText = methodText;
    this.phoneMethod = phoneMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationMethodEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationMethodEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.verification_method_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationMethodEditItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: if method_arrow and method_text are both absent, the break
    // comes at method_arrow, and method_text shows up only on a later run.
    missingId: {
      id = R.id.method_arrow;
      ImageView methodArrow = ViewBindings.findChildViewById(rootView, id);
      if (methodArrow == null) {
        break missingId;
      }

      id = R.id.method_description;
      TextView methodDescription = ViewBindings.findChildViewById(rootView, id);
      if (methodDescription == null) {
        break missingId;
      }

      id = R.id.method_error;
      TextView methodError = ViewBindings.findChildViewById(rootView, id);
      if (methodError == null) {
        break missingId;
      }

      id = R.id.method_icon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.method_icon_overlay;
      ImageView methodIconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (methodIconOverlay == null) {
        break missingId;
      }

      id = R.id.method_info_block;
      RelativeLayout methodInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (methodInfoBlock == null) {
        break missingId;
      }

      id = R.id.method_text;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      // The root is cast both here and in the constructor call, so a root that is not a
      // RelativeLayout throws ClassCastException only after all seven children were found.
      RelativeLayout phoneMethod = (RelativeLayout) rootView;

      return new VerificationMethodEditItemBinding((RelativeLayout) rootView, methodArrow,
          methodDescription, methodError, methodIcon, methodIconOverlay, methodInfoBlock,
          methodText, phoneMethod);
    }
    // Only a break reaches this line; getResourceName turns the id into its full package:type/name
    // text, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
