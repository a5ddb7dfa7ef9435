/*
 * Binds the fragment's four action views and its ProfileView from the inflated layout.
 * findRequiredView throws if an id is missing, and findRequiredViewAsType also throws if the view
 * is not a ProfileView. unbind nulls every bound field and can run only once: a second call throws
 * IllegalStateException.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class ViewerInfoFragment_ViewBinding implements Unbinder {
  public ViewerInfoFragment target;

  @UiThread
  public ViewerInfoFragment_ViewBinding(ViewerInfoFragment target, View source) {
    this.target = target;

    target.mButtonViewProfile = Utils.findRequiredView(source, R.id.action_view_profile, "field 'mButtonViewProfile'");
    target.mButtonComplaint = Utils.findRequiredView(source, R.id.action_complaint, "field 'mButtonComplaint'");
    target.mButtonIgnore = Utils.findRequiredView(source, R.id.action_add_to_ignore, "field 'mButtonIgnore'");
    target.mButtonChat = Utils.findRequiredView(source, R.id.action_chat, "field 'mButtonChat'");
    target.mProfileView = Utils.findRequiredViewAsType(source, R.id.stream_profile, "field 'mProfileView'", ProfileView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail instead of nulling the fields
    // again.
    this.target = null;

    target.mButtonViewProfile = null;
    target.mButtonComplaint = null;
    target.mButtonIgnore = null;
    target.mButtonChat = null;
    target.mProfileView = null;
  }
}
