/*
 * ButterKnife binding for WebViewPaymentDialogFragment. The constructor finds the WebView, Toolbar
 * and agreement TextView in the inflated view and stores them in the fragment's fields; unbind
 * clears those fields again.
 */
package ru.lorrevio.client.v2.billing.forms.webView;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class WebViewPaymentDialogFragment_ViewBinding implements Unbinder {
  public WebViewPaymentDialogFragment target;

  @UiThread
  public WebViewPaymentDialogFragment_ViewBinding(WebViewPaymentDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or belongs to another view
    // type, so the layout must keep these three ids and types.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserAgreementText = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'mUserAgreementText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewPaymentDialogFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mToolbar = null;
    target.mUserAgreementText = null;
  }
}
