/*
 * Binds ProfileGeneralFragment's twelve views from the given root to its fields and clears them in
 * unbind. Every lookup is required and fails with a message naming the field when the id is
 * missing. Ten of the lookups also check the view's class. mVipIcon and mInfoView are kept as
 * plain View.
 */
package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;

public class ProfileGeneralFragment_ViewBinding implements Unbinder {
  private ru.lorrevio.client.ui.fragment.ProfileGeneralFragment target;

  @UiThread
  public ProfileGeneralFragment_ViewBinding(ru.lorrevio.client.ui.fragment.ProfileGeneralFragment target, View source) {
    this.target = target;

    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_avatar, "field 'mProgressBar'", ProgressBar.class);
    // Taken as a plain View, so the layout may use any view type for this id.
    target.mVipIcon = Utils.findRequiredView(source, R.id.img_is_vip, "field 'mVipIcon'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'mNameView'", NameWithAgeTextView.class);
    target.mLookingView = Utils.findRequiredViewAsType(source, R.id.tv_looking, "field 'mLookingView'", TextView.class);
    target.mCounterView = Utils.findRequiredViewAsType(source, R.id.tv_photos_counter, "field 'mCounterView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'mDistanceView'", TextView.class);
    target.mLocationAndZodiacView = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mLocationAndZodiacView'", TextView.class);
    target.mOnlineView = Utils.findRequiredViewAsType(source, R.id.txt_status_online, "field 'mOnlineView'", TextView.class);
    target.mOfflineView = Utils.findRequiredViewAsType(source, R.id.txt_status_offline, "field 'mOfflineView'", TextView.class);
    target.mInfoView = Utils.findRequiredView(source, R.id.view_info, "field 'mInfoView'");
    // The interests container must be an InterestsFlowLayout; any other ViewGroup under this id
    // fails the bind.
    target.mInterestsContainer = Utils.findRequiredViewAsType(source, R.id.view_interests, "field 'mInterestsContainer'", InterestsFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ru.lorrevio.client.ui.fragment.ProfileGeneralFragment target = this.target;
    // Binding and unbinding pair one to one: the fields are nulled only on the first unbind, and a
    // second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment keeps no views once its
    // view is gone. A field added to the constructor needs a matching line here.
    target.mAvatarImageView = null;
    target.mProgressBar = null;
    target.mVipIcon = null;
    target.mNameView = null;
    target.mLookingView = null;
    target.mCounterView = null;
    target.mDistanceView = null;
    target.mLocationAndZodiacView = null;
    target.mOnlineView = null;
    target.mOfflineView = null;
    target.mInfoView = null;
    target.mInterestsContainer = null;
  }
}
