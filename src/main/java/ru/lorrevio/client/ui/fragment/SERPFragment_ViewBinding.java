/*
 * Binds SERPFragment's empty-state view and grid view from the given root and clears both in
 * unbind. A missing id fails the bind with a message naming the field.
 */
package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class SERPFragment_ViewBinding implements Unbinder {
  private ru.lorrevio.client.ui.fragment.SERPFragment target;

  @UiThread
  public SERPFragment_ViewBinding(ru.lorrevio.client.ui.fragment.SERPFragment target, View source) {
    this.target = target;

    // Taken as a plain View; only the grid's type is checked.
    target.mEmptyViewText = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyViewText'");
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_serp, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ru.lorrevio.client.ui.fragment.SERPFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyViewText = null;
    target.mGridView = null;
  }
}
