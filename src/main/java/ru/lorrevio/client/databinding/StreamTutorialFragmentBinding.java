/*
 * Binds the stream tutorial screen, whose CoordinatorLayout root contains a scroll view, a
 * tutorial container and a full-rules text. Inflate builds the views and passes the root to bind.
 * Bind checks the three children in order and throws a NullPointerException naming the first one
 * it cannot find. The returned binding exposes the children as fields and the CoordinatorLayout
 * through getRoot.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class StreamTutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView fullRulesBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tutorialContainer;

  private StreamTutorialFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView fullRulesBtn, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout tutorialContainer) {
    this.rootView = rootView;
    this.fullRulesBtn = fullRulesBtn;
    this.scrollView = scrollView;
    this.tutorialContainer = tutorialContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params matching the
    // parent's type, while bind still receives the inflated root.
    View root = inflater.inflate(R.layout.stream_tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamTutorialFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.full_rules_btn;
      TextView fullRulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullRulesBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      LinearLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; a different root type fails
      // here with ClassCastException rather than the missing-view message.
      return new StreamTutorialFragmentBinding((CoordinatorLayout) rootView, fullRulesBtn,
          scrollView, tutorialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
