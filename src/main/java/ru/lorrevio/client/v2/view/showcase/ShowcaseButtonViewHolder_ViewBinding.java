/*
 * Sets and clears the three TextView fields of a ShowcaseButtonViewHolder. The constructor finds
 * each view by id inside source and fails if one is absent or is not a TextView. unbind sets them
 * back to null.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ru.lorrevio.client.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowcaseButtonViewHolder_ViewBinding implements Unbinder {
  public ShowcaseButtonViewHolder target;

  @UiThread
  public ShowcaseButtonViewHolder_ViewBinding(ShowcaseButtonViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCost = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.cost, "field 'mCost'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.discount, "field 'mDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowcaseButtonViewHolder target = this.target;
    // A second unbind fails here, because target is cleared before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCost = null;
    target.mDiscount = null;
  }
}
