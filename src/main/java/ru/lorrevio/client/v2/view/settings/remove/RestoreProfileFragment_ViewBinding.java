/*
 * ButterKnife binding for RestoreProfileFragment. The constructor finds the description TextView
 * and the restore button under the root view. It stores the TextView in the fragment and routes
 * debounced button clicks to restoreProfile. unbind clears the field and the listener, and it may
 * run only once.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class RestoreProfileFragment_ViewBinding implements Unbinder {
  public RestoreProfileFragment target;

  /**
   * Held here because the fragment has no field for the button, and unbind needs it to detach the
   * listener.
   */
  public View restoreButton;

  @UiThread
  public RestoreProfileFragment_ViewBinding(final RestoreProfileFragment target, View source) {
    this.target = target;

    target.mDescriptionTv = Utils.findRequiredViewAsType(source, 2131363207, "field 'mDescriptionTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_restore_profile, "method 'restoreProfile'");
    restoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.restoreProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestoreProfileFragment target = this.target;
    // target was nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionTv = null;

    restoreButton.setOnClickListener(null);
    restoreButton = null;
  }
}
