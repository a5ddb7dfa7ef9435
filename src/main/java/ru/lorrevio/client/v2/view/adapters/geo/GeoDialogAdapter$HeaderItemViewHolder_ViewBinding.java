/*
 * Fills the title TextView field of GeoDialogAdapter.HeaderItemViewHolder from the source view and
 * clears it in unbind. A missing view fails at construction, and a second unbind throws.
 */
package ru.lorrevio.client.v2.view.adapters.geo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ru.lorrevio.client.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeoDialogAdapter$HeaderItemViewHolder_ViewBinding implements Unbinder {
  public GeoDialogAdapter.HeaderItemViewHolder target;

  @UiThread
  public GeoDialogAdapter$HeaderItemViewHolder_ViewBinding(
      GeoDialogAdapter.HeaderItemViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoDialogAdapter.HeaderItemViewHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
