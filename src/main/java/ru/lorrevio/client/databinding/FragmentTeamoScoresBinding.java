/*
 * Wraps the scores layout, a ConstraintLayout holding a RecyclerView and an included progress
 * page, in a holder of typed references. bind finds page_progress and wraps it in a nested
 * PageProgressAnimBinding, then finds scores. It builds the holder only when both exist, and the
 * first missing id becomes a NullPointerException naming it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentTeamoScoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder over the subtree under page_progress, not the raw view.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView scores;

  private FragmentTeamoScoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView scores) {
    this.rootView = rootView;
    this.pageProgress = pageProgress;
    this.scores = scores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamoScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamoScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent. Attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teamo_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamoScoresBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested bind runs before scores is looked up, so anything it throws comes ahead of a
      // missing scores.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.scores;
      RecyclerView scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentTeamoScoresBinding((ConstraintLayout) rootView, binding_pageProgress,
          scores);
    }
    // id still holds page_progress or scores, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
