/*
 * Connects the fragment's btn_disable_profile view to its onDisableProfileClick handler, and
 * removes that connection on unbind.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class DisableProfileSearchVisibilityFragment_ViewBinding implements Unbinder {
  public DisableProfileSearchVisibilityFragment target;

  public View disableProfileView;

  @UiThread
  public DisableProfileSearchVisibilityFragment_ViewBinding(
      final DisableProfileSearchVisibilityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_disable_profile. The quoted method name is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_disable_profile, "method 'onDisableProfileClick'");
    disableProfileView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisableProfileClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind, target is null, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    disableProfileView.setOnClickListener(null);
    disableProfileView = null;
  }
}
