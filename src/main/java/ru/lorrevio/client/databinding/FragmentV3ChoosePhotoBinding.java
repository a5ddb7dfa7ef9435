/*
 * Holds typed references to the views of the fragment_v3_choose_photo layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id, wraps the included
 * sub-layouts in their own binding types, and creates the instance through the private
 * constructor. bind is the one place that checks the tree: a missing id ends in an exception, so
 * every field of a returned binding is non-null. getRoot returns the RelativeLayout at the top of
 * the tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class FragmentV3ChoosePhotoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView contentGrid;

  /**
   * A ConstraintLayout helper rather than a container: setting its visibility applies to the views
   * it references in the layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Wraps an included sub-layout rather than a single view; EmptyPhotosStubBinding.bind has
   * already checked that layout's own children by the time this field is set.
   */
  @NonNull
  public final EmptyPhotosStubBinding emptyPhotosStubL;

  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final Guideline titleBottomLine;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Button uploadButton;

  private FragmentV3ChoosePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout content,
      @NonNull RecyclerView contentGrid, @NonNull Group contentGroup,
      @NonNull AppCompatTextView description, @NonNull EmptyPhotosStubBinding emptyPhotosStubL,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull Guideline titleBottomLine, @NonNull ChangeFieldTitleBinding titleL,
      @NonNull Barrier topBarrier, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.contentGrid = contentGrid;
    this.contentGroup = contentGroup;
    this.description = description;
    this.emptyPhotosStubL = emptyPhotosStubL;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.titleBottomLine = titleBottomLine;
    this.titleL = titleL;
    this.topBarrier = topBarrier;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and is not
    // attached; the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. This makes inflate
    // return the new root rather than the parent, so bind gets the right view, while the parent
    // still supplies layout params. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(ru.mail.love.R.layout.fragment_v3_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3ChoosePhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the labeled block it still
    // names the first view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the children of rootView, not rootView itself. The generic
      // result is cast on assignment, so an id that belongs to a different view class fails here
      // with ClassCastException.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.content_grid;
      RecyclerView contentGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentGrid == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.empty_photos_stub_l;
      View emptyPhotosStubL = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotosStubL == null) {
        break missingId;
      }
      // The included view is found first and only then bound. A missing child inside the include
      // makes EmptyPhotosStubBinding.bind throw before the ids after it are checked.
      EmptyPhotosStubBinding binding_emptyPhotosStubL = EmptyPhotosStubBinding.bind(emptyPhotosStubL);

      id = ru.mail.love.R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = ru.mail.love.R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = ru.mail.love.R.id.title_bottom_line;
      Guideline titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      id = ru.mail.love.R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the constructor just stores the references
      // and does not touch the views.
      return new FragmentV3ChoosePhotoBinding((RelativeLayout) rootView, cancelButton, content,
          contentGrid, contentGroup, description, binding_emptyPhotosStubL, binding_pageError,
          binding_pageProgress, titleBottomLine, binding_titleL, topBarrier, uploadButton);
    }
    // Reached only through a break. It turns the last assigned id into its full resource name: for
    // example, a layout without upload_button passes the eleven earlier lookups and reports that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
