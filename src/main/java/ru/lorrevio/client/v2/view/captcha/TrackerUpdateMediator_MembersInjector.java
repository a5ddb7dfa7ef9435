/*
 * Sets the trackerController field of TrackerUpdateMediator from a Provider. injectMembers calls
 * get at every injection, and the static injectMController sets the field directly.
 */
package ru.lorrevio.client.v2.view.captcha;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.login.TrackerController;

public final class TrackerUpdateMediator_MembersInjector implements MembersInjector<TrackerUpdateMediator> {
  public final Provider<TrackerController> trackerProvider;

  public TrackerUpdateMediator_MembersInjector(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TrackerUpdateMediator> create(
      Provider<TrackerController> trackerProvider) {
    return new TrackerUpdateMediator_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TrackerUpdateMediator instance) {
    // A fresh get per injection; whether instances are shared depends on the provider's binding.
    injectMController(instance, trackerProvider.get());
  }

  public static void injectMController(TrackerUpdateMediator instance,
      TrackerController mController) {
    instance.trackerController = mController;
  }
}
