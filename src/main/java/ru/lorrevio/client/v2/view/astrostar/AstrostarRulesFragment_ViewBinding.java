/*
 * Binds the rules fragment's single container field to the rules id and clears it on unbind.
 * Binding throws if the layout lacks the id, and a second unbind throws because the target is
 * already cleared.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class AstrostarRulesFragment_ViewBinding implements Unbinder {
  public AstrostarRulesFragment target;

  @UiThread
  public AstrostarRulesFragment_ViewBinding(AstrostarRulesFragment target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.rules, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstrostarRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
