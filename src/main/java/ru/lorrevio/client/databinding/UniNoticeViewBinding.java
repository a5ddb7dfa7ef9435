/*
 * Gives typed access to the children of a notice layout rooted in a ConstraintLayout: two
 * guidelines, two button rows, a scrollable description, an image, and terms and title texts.
 * Callers get an instance from either inflate overload or from bind on a root that is already
 * inflated, and every path ends in bind. bind resolves nine child ids in a fixed order and builds
 * the binding only after all are found, so a binding never holds a null child.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class UniNoticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout noticeBtns;

  @NonNull
  public final LinearLayout noticeBtnsContainer;

  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final ScrollView noticeDescriptionContainer;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView noticeTerms;

  @NonNull
  public final TextView noticeTitle;

  private UniNoticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull LinearLayout noticeBtns, @NonNull LinearLayout noticeBtnsContainer,
      @NonNull TextView noticeDescription, @NonNull ScrollView noticeDescriptionContainer,
      @NonNull ImageView noticeImage, @NonNull TextView noticeTerms,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.noticeBtns = noticeBtns;
    this.noticeBtnsContainer = noticeBtnsContainer;
    this.noticeDescription = noticeDescription;
    this.noticeDescriptionContainer = noticeDescriptionContainer;
    this.noticeImage = noticeImage;
    this.noticeTerms = noticeTerms;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the view handed to bind is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.uni_notice_view, parent, false);
    if (attachToParent) {
      // Runs only when requested. Passing a null parent together with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniNoticeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Guidelines are required like any other child, so a layout without them fails bind even
      // though a Guideline draws nothing.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.notice_btns;
      LinearLayout noticeBtns = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtns == null) {
        break missingId;
      }

      id = R.id.notice_btns_container;
      LinearLayout noticeBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtnsContainer == null) {
        break missingId;
      }

      id = R.id.notice_description;
      TextView noticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescription == null) {
        break missingId;
      }

      id = R.id.notice_description_container;
      ScrollView noticeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_terms;
      TextView noticeTerms = ViewBindings.findChildViewById(rootView, id);
      if (noticeTerms == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups have succeeded; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new UniNoticeViewBinding((ConstraintLayout) rootView, guidelineBottom, guidelineTop,
          noticeBtns, noticeBtnsContainer, noticeDescription, noticeDescriptionContainer,
          noticeImage, noticeTerms, noticeTitle);
    }
    // id holds the lookup that failed. For example, if notice_terms and notice_title are both
    // missing, the message names notice_terms, because its check comes first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
