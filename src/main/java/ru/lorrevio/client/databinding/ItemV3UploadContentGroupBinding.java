/*
 * Wraps the upload-content group layout, a FrameLayout root holding a title text view, and exposes
 * its views as final fields. Both inflate overloads lead into bind, which looks up the title child
 * and builds the holder. groupContainer and the private root are the same FrameLayout object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV3UploadContentGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout groupContainer;

  @NonNull
  public final AppCompatTextView groupTitle;

  private ItemV3UploadContentGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout groupContainer, @NonNull AppCompatTextView groupTitle) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3UploadContentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3UploadContentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, even when a parent is given, lets the parent supply layout params while the
    // call still returns the inflated root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_v3_upload_content_group, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3UploadContentGroupBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its resource id for the error message.
    FrameLayout groupContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      AppCompatTextView groupTitle = ViewBindings.findChildViewById(rootView, R.id.group_title);
      if (groupTitle == null) {
        id = R.id.group_title;
        break missingId;
      }

      return new ItemV3UploadContentGroupBinding((FrameLayout) rootView, groupContainer, groupTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
