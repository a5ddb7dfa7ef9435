/*
 * Connects AuthorInfoFragment's nine view fields to views inside the inflated layout and clears
 * them again on unbind. The constructor runs from ButterKnife.bind in onCreateView, before the
 * click listeners are registered. Every lookup here is required, so a missing id or a view of the
 * wrong class makes binding throw instead of leaving a field null.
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

public class AuthorInfoFragment_ViewBinding implements Unbinder {
  public AuthorInfoFragment target;

  @UiThread
  public AuthorInfoFragment_ViewBinding(AuthorInfoFragment target, View source) {
    this.target = target;

    // The two action buttons are kept as plain View objects, while every other field is checked
    // against its declared type, such as TextView or IconTextView.
    target.mButtonViewProfile = Utils.findRequiredView(source, R.id.action_view_profile, "field 'mButtonViewProfile'");
    target.mButtonComplaint = Utils.findRequiredView(source, R.id.action_complaint, "field 'mButtonComplaint'");
    target.mButtonFavourite = Utils.findRequiredViewAsType(source, R.id.action_favourite, "field 'mButtonFavourite'", TextView.class);
    target.mStreamerAvatar = Utils.findRequiredViewAsType(source, R.id.img_streamer_avatar, "field 'mStreamerAvatar'", PhotoIcon.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.itv_time, "field 'mTimeTxt'", IconTextView.class);
    target.mInfoTxt = Utils.findRequiredViewAsType(source, R.id.txt_streamer_info, "field 'mInfoTxt'", NameWithAgeTextView.class);
    target.mTownTxt = Utils.findRequiredViewAsType(source, R.id.txt_streamer_town, "field 'mTownTxt'", TextView.class);
    target.mDiamondsCount = Utils.findRequiredViewAsType(source, R.id.itv_diamonds_count, "field 'mDiamondsCount'", IconTextView.class);
    target.mViewersCount = Utils.findRequiredViewAsType(source, R.id.itv_viewers_count, "field 'mViewersCount'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorInfoFragment target = this.target;
    // A binding can be cleared only once; a second unbind call throws because target was set to
    // null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field set to null, the fragment's own null checks, such as the one in
    // setStreamerAvatar, treat the views as no longer bound.
    target.mButtonViewProfile = null;
    target.mButtonComplaint = null;
    target.mButtonFavourite = null;
    target.mStreamerAvatar = null;
    target.mTimeTxt = null;
    target.mInfoTxt = null;
    target.mTownTxt = null;
    target.mDiamondsCount = null;
    target.mViewersCount = null;
  }
}
