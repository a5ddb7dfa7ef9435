/*
 * Looks up the fragment's four bound views in the inflated layout and stores them in its fields;
 * unbind clears them again. findRequiredView fails when an id is absent. findRequiredViewAsType
 * also requires the list view to be a RecyclerView.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class NotificationSubscriptionsFragment_ViewBinding implements Unbinder {
  public NotificationSubscriptionsFragment target;

  @UiThread
  public NotificationSubscriptionsFragment_ViewBinding(NotificationSubscriptionsFragment target,
      View source) {
    this.target = target;

    target.mProgress = Utils.findRequiredView(source, R.id.mProgress, "field 'mProgress'");
    target.mError = Utils.findRequiredView(source, R.id.mError, "field 'mError'");
    target.mRetryButton = Utils.findRequiredView(source, R.id.mRetryButton, "field 'mRetryButton'");
    target.mSubscriptionsList = Utils.findRequiredViewAsType(source, R.id.notification_subscriptions_recycler_view, "field 'mSubscriptionsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSubscriptionsFragment target = this.target;
    if (target == null) {
      // A second unbind throws, because the first one nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree, so that tree can
    // be collected after the view is destroyed.
    target.mProgress = null;
    target.mError = null;
    target.mRetryButton = null;
    target.mSubscriptionsList = null;
  }
}
