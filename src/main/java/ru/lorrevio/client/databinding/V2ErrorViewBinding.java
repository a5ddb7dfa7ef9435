/*
 * Wraps the inflated error layout: a LinearLayout root holding a text view and an icon. Either
 * inflate method builds the view tree and hands it to bind, which finds the two children by id and
 * stores them in final fields. If a child is missing, bind throws with the resource name of the
 * first one it cannot find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fbWidgetErrorContainer;

  @NonNull
  public final TextView fbWidgetErrorTextview;

  @NonNull
  public final ImageView ivErrorIcon;

  /**
   * The constructor is private and is called only from bind, so every instance holds views that
   * bind has already found.
   */
  private V2ErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fbWidgetErrorContainer, @NonNull TextView fbWidgetErrorTextview,
      @NonNull ImageView ivErrorIcon) {
    this.rootView = rootView;
    this.fbWidgetErrorContainer = fbWidgetErrorContainer;
    this.fbWidgetErrorTextview = fbWidgetErrorTextview;
    this.ivErrorIcon = ivErrorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent without adding it. Attaching is then done by the explicit addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ErrorViewBinding bind(@NonNull View rootView) {
    // The container field is the root itself, cast before any lookup. A root that is not a
    // LinearLayout therefore throws ClassCastException before the missing-view check runs.
    LinearLayout fbWidgetErrorContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fb_widget_error_textview;
      TextView fbWidgetErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetErrorTextview == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      return new V2ErrorViewBinding((LinearLayout) rootView, fbWidgetErrorContainer,
          fbWidgetErrorTextview, ivErrorIcon);
    }
    // For example, if the layout lacks only the icon, id still holds R.id.iv_error_icon here, so
    // the message names iv_error_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
