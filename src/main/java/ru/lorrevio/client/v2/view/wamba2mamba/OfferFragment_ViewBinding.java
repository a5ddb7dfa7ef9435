/*
 * Binds OfferFragment's button and body text to the views with ids success_button and text under
 * the inflated root. unbind clears both fields and the target reference. A second unbind throws.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class OfferFragment_ViewBinding implements Unbinder {
  public OfferFragment target;

  @UiThread
  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    // The button may be any View, but the text view must be a TextView or the lookup throws.
    target.mSuccessButton = Utils.findRequiredView(source, R.id.success_button, "field 'mSuccessButton'");
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuccessButton = null;
    target.mTextView = null;
  }
}
