/*
 * Finds ProfileDetailsFragment's eight views in the given root, checks each against its expected
 * type and assigns it to the matching field. unbind sets the same eight fields back to null. Every
 * lookup is required: a missing id or a view of another type fails at bind time with a message
 * naming the field. Layout changes must therefore keep these ids and view types.
 */
package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

public class ProfileDetailsFragment_ViewBinding implements Unbinder {
  private ProfileDetailsFragment target;

  @UiThread
  public ProfileDetailsFragment_ViewBinding(ProfileDetailsFragment target, View source) {
    this.target = target;

    // The view must be a NameWithAgeTextView, not just any TextView; the cast is checked here.
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'mNameView'", NameWithAgeTextView.class);
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'mDistanceTextView'", TextView.class);
    target.mLocationAndZodiacView = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mLocationAndZodiacView'", TextView.class);
    target.mOnlineView = Utils.findRequiredViewAsType(source, R.id.txt_status_online, "field 'mOnlineView'", TextView.class);
    target.mOfflineView = Utils.findRequiredViewAsType(source, R.id.txt_status_offline, "field 'mOfflineView'", TextView.class);
    target.mGreetingView = Utils.findRequiredViewAsType(source, R.id.txt_greeting, "field 'mGreetingView'", TextView.class);
    target.mInterestsTitleView = Utils.findRequiredViewAsType(source, R.id.txt_interests_title, "field 'mInterestsTitleView'", TextView.class);
    target.mInterestsContainer = Utils.findRequiredViewAsType(source, R.id.view_interests, "field 'mInterestsContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDetailsFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mDistanceTextView = null;
    target.mLocationAndZodiacView = null;
    target.mOnlineView = null;
    target.mOfflineView = null;
    target.mGreetingView = null;
    target.mInterestsTitleView = null;
    target.mInterestsContainer = null;
  }
}
