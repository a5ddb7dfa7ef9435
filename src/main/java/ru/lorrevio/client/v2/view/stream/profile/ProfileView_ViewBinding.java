/*
 * Binds the child views of a ProfileView to its fields. Most lookups are optional, so one class
 * can serve layouts that leave some of these views out. Only the title view is required. unbind
 * sets every field back to null and may be called only once.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public class ProfileView_ViewBinding implements Unbinder {
  public ProfileView target;

  @UiThread
  public ProfileView_ViewBinding(ProfileView target) {
    // The ProfileView itself is passed in as the source view, so lookups search its own children.
    this(target, target);
  }

  @UiThread
  public ProfileView_ViewBinding(ProfileView target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent; the required title lookup
    // throws instead.
    target.mPhoto = Utils.findOptionalViewAsType(source, R.id.stream_profile_photo, "field 'mPhoto'", PhotoIcon.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.stream_profile_title, "field 'mTitle'", NameWithAgeTextView.class);
    target.mGeoLastAccess = Utils.findOptionalViewAsType(source, R.id.stream_profile_geo_last_access, "field 'mGeoLastAccess'", TextView.class);
    target.mDescription = Utils.findOptionalViewAsType(source, R.id.stream_profile_description, "field 'mDescription'", TextView.class);
    // These two use plain findViewById with no type check, so each field is null when its id is
    // absent.
    target.mLiveStatusView = source.findViewById(R.id.stream_profile_live_status);
    target.mVipStatusView = source.findViewById(R.id.stream_vip_photo_background);
    target.mViewersCountView = Utils.findOptionalViewAsType(source, R.id.stream_viewers_count, "field 'mViewersCountView'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileView target = this.target;
    // Once target is null, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mTitle = null;
    target.mGeoLastAccess = null;
    target.mDescription = null;
    target.mLiveStatusView = null;
    target.mVipStatusView = null;
    target.mViewersCountView = null;
  }
}
