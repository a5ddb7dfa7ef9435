/*
 * Binds the widget_layout layout, a LinearLayout root holding an edit icon, an icon and a title.
 * Both inflate methods hand the new view to bind. bind finds the children by id and builds the
 * instance only if all are present, or throws naming the first missing id. The textContainer field
 * is not looked up but taken from the root, so it and getRoot() are the same LinearLayout.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView title;

  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView editIcon,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout textContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.icon = icon;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done below by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_icon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // This id comes from an R class in another package, not the app's own. The layout's icon
      // view must carry that id for the lookup to succeed, and a failure reports that package's
      // resource name.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout passes the two icon lookups
      // and then throws ClassCastException before the title is checked.
      LinearLayout textContainer = (LinearLayout) rootView;

      // Like the icon id, this id is taken from the other package's R class, so the title view
      // must carry that id.
      id = com.facebook.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetLayoutBinding((LinearLayout) rootView, editIcon, icon, textContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
