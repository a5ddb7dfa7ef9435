/*
 * Looks up mWebView in TrackerUpdateActivity by id, from the decor view or a given root, and
 * throws if the id is missing or is not a WebView. unbind clears the field and works only once.
 */
package ru.lorrevio.client.v2.view.captcha;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class TrackerUpdateActivity_ViewBinding implements Unbinder {
  public TrackerUpdateActivity target;

  @UiThread
  public TrackerUpdateActivity_ViewBinding(TrackerUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackerUpdateActivity_ViewBinding(TrackerUpdateActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackerUpdateActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
