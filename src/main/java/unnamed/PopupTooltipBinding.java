/*
 * Binds the popup_tooltip layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each child by id and throws a NullPointerException if one is absent. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.lorrevio.client.R$id;
import ru.lorrevio.client.R$layout;

public final class PopupTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final Space tempSpace;

  @NonNull
  public final TextView text;

  public PopupTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull RelativeLayout content, @NonNull AppCompatImageView pointer,
      @NonNull Space tempSpace, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.pointer = pointer;
    this.tempSpace = tempSpace;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R$layout.popup_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTooltipBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // which skips the constructor. For example, a missing content view leaves id at R$id.content.
    missingId: {
      id = R$id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R$id.content;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R$id.pointer;
      AppCompatImageView pointer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R$id.temp_space;
      Space tempSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (tempSpace == null) {
        break missingId;
      }

      id = R$id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This is reached only when all five children were found; the root cast throws
      // ClassCastException if the layout's root is another type.
      return new PopupTooltipBinding((ConstraintLayout) rootView, button, content, pointer,
          tempSpace, text);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
