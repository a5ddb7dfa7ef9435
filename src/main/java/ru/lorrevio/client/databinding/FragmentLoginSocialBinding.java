/*
 * Wraps the fragment_login_social layout, whose only bound child is a WebView, and exposes it
 * together with the RelativeLayout root through the same inflate and bind entry points.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentLoginSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webviewMamba;

  private FragmentLoginSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewMamba) {
    this.rootView = rootView;
    this.webviewMamba = webviewMamba;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_mamba;
      // With only one lookup, any failure here reports webview_mamba, including a root that is not
      // a ViewGroup.
      WebView webviewMamba = ViewBindings.findChildViewById(rootView, id);
      if (webviewMamba == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException
      // here even though the WebView was found.
      return new FragmentLoginSocialBinding((RelativeLayout) rootView, webviewMamba);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
