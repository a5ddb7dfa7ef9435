/*
 * Builds ChangeBirthdayViewModel objects from providers for the profile controller, the profile
 * edit controller and the notice controller. get() forwards the stored providers to
 * provideInstance, which resolves each once, in that order, and passes the results to a new view
 * model. create() is a static route to the constructor, and newChangeBirthdayViewModel constructs
 * from objects already resolved.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

public final class ChangeBirthdayViewModel_Factory implements Factory<ChangeBirthdayViewModel> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<ProfileEditController> profileEditControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public ChangeBirthdayViewModel_Factory(Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.profileEditControllerProvider = profileEditControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  /**
   * Returns a fresh view model on each call; the factory keeps no instance of its own.
   */
  @Override
  public ChangeBirthdayViewModel get() {
    return provideInstance(profileControllerProvider, profileEditControllerProvider, noticeControllerProvider);
  }

  /**
   * The profile controller and the profile edit controller are distinct types, so each provider
   * must match its slot; a provider that throws aborts before the constructor runs.
   */
  public static ChangeBirthdayViewModel provideInstance(Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new ChangeBirthdayViewModel(profileControllerProvider.get(), profileEditControllerProvider.get(), noticeControllerProvider.get());
  }

  /**
   * Does not call any provider.
   */
  public static ChangeBirthdayViewModel_Factory create(Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new ChangeBirthdayViewModel_Factory(profileControllerProvider, profileEditControllerProvider, noticeControllerProvider);
  }

  public static ChangeBirthdayViewModel newChangeBirthdayViewModel(ProfileController profileController,
      ProfileEditController profileEditController,
      NoticeController noticeController) {
    return new ChangeBirthdayViewModel(profileController, profileEditController, noticeController);
  }
}
