/*
 * Binds five views of a HomeActivity layout onto its fields by id and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup fails with a
 * message naming the field if the id is missing or, for typed lookups, if the view has the wrong
 * class.
 */
package ru.lorrevio.client.v2.view.home;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.menu.bottombar.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity activity;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity activity, View source) {
    this.activity = activity;
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mViewPager'", NonSwipableViewPager.class);
    activity.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabStrip'", TabLayout.class);
    // The error view is bound as a plain View, so no class check is made for it.
    activity.mErrorView = Utils.findRequiredView(source, R.id.page_error_v2, "field 'mErrorView'");
    activity.mErrorRetryButton = Utils.findRequiredViewAsType(source, R.id.btn_error_retry, "field 'mErrorRetryButton'", Button.class);
    activity.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.activity;
    // A second unbind throws because the first one has already set activity to null. The view
    // fields are cleared only after this guard passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mViewPager = null;
    target.mTabStrip = null;
    target.mErrorView = null;
    target.mErrorRetryButton = null;
    target.mBottomNavigationView = null;
  }
}
