/*
 * Binds change_field_look_for: a LinearLayout root with a choice RecyclerView, a content
 * ConstraintLayout, included error and progress sub-layouts, and a ProgressButton. The inflate
 * overloads lead into bind, which resolves the children in order. bind wraps each of the two
 * includes in its own binding as soon as it is found. It reports the first absent ID with a
 * NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class ChangeFieldLookForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Built by PageErrorBinding.bind from the view found under page_error, rather than holding that
   * view directly.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton saveBtn;

  private ChangeFieldLookForBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choiceList, @NonNull ConstraintLayout contentRoot,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ProgressButton saveBtn) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.contentRoot = contentRoot;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldLookForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldLookForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only provides layout params. The addView
    // below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.change_field_look_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldLookForBinding bind(@NonNull View rootView) {
    // Lookups run in the order choice_list, content_root, page_error, page_progress, save_btn, and
    // id always holds the current one. If both page_progress and save_btn are missing, the message
    // names page_progress.
    int id;
    missingId: {
      id = R.id.choice_list;
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, before
      // page_progress and save_btn are checked.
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

      // The cast needs the layout root to be a LinearLayout; any other type raises
      // ClassCastException after all lookups succeeded.
      return new ChangeFieldLookForBinding((LinearLayout) rootView, choiceList, contentRoot,
          binding_pageError, binding_pageProgress, saveBtn);
    }
    // Reached only by a break. The resource name of the failing id is appended so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
