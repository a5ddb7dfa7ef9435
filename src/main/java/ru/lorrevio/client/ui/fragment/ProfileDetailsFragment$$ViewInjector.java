package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

/**
 * Binds each annotated field of ProfileDetailsFragment to its view by id.
 */
public class ProfileDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProfileDetailsFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.txt_username, "field 'mNameView'");
    target.mNameView = (NameWithAgeTextView) view;
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'mDistanceTextView'");
    target.mDistanceTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_location, "field 'mLocationAndZodiacView'");
    target.mLocationAndZodiacView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_status_online, "field 'mOnlineView'");
    target.mOnlineView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_status_offline, "field 'mOfflineView'");
    target.mOfflineView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_greeting, "field 'mGreetingView'");
    target.mGreetingView = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_interests_title, "field 'mInterestsTitleView'");
    target.mInterestsTitleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_interests, "field 'mInterestsContainer'");
    target.mInterestsContainer = (ViewGroup) view;
  }

  /**
   * Clears every bound field so no views are held after the fragment's view is gone. Must list the
   * same fields as inject.
   */
  public static void reset(ProfileDetailsFragment target) {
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
