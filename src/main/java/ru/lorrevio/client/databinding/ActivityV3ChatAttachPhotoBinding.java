/*
 * Binds the activity_v3_chat_attach_photo layout: a LinearLayout root with a button, a delete text
 * view, four Guidelines, a RecyclerView and three included sub-layouts. bind looks each view up by
 * id in a fixed order and stops at the first one missing, reporting its resource name. Included
 * sub-layouts are found as plain Views and wrapped in their own binding classes. The private
 * constructor runs only after every lookup succeeds, so no field is ever null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ActivityV3ChatAttachPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * The four Guidelines are checked like any other required view, so a layout lacking one makes
   * bind throw.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  /**
   * Holds a binding for the included error page rather than the view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityV3ChatAttachPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button attachButton, @NonNull TextView deleteButton,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView photosList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.deleteButton = deleteButton;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.photosList = photosList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV3ChatAttachPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV3ChatAttachPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value the layout root, not parent, which is what bind
    // needs; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_v3_chat_attach_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV3ChatAttachPhotoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; e.g. if line_left is absent, attach_button, delete_button and
    // line_bottom have already succeeded, id is R.id.line_left, and the checks from line_right
    // onward never run.
    missingId: {
      id = R.id.attach_button;
      Button attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      id = R.id.page_error;
      // Fetched as a plain View because only the nested binding class below works with the
      // included layout's contents.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // Runs before the page_progress lookup, so anything this nested bind throws surfaces ahead
      // of a missing later view.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.photos_list;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with page_error and page_progress, the stored field is the nested binding, so toolbar
      // contents are reached through ViewToolbarBinding rather than this class.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityV3ChatAttachPhotoBinding((LinearLayout) rootView, attachButton,
          deleteButton, lineBottom, lineLeft, lineRight, lineTop, binding_pageError,
          binding_pageProgress, photosList, binding_toolbar);
    }
    // Reached only through break; getResourceName gives a string such as <package>:id/photos_list,
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
