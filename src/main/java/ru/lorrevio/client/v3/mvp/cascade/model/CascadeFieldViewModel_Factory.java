/*
 * Produces CascadeFieldViewModel objects, wiring four dependencies: the cascade moving interactor,
 * the field value loading interactor, the profile edit controller and the notice controller. The
 * constructor and create() keep the four providers in public final fields without touching them.
 * get() passes those fields to provideInstance, which calls each provider once per view model, in
 * the listed order, and builds the model. newCascadeFieldViewModel takes the same four objects
 * already resolved, in the same order.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.ProfileEditController;
import ru.lorrevio.client.v3.domain.interactors.CascadeMovingInteractor;
import ru.lorrevio.client.v3.domain.interactors.LoadFieldValueInteractor;

public final class CascadeFieldViewModel_Factory implements Factory<CascadeFieldViewModel> {
  public final Provider<CascadeMovingInteractor> cascadeMovingInteractorProvider;

  public final Provider<LoadFieldValueInteractor> loadFieldValueInteractorProvider;

  public final Provider<ProfileEditController> profileEditControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public CascadeFieldViewModel_Factory(
      Provider<CascadeMovingInteractor> cascadeMovingInteractorProvider,
      Provider<LoadFieldValueInteractor> loadFieldValueInteractorProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.cascadeMovingInteractorProvider = cascadeMovingInteractorProvider;
    this.loadFieldValueInteractorProvider = loadFieldValueInteractorProvider;
    this.profileEditControllerProvider = profileEditControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  /**
   * Returns a new view model on every call, so callers that need one instance must keep the result
   * themselves; the providers' own scoping decides whether the four dependencies are shared.
   */
  @Override
  public CascadeFieldViewModel get() {
    return provideInstance(
        cascadeMovingInteractorProvider,
        loadFieldValueInteractorProvider,
        profileEditControllerProvider,
        noticeControllerProvider);
  }

  /**
   * Stores the providers only; none is called.
   */
  public static CascadeFieldViewModel_Factory create(
      Provider<CascadeMovingInteractor> cascadeMovingInteractorProvider,
      Provider<LoadFieldValueInteractor> loadFieldValueInteractorProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new CascadeFieldViewModel_Factory(
        cascadeMovingInteractorProvider,
        loadFieldValueInteractorProvider,
        profileEditControllerProvider,
        noticeControllerProvider);
  }

  public static CascadeFieldViewModel newCascadeFieldViewModel(
      CascadeMovingInteractor cascadeMovingInteractor,
      LoadFieldValueInteractor loadFieldValueInteractor,
      ProfileEditController profileEditController,
      NoticeController noticeController) {
    return new CascadeFieldViewModel(
        cascadeMovingInteractor,
        loadFieldValueInteractor,
        profileEditController,
        noticeController);
  }

  /**
   * Arguments are evaluated left to right, so if the profile edit controller provider throws, the
   * two interactors have already been resolved but no view model is created.
   */
  public static CascadeFieldViewModel provideInstance(
      Provider<CascadeMovingInteractor> cascadeMovingInteractorProvider,
      Provider<LoadFieldValueInteractor> loadFieldValueInteractorProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new CascadeFieldViewModel(
        cascadeMovingInteractorProvider.get(),
        loadFieldValueInteractorProvider.get(),
        profileEditControllerProvider.get(),
        noticeControllerProvider.get());
  }
}
