/*
 * Connects StreamListActivity's four @BindView fields to views in its window and clears them
 * again, implementing ButterKnife's Unbinder. ButterKnife.bind(activity) locates this class by the
 * activity's name.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.lorrevio.client.R;

public class StreamListActivity_ViewBinding implements Unbinder {
  public StreamListActivity target;

  @UiThread
  public StreamListActivity_ViewBinding(StreamListActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamListActivity_ViewBinding(StreamListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or, for the typed lookups, if the
    // view has a different class.
    target.mStartStreamButton = Utils.findRequiredView(source, R.id.button_start_stream, "field 'mStartStreamButton'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mPageProgress = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mPageProgress'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamListActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartStreamButton = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mPageProgress = null;
  }
}
