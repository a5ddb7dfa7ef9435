/*
 * Binds a UniversalIconItem's four ImageView fields to the views with ids icon, badge, overlay and
 * activeOverlay found under a source view. unbind clears those fields and the target reference, so
 * a binding can be unbound only once. The one-argument constructor passes the item as its own
 * source view, so the item is searched for its own children.
 */
package ru.lorrevio.client.v2.view.support.view.universal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ru.lorrevio.client.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UniversalIconItem_ViewBinding implements Unbinder {
  public UniversalIconItem target;

  @UiThread
  public UniversalIconItem_ViewBinding(UniversalIconItem target) {
    this(target, target);
  }

  @UiThread
  public UniversalIconItem_ViewBinding(UniversalIconItem target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.badge, "field 'badgeView'", ImageView.class);
    target.overlayView = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.overlay, "field 'overlayView'", ImageView.class);
    target.activeOverlayView = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.activeOverlay, "field 'activeOverlayView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    UniversalIconItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.badgeView = null;
    target.overlayView = null;
    target.activeOverlayView = null;
  }
}
