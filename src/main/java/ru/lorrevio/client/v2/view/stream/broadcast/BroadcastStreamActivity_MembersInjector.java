/*
 * Fills BroadcastStreamActivity.fragmentInjector from a Provider: injectMembers asks the provider
 * for a value on each call and hands it to the static setter.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BroadcastStreamActivity_MembersInjector implements MembersInjector<BroadcastStreamActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BroadcastStreamActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<BroadcastStreamActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new BroadcastStreamActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BroadcastStreamActivity instance) {
    injectMFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so fragmentInjector must stay non-private for this assignment to
   * compile.
   */
  public static void injectMFragmentInjector(BroadcastStreamActivity instance,
      DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    instance.fragmentInjector = mFragmentInjector;
  }
}
