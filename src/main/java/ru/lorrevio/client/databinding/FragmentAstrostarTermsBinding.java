/*
 * Builds the terms screen from its layout resource and gives typed access to its views. inflate
 * creates the view tree and passes its root to bind. bind looks up eight required children under
 * that root in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. When every lookup succeeds, bind casts the root to RelativeLayout and hands all the views
 * to the private constructor, so a built instance never holds a null field.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentAstrostarTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, which keeps
   * the non-null promise on all the public fields.
   */
  private FragmentAstrostarTermsBinding(@NonNull RelativeLayout rootView, @NonNull Button accept,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView description,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.contentContainer = contentContainer;
    this.description = description;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrostarTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrostarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. LayoutInflater would
    // otherwise return the parent rather than the layout's own root, and bind must search that
    // root. The parent is still passed so the root takes its layout params from it.
    View root = inflater.inflate(R.layout.fragment_astrostar_terms, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrostarTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view breaks out of the block with id still set to that view's id. For
    // example, if accept and content_container exist but description does not, id is
    // R.id.description at the break, and the five later lookups never run.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // This id is taken from com.facebook.R rather than the app's R, so the title view is matched
      // under that resource id.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout, even when all
      // eight children were found.
      return new FragmentAstrostarTermsBinding((RelativeLayout) rootView, accept, contentContainer,
          description, lineBottom, lineLeft, lineRight, lineTop, title);
    }
    // getResourceName turns the id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
