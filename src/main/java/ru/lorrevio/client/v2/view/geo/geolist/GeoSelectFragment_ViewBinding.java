/*
 * ButterKnife binding that looks up three views of GeoSelectFragment by id and writes them into
 * its fields. unbind clears those fields again.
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

public class GeoSelectFragment_ViewBinding implements Unbinder {
  public GeoSelectFragment target;

  @UiThread
  public GeoSelectFragment_ViewBinding(GeoSelectFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the source view, and the message names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_geo, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mActionOverlayView = Utils.findRequiredView(source, R.id.action_overlay, "field 'mActionOverlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoSelectFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mActionOverlayView = null;
  }
}
