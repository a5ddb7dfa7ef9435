/*
 * Wraps the change_field_birthday layout, whose root must be a LinearLayout, and exposes its
 * required child views as final fields. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind looks up each child by ID in a fixed order
 * and wraps each included sub-layout in its own binding type. A missing child stops construction
 * with a NullPointerException naming the first absent ID, so every field of a returned instance is
 * set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.DatePicker;

public final class ChangeFieldBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Binding over the view found under description_l; ChangeFieldDescriptionBinding treats that
   * view itself as its TextView, so no further lookup happens inside it.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  /**
   * Called only from bind, after every argument has been found and checked for null.
   */
  private ChangeFieldBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull DatePicker datePicker,
      @NonNull ChangeFieldDescriptionBinding descriptionL, @NonNull PageErrorBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull Button sendButton,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.datePicker = datePicker;
    this.descriptionL = descriptionL;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.sendButton = sendButton;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while this method
    // controls attachment. When attachToParent is true the root is added below, and a null parent
    // then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.change_field_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldBirthdayBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a lookup fails, control breaks out of
    // the labeled block and the message names exactly that ID. If several views are absent, only
    // the first in this order is reported.
    int id;
    missingId: {
      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The include is bound right after it is found, so any exception from the nested bind
      // propagates before later IDs are checked.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new ChangeFieldBirthdayBinding((LinearLayout) rootView, contentRoot, datePicker,
          binding_descriptionL, binding_pageError, binding_pageProgress, sendButton,
          binding_titleL);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the message shows which entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
