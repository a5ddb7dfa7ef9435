/*
 * Binds the subscription row's title and price TextViews into the holder and nulls them on unbind.
 * Each lookup throws, naming the field, when the id is missing or the view has another type.
 */
package ru.lorrevio.client.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class BuySubAdapter$SubViewHolder_ViewBinding implements Unbinder {
  private BuySubAdapter.SubViewHolder target;

  @UiThread
  public BuySubAdapter$SubViewHolder_ViewBinding(BuySubAdapter.SubViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySubAdapter.SubViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.priceView = null;
  }
}
