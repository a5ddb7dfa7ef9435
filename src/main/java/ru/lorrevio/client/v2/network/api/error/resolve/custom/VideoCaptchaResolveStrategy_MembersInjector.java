/*
 * Dagger members injector that sets the mNavigator field of a VideoCaptchaResolveStrategy from a
 * Navigator Provider.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class VideoCaptchaResolveStrategy_MembersInjector
    implements MembersInjector<VideoCaptchaResolveStrategy> {
  public final Provider<Navigator> mNavigatorProvider;

  public VideoCaptchaResolveStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Only wraps the provider; get is not called until injectMembers.
   */
  public static MembersInjector<VideoCaptchaResolveStrategy> create(
      Provider<Navigator> mNavigatorProvider) {
    return new VideoCaptchaResolveStrategy_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(VideoCaptchaResolveStrategy instance) {
    // One get per injected instance, so whether strategies share a Navigator depends on the
    // provider.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(
      VideoCaptchaResolveStrategy instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
