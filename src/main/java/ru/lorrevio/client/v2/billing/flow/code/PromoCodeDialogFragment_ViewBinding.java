/*
 * Connects PromoCodeDialogFragment's three view fields to the views with matching ids in an
 * inflated layout, and clears them again on unbind. The lookups are required, so a missing id or a
 * wrong view type fails at bind time, with the field name in the message.
 */
package ru.lorrevio.client.v2.billing.flow.code;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class PromoCodeDialogFragment_ViewBinding implements Unbinder {
  public PromoCodeDialogFragment target;

  @UiThread
  public PromoCodeDialogFragment_ViewBinding(PromoCodeDialogFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mToolbar'", Toolbar.class);
    target.mPromoView = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'mPromoView'", EditText.class);
    target.mSuccessButton = Utils.findRequiredView(source, R.id.success_button, "field 'mSuccessButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeDialogFragment target = this.target;
    // unbind may run once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPromoView = null;
    target.mSuccessButton = null;
  }
}
