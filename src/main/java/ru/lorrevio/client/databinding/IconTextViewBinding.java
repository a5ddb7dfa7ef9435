/*
 * Binds the icon_text_view layout, an icon image and a text that are inflated directly into a
 * parent, which becomes the root. bind finds both children by id and throws a NullPointerException
 * naming the first one absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class IconTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtText;

  private IconTextViewBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own, so its views must be placed in an existing parent. A null
    // parent fails here with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.icon_text_view, parent);
    // bind searches parent, so img_icon and txt_text are looked up among everything parent holds
    // after inflation, including any children it had before.
    return bind(parent);
  }

  @NonNull
  public static IconTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new IconTextViewBinding(rootView, imgIcon, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
