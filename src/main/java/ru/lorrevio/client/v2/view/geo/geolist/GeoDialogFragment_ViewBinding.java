/*
 * A ButterKnife binding for the geo dialog fragment. It finds the recycler view, the toolbar and
 * the overlay under the fragment's root view and assigns them to the fragment's fields. unbind
 * nulls those fields and may run only once.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class GeoDialogFragment_ViewBinding implements Unbinder {
  public GeoDialogFragment target;

  @UiThread
  public GeoDialogFragment_ViewBinding(GeoDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent, and the error names the field. The recycler and the
    // toolbar are also type-checked.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_geo, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mActionOverlayView = Utils.findRequiredView(source, R.id.actionOverlayView, "field 'mActionOverlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoDialogFragment target = this.target;
    // Clearing target first makes any repeated unbind call fail here, before it can touch the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mActionOverlayView = null;
  }
}
