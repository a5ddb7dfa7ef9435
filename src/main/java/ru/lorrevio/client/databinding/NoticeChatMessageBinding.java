/*
 * Binds the notice_chat_message layout, rooted at a CardView, to fields for its description,
 * photo, location and title, plus the two frames around location and title. inflate builds the
 * layout, adds it to a parent if asked, and passes the root to bind. bind checks six ids in order
 * and throws with the name of the first one missing, so a returned binding never has an empty
 * field.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class NoticeChatMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as the app's PhotoIcon. The view found under com.facebook.R.id.image is cast to that
   * type on assignment, so a view of another class with that id fails with a ClassCastException.
   */
  @NonNull
  public final PhotoIcon image;

  @NonNull
  public final TextView location;

  @NonNull
  public final FrameLayout locationFramelayout;

  /**
   * NameAgeIndicatorsTextView from the app's widgets, looked up with the same com.facebook title
   * id that the other notice bindings in the document read as a plain TextView.
   */
  @NonNull
  public final NameAgeIndicatorsTextView title;

  @NonNull
  public final FrameLayout titleFramelayout;

  private NoticeChatMessageBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull PhotoIcon image, @NonNull TextView location,
      @NonNull FrameLayout locationFramelayout, @NonNull NameAgeIndicatorsTextView title,
      @NonNull FrameLayout titleFramelayout) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.location = location;
    this.locationFramelayout = locationFramelayout;
    this.title = title;
    this.titleFramelayout = titleFramelayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached so that only the flag decides attachment. A non-null parent
    // still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.notice_chat_message, parent, false);
    // With true, parent must not be null, otherwise addView throws a NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      PhotoIcon image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_framelayout;
      FrameLayout locationFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (locationFramelayout == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      NameAgeIndicatorsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_framelayout;
      FrameLayout titleFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFramelayout == null) {
        break missingId;
      }

      // The cast gives getRoot its CardView type. A root of another class throws a
      // ClassCastException even when all six children were found.
      return new NoticeChatMessageBinding((CardView) rootView, description, image, location,
          locationFramelayout, title, titleFramelayout);
    }
    // id still holds the first failed lookup. For example, a layout lacking location_framelayout
    // fails here after description, image and location were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
