/*
 * Injects an InstagramController into a mediator's mInstagramController field. injectMembers calls
 * get() on the provider each time it runs, so what it receives depends on how that provider is set
 * up. The static injectMInstagramController lets a caller set the field from a controller it
 * already holds.
 */
package ru.lorrevio.client.v2.domain.social.instagram.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.InstagramController;

public final class InstagramLoginDialogMediator_MembersInjector implements MembersInjector<InstagramLoginDialogMediator> {
  public final Provider<InstagramController> instagramControllerProvider;

  public InstagramLoginDialogMediator_MembersInjector(
      Provider<InstagramController> instagramControllerProvider) {
    this.instagramControllerProvider = instagramControllerProvider;
  }

  public static MembersInjector<InstagramLoginDialogMediator> create(
      Provider<InstagramController> instagramControllerProvider) {
    return new InstagramLoginDialogMediator_MembersInjector(instagramControllerProvider);
  }

  @Override
  public void injectMembers(InstagramLoginDialogMediator instance) {
    injectMInstagramController(instance, instagramControllerProvider.get());
  }

  public static void injectMInstagramController(InstagramLoginDialogMediator instance,
      InstagramController mInstagramController) {
    instance.mInstagramController = mInstagramController;
  }
}
