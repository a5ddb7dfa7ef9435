package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

/**
 * Binds the fragment's view fields by id. The fields it writes must stay non-private so this class
 * can assign them.
 */
public class ProfileGeneralFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.lorrevio.client.ui.fragment.ProfileGeneralFragment target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the bound layout, quoting the field name
    // in the message. Every bound view must therefore exist in that layout.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarImageView'");
    target.mAvatarImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progress_avatar, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.img_is_vip, "field 'mVipIcon'");
    target.mVipIcon = view;
    view = finder.findRequiredView(source, R.id.txt_username, "field 'mNameView'");
    target.mNameView = (NameWithAgeTextView) view;
    view = finder.findRequiredView(source, R.id.tv_looking, "field 'mLookingView'");
    target.mLookingView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_photos_counter, "field 'mCounterView'");
    target.mCounterView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'mDistanceView'");
    target.mDistanceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_location, "field 'mLocationAndZodiacView'");
    target.mLocationAndZodiacView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_status_online, "field 'mOnlineView'");
    target.mOnlineView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_status_offline, "field 'mOfflineView'");
    target.mOfflineView = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_info, "field 'mInfoView'");
    target.mInfoView = view;
    view = finder.findRequiredView(source, R.id.view_interests, "field 'mInterestsContainer'");
    target.mInterestsContainer = (InterestsFlowLayout) view;
  }

  /**
   * Nulls every bound field. Code that can run after this, such as image-load callbacks, must
   * check for null.
   */
  public static void reset(ru.lorrevio.client.ui.fragment.ProfileGeneralFragment target) {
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
