/*
 * Looks up the four view fields of TrackerBlockActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given root. Each required lookup throws an exception naming the field if the id is missing or
 * has the wrong type. unbind nulls the fields and can succeed only once.
 */
package ru.lorrevio.client.v2.view.captcha;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.gdpr.GdprRejectWidget;

public class TrackerBlockActivity_ViewBinding implements Unbinder {
  public TrackerBlockActivity target;

  @UiThread
  public TrackerBlockActivity_ViewBinding(TrackerBlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackerBlockActivity_ViewBinding(TrackerBlockActivity target, View source) {
    this.target = target;

    target.mCredentialsView = Utils.findRequiredViewAsType(source, R.id.tracker_block_credentials, "field 'mCredentialsView'", TextView.class);
    target.mReasonsList = Utils.findRequiredViewAsType(source, R.id.reject_content_list_container, "field 'mReasonsList'", RecyclerView.class);
    // Found as a plain View, because the activity only attaches a click listener to it.
    target.mSupportView = Utils.findRequiredView(source, R.id.reject_content_footer_layout, "field 'mSupportView'");
    target.mGdprRejectWidget = Utils.findRequiredViewAsType(source, R.id.gdpr_reject_widjet, "field 'mGdprRejectWidget'", GdprRejectWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackerBlockActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCredentialsView = null;
    target.mReasonsList = null;
    target.mSupportView = null;
    target.mGdprRejectWidget = null;
  }
}
