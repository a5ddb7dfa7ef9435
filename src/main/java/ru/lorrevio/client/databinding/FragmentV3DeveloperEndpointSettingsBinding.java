/*
 * Ties the developer endpoint settings layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up four required descendants by id
 * and returns an instance that holds them together with the root LinearLayout. All fields are
 * final, so callers reach the views through the public fields and the whole tree through getRoot.
 * If any view is missing, bind throws instead of returning a partial object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3DeveloperEndpointSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endpoint;

  @NonNull
  public final TextView endpointDescription;

  @NonNull
  public final LinearLayout wwwBlock;

  @NonNull
  public final TextView wwwValue;

  private FragmentV3DeveloperEndpointSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endpoint, @NonNull TextView endpointDescription,
      @NonNull LinearLayout wwwBlock, @NonNull TextView wwwValue) {
    this.rootView = rootView;
    this.endpoint = endpoint;
    this.endpointDescription = endpointDescription;
    this.wwwBlock = wwwBlock;
    this.wwwValue = wwwValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeveloperEndpointSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return FragmentV3DeveloperEndpointSettingsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DeveloperEndpointSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the call returns the
    // inflated view itself rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_v3_developer_endpoint_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return FragmentV3DeveloperEndpointSettingsBinding.bind(root);
  }

  @NonNull
  public static FragmentV3DeveloperEndpointSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still holds the first view
    // found missing, checked in the order endpoint, endpoint_description, www_block, www_value.
    missingId: {
      id = R.id.endpoint;
      LinearLayout endpoint = ViewBindings.findChildViewById(rootView, id);
      if (endpoint == null) {
        break missingId;
      }

      id = R.id.endpoint_description;
      TextView endpointDescription = ViewBindings.findChildViewById(rootView, id);
      if (endpointDescription == null) {
        break missingId;
      }

      id = R.id.www_block;
      LinearLayout wwwBlock = ViewBindings.findChildViewById(rootView, id);
      if (wwwBlock == null) {
        break missingId;
      }

      id = R.id.www_value;
      TextView wwwValue = ViewBindings.findChildViewById(rootView, id);
      if (wwwValue == null) {
        break missingId;
      }

      return new FragmentV3DeveloperEndpointSettingsBinding((LinearLayout) rootView, endpoint,
          endpointDescription, wwwBlock, wwwValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/www_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
