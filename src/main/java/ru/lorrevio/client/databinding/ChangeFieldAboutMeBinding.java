/*
 * Holds typed references to the change_field_about_me layout. It covers a text field with its
 * container and counter, a save button, and three included sub-layouts exposed as their own
 * bindings: the error page, the progress animation and the title. bind finds each child by id in a
 * fixed order and throws on the first one missing. For an included layout, it finds the root view
 * of the include and wraps it with that layout's bind. Both inflate overloads route through bind,
 * so every instance comes fully populated.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class ChangeFieldAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final AppCompatTextView editTextCounter;

  /**
   * Exposed as a nested binding rather than a View; its root is the view found under the
   * page_error id.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private ChangeFieldAboutMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull AppCompatEditText editText,
      @NonNull ConstraintLayout editTextContainer, @NonNull AppCompatTextView editTextCounter,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ProgressButton saveBtn, @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextCounter = editTextCounter;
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
  public static ChangeFieldAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.change_field_about_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns inside this block, so only a failed lookup reaches the throw after
    // it.
    missingId: {
      // content_root names a child inside the layout, so it is a different view from the one
      // getRoot returns.
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_counter;
      AppCompatTextView editTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (editTextCounter == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Looked up as a plain View because the id marks the root of an included layout. Its own
      // children are resolved by PageErrorBinding.bind below.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.save_btn;
      // Assigning to ProgressButton casts the found view, so a different widget under save_btn
      // throws ClassCastException.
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

      // The root must be a LinearLayout; other root types throw ClassCastException even after
      // every child was found.
      return new ChangeFieldAboutMeBinding((LinearLayout) rootView, contentRoot, editText,
          editTextContainer, editTextCounter, binding_pageError, binding_pageProgress, saveBtn,
          binding_titleL);
    }
    // Reports only the first missing id. If page_progress and save_btn are both absent, the
    // message names page_progress because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
