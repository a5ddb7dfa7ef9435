/*
 * Gives typed access to a layout whose root is a LinearLayout: a ConstraintLayout, an image view,
 * a share Button and two included sub-layouts, each wrapped in its own binding class. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each required child in a fixed
 * order and either returns a fully populated instance or throws, naming the first absent id. Every
 * field is final and set once in the private constructor, so a returned instance holds no null
 * reference.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class FragmentThisIsMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final Button shareButton;

  private FragmentThisIsMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView image, @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThisIsMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives the new tree no parent, so its root layout params come only from the
    // layout file and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThisIsMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params suited to the
    // parent without adding the view. Attaching happens separately below, and needs a non-null
    // parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(ru.mail.love.R.layout.fragment_this_is_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThisIsMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      // Example: if content is found but image is not, id still holds the image id when the block
      // is left, so the exception names the image view.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding, and the field keeps that
      // binding rather than the raw view.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = ru.mail.love.R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = ru.mail.love.R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentThisIsMeBinding((LinearLayout) rootView, content, image,
          binding_pageError, binding_pageProgress, shareButton);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
