/*
 * Holds typed references to the views of the fragment_lock_user layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves nine child ids in a fixed order and wraps the two
 * included sub-layouts in their own binding objects before it builds the holder. The first id it
 * cannot find stops it with a NullPointerException naming that id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.GdprStatusWidget;

public final class FragmentLockUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button additionalButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final GdprStatusWidget gdprWidget;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView title;

  private FragmentLockUserBinding(@NonNull LinearLayout rootView, @NonNull Button additionalButton,
      @NonNull ConstraintLayout content, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull GdprStatusWidget gdprWidget,
      @NonNull Button mainButton, @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.content = content;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.gdprWidget = gdprWidget;
    this.mainButton = mainButton;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. That root is then attached by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view and the
    // throw below names it. For example, if additional_button is found but content is not, id
    // holds the content id at the break and the message names content.
    missingId: {
      id = R.id.additional_button;
      // findChildViewById searches only below rootView and returns null if rootView is not a
      // ViewGroup. A found view whose class does not match the declared type fails here with
      // ClassCastException.
      Button additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      // content and title use ids from another library's R class, not the app's.
      id = com.facebook.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.gdpr_widget;
      GdprStatusWidget gdprWidget = ViewBindings.findChildViewById(rootView, id);
      if (gdprWidget == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The included root goes to its own binding, whose bind does further lookups and may throw
      // its own missing-view exception.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLockUserBinding((LinearLayout) rootView, additionalButton, content,
          description, descriptionContainer, gdprWidget, mainButton, binding_pageError,
          binding_pageProgress, title);
    }
    // getResourceName gives the id as package:type/entry, so the message ends with something like
    // <package>:id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
