package ru.lorrevio.client.v2.view.support.view.universal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UniversalIconItem_ViewBinding implements Unbinder {
  public UniversalIconItem target;

  @UiThread
  public UniversalIconItem_ViewBinding(UniversalIconItem target) {
    // The item view itself is the root searched for the child views.
    this(target, target);
  }

  @UiThread
  public UniversalIconItem_ViewBinding(UniversalIconItem target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type. The icon id comes from butterknife.R; the
    // other ids come from the app's R.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.badge, "field 'mBadge'", ImageView.class);
    target.mOverlay = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.overlay, "field 'mOverlay'", ImageView.class);
    target.mOverlayActive = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.overlay_active, "field 'mOverlayActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalIconItem target = this.target;
    // Unbinding twice throws. Clearing target first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mBadge = null;
    target.mOverlay = null;
    target.mOverlayActive = null;
  }
}
