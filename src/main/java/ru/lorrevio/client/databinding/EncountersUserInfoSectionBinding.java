/*
 * Holds typed references to the views of the encounters_user_info_section layout: a LinearLayout
 * root with a FrameLayout content area, a Space and a title TextView. Both inflate overloads
 * inflate that layout and end in bind, and bind can also be called on a view already inflated from
 * it. bind resolves each child by ID and builds the binding only once all three are found;
 * otherwise it throws, naming the first missing ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class EncountersUserInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sectionContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private EncountersUserInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sectionContent, @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.sectionContent = sectionContent;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersUserInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersUserInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create layout params for
    // it, and the view is then added by hand; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.encounters_user_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersUserInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump out with id still holding the ID that was
    // missing, so the exception below can name it: a layout without section_content ends with that
    // resource name in the message.
    missingId: {
      id = R.id.section_content;
      FrameLayout sectionContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EncountersUserInfoSectionBinding((LinearLayout) rootView, sectionContent, space,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
