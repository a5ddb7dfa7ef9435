/*
 * Holds typed references to the fragment_profile_field_edit layout: a fragment container, two
 * ProgressButtons, a field page and an included progress layout wrapped in its own binding. bind
 * checks the ids in order and binds the progress include in the middle of that sequence. The
 * include's own lookups therefore run before skip_btn is searched.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentProfileFieldEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout slot, looked up and exposed like the other views; this binding places nothing in
   * it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressButton nextBtn;

  @NonNull
  public final ConstraintLayout pageField;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton skipBtn;

  private FragmentProfileFieldEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressButton nextBtn,
      @NonNull ConstraintLayout pageField, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ProgressButton skipBtn) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.nextBtn = nextBtn;
    this.pageField = pageField;
    this.pageProgress = pageProgress;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_field_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFieldEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      // nextBtn and skipBtn share the ProgressButton type, so swapping their ids in the layout
      // binds without error but wires each field to the other button.
      ProgressButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page_field;
      ConstraintLayout pageField = ViewBindings.findChildViewById(rootView, id);
      if (pageField == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // If page_progress is present but one of its inner views is absent, the exception comes from
      // PageProgressAnimBinding.bind and skip_btn is never checked. Fixing the reported id may
      // then reveal a second missing one.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.skip_btn;
      ProgressButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // All five references are stored as found and the holder keeps no other state, so two bind
      // calls on one root yield two holders over the same views.
      return new FragmentProfileFieldEditBinding((LinearLayout) rootView, fragmentContainer, nextBtn,
          pageField, binding_pageProgress, skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
