/*
 * ButterKnife binding for VideoCaptchaActivity. The constructor looks up four views by id in the
 * given root, assigns them to the activity's fields, and wires the close button to onCloseClick
 * through a debouncing click listener. unbind reverses this by clearing the fields and the
 * listener, and it can run only once.
 */
package ru.lorrevio.client.v2.view.captcha.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class VideoCaptchaActivity_ViewBinding implements Unbinder {
  public VideoCaptchaActivity activity;

  public View closeView;

  @UiThread
  public VideoCaptchaActivity_ViewBinding(VideoCaptchaActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoCaptchaActivity_ViewBinding(final VideoCaptchaActivity target, View source) {
    this.activity = target;

    View view;
    target.mAdRoot = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mAdRoot'", CardView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    // Throws if the id is missing; the description string names the field and method that required
    // it in the error message.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onCloseClick'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'mShadow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCaptchaActivity target = activity;
    // A second unbind throws, because the first one already set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mAdRoot = null;
    target.mProgressBar = null;
    target.mCloseBtn = null;
    target.mShadow = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
