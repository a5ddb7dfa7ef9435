/*
 * Binds the phone-prefix list item layout, R.layout.v2_phone_prefix_adapter_item, to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds the check icon, code text,
 * flag image and name text by id and stores them, with the root, in final fields. Callers then
 * reach the views through those fields and the root through getRoot. If any of the four views is
 * absent, bind throws instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2PhonePrefixAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prefixItemCheckIcon;

  @NonNull
  public final TextView prefixItemCode;

  @NonNull
  public final ImageView prefixItemFlag;

  @NonNull
  public final TextView prefixItemName;

  private V2PhonePrefixAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView prefixItemCheckIcon, @NonNull TextView prefixItemCode,
      @NonNull ImageView prefixItemFlag, @NonNull TextView prefixItemName) {
    this.rootView = rootView;
    this.prefixItemCheckIcon = prefixItemCheckIcon;
    this.prefixItemCode = prefixItemCode;
    this.prefixItemFlag = prefixItemFlag;
    this.prefixItemName = prefixItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2PhonePrefixAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PhonePrefixAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater apply that container's layout params while leaving
    // attaching to the step below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_phone_prefix_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PhonePrefixAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so only that one is
    // reported: if the code text is absent, id still holds R.id.prefix_item_code when the break
    // happens.
    missingId: {
      id = R.id.prefix_item_check_icon;
      ImageView prefixItemCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixItemCheckIcon == null) {
        break missingId;
      }

      id = R.id.prefix_item_code;
      TextView prefixItemCode = ViewBindings.findChildViewById(rootView, id);
      if (prefixItemCode == null) {
        break missingId;
      }

      id = R.id.prefix_item_flag;
      ImageView prefixItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (prefixItemFlag == null) {
        break missingId;
      }

      id = R.id.prefix_item_name;
      TextView prefixItemName = ViewBindings.findChildViewById(rootView, id);
      if (prefixItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new V2PhonePrefixAdapterItemBinding((LinearLayout) rootView, prefixItemCheckIcon,
          prefixItemCode, prefixItemFlag, prefixItemName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
