/*
 * Binds change_field_name: a LinearLayout root holding a content LinearLayout, a TextInputLayout,
 * a ProgressButton and four included sub-layouts. The description, title, error and progress
 * includes are each wrapped in their own binding. The inflate overloads create the layout and pass
 * the root to bind, which checks seven IDs in a fixed order. It throws a NullPointerException
 * naming the first missing ID, so every field of a returned instance is non-null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class ChangeFieldNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind takes its type from this declaration. A view under content_root of another
   * type therefore fails the assignment there with ClassCastException.
   */
  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Nested binding whose root is the TextView found under description_l; it is the same view
   * object, not a copy.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private ChangeFieldNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull ChangeFieldDescriptionBinding descriptionL,
      @NonNull TextInputLayout inputLayout, @NonNull PageErrorBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull ProgressButton saveBtn,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.descriptionL = descriptionL;
    this.inputLayout = inputLayout;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.saveBtn = saveBtn;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params. If attachToParent is
    // true, the root is added below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.change_field_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldNameBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so a break out of the labeled block reports the
    // exact view that was absent. The order is content_root, description_l, input_layout,
    // page_error, page_progress, save_btn, title_l. Only the first missing ID in that sequence is
    // named.
    int id;
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The include is bound immediately, so an exception from the nested bind propagates before
      // input_layout and the remaining IDs are looked up.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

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

      id = R.id.save_btn;
      ProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // The cast requires a LinearLayout root. Any other root type raises ClassCastException only
      // here, after all seven children were found.
      return new ChangeFieldNameBinding((LinearLayout) rootView, contentRoot, binding_descriptionL,
          inputLayout, binding_pageError, binding_pageProgress, saveBtn, binding_titleL);
    }
    // Only reachable through a break. getResourceName converts id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
