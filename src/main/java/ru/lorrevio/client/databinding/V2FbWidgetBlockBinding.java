/*
 * Binds a fragment layout that is inflated straight into a caller's parent instead of into a root
 * of its own. inflate adds the layout's views to the parent, and bind then searches that parent
 * for four required children. The binding's root is that parent, so getRoot returns the caller's
 * container, not a view this class created.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fbWidgetIcon;

  @NonNull
  public final LinearLayout fbWidgetMainContainer;

  @NonNull
  public final TextView fbWidgetMainTextview;

  @NonNull
  public final LinearLayout fbWidgetNameGroup;

  /**
   * Typed as plain View because it is whatever parent the caller supplied.
   */
  private V2FbWidgetBlockBinding(@NonNull View rootView, @NonNull ImageView fbWidgetIcon,
      @NonNull LinearLayout fbWidgetMainContainer, @NonNull TextView fbWidgetMainTextview,
      @NonNull LinearLayout fbWidgetNameGroup) {
    this.rootView = rootView;
    this.fbWidgetIcon = fbWidgetIcon;
    this.fbWidgetMainContainer = fbWidgetMainContainer;
    this.fbWidgetMainTextview = fbWidgetMainTextview;
    this.fbWidgetNameGroup = fbWidgetNameGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FbWidgetBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check turns a null parent into an NPE
    // named "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form with a non-null root attaches the inflated views to parent, and its
    // return value is unused. bind then runs on parent itself, so lookups cover all of parent's
    // descendants, including views that were there before.
    inflater.inflate(R.layout.v2_fb_widget_block, parent);
    return bind(parent);
  }

  @NonNull
  public static V2FbWidgetBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fb_widget_icon;
      ImageView fbWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetIcon == null) {
        break missingId;
      }

      id = R.id.fb_widget_main_container;
      LinearLayout fbWidgetMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetMainContainer == null) {
        break missingId;
      }

      id = R.id.fb_widget_main_textview;
      TextView fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetMainTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_name_group;
      LinearLayout fbWidgetNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetNameGroup == null) {
        break missingId;
      }

      return new V2FbWidgetBlockBinding(rootView, fbWidgetIcon, fbWidgetMainContainer,
          fbWidgetMainTextview, fbWidgetNameGroup);
    }
    // Lookup order decides which id is reported. If both the icon and the name group are absent,
    // the message names fb_widget_icon, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
