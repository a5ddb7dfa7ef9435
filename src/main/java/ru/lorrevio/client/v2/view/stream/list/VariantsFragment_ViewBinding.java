/*
 * Binds and unbinds the variants RecyclerView of a VariantsFragment: the constructor stores the
 * view found in the source on the fragment, and unbind sets it back to null.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class VariantsFragment_ViewBinding implements Unbinder {
  public VariantsFragment target;

  @UiThread
  public VariantsFragment_ViewBinding(VariantsFragment target, View source) {
    this.target = target;

    // variants_list must exist in the source view as a RecyclerView, or binding throws.
    target.mVariantsList = Utils.findRequiredViewAsType(source, R.id.variants_list, "field 'mVariantsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VariantsFragment target = this.target;
    // Each binding can be cleared only once; a second unbind call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVariantsList = null;
  }
}
