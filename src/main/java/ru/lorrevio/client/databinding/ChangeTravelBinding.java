/*
 * Binds the change_travel layout: a LinearLayout root holding a content ConstraintLayout, a
 * RecyclerView list and two included sub-layouts for an error page and a progress page. inflate
 * builds the tree and passes it to bind. bind resolves each required id in order and wraps the two
 * includes in PageErrorBinding and PageProgressAnimBinding. Callers reach the included views
 * through pageError and pageProgress, not through direct view fields.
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

public final class ChangeTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private ChangeTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull RecyclerView list,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.list = list;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTravelBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first id whose view was not found, checked in the order
    // content_root, list, page_error, page_progress. Control then jumps to the throw after the
    // block.
    missingId: {
      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // PageErrorBinding.bind runs before page_progress is looked up, so any exception it throws
      // surfaces ahead of a missing page_progress.
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // The cast requires the top view of change_travel to be a LinearLayout.
      return new ChangeTravelBinding((LinearLayout) rootView, contentRoot, list, binding_pageError,
          binding_pageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
