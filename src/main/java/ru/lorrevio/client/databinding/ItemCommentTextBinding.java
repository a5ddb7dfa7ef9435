/*
 * Wraps the views of the item_comment_text layout in one object, with a typed, non-null field for
 * each child view, so callers can reach the views without their own lookups. Callers get an
 * instance from either inflate overload, which inflates the layout and hands the new tree to bind,
 * or from bind directly on a tree they already have. bind resolves all ten required child ids in a
 * fixed order. It then either builds the object or throws, naming the first id it could not find,
 * and no field changes after construction.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ItemCommentTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a tree
   * whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView dateInfo;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final AppCompatTextView locationInfo;

  @NonNull
  public final NameAgeIndicatorsTextView nameAge;

  @NonNull
  public final ImageView pencilIcon;

  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final ImageView responseIcon;

  /**
   * Private, so bind is the only way to get an instance, and every view is checked non-null before
   * it is stored.
   */
  private ItemCommentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentText, @NonNull AppCompatTextView dateInfo,
      @NonNull LinearLayout like, @NonNull TextView likeCount, @NonNull ImageView likeIcon,
      @NonNull AppCompatTextView locationInfo, @NonNull NameAgeIndicatorsTextView nameAge,
      @NonNull ImageView pencilIcon, @NonNull PhotoIcon photo, @NonNull ImageView responseIcon) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.dateInfo = dateInfo;
    this.like = like;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.locationInfo = locationInfo;
    this.nameAge = nameAge;
    this.pencilIcon = pencilIcon;
    this.photo = photo;
    this.responseIcon = responseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. A non-null parent still
    // supplies the layout params, and the view is added by hand next, so this method always wraps
    // the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id holding the
    // first missing view's id. For example, if date_info is absent, commentText was found, id
    // equals R.id.date_info, and the later lookups are never tried.
    missingId: {
      id = R.id.comment_text;
      // findChildViewById searches only the root's descendants, not the root itself. It returns
      // null on a miss or when the root is not a ViewGroup.
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date_info;
      AppCompatTextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.location_info;
      AppCompatTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.name_age;
      NameAgeIndicatorsTextView nameAge = ViewBindings.findChildViewById(rootView, id);
      if (nameAge == null) {
        break missingId;
      }

      id = R.id.pencil_icon;
      ImageView pencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (pencilIcon == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.response_icon;
      ImageView responseIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemCommentTextBinding((ConstraintLayout) rootView, commentText, dateInfo, like,
          likeCount, likeIcon, locationInfo, nameAge, pencilIcon, photo, responseIcon);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
