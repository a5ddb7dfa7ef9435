/*
 * Supplies LoginViewModel instances for dependency injection from four providers: an AuthApi, a
 * SmartLockController, a FingerprintEnablePrompt and an ApiNoticeHandler. The factory only stores
 * the providers. get() hands them to provideInstance, which resolves each one and calls the
 * constructor, so each get() returns a new view model, while any sharing of the dependencies is
 * left to their providers. newLoginViewModel builds one directly from resolved values.
 */
package ru.lorrevio.client.v3.mvp.login.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AuthApi;
import ru.lorrevio.client.v2.controlles.login.SmartLockController;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import unnamed.FingerprintEnablePrompt;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Supplies the AuthApi passed as the constructor's first argument.
   */
  public final Provider<AuthApi> authorizeRepositoryProvider;

  public final Provider<SmartLockController> smartLockControllerProvider;

  /**
   * Supplies the FingerprintEnablePrompt passed third.
   */
  public final Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider;

  public final Provider<ApiNoticeHandler> apiNoticeHandlerProvider;

  public LoginViewModel_Factory(Provider<AuthApi> authorizeRepositoryProvider,
      Provider<SmartLockController> smartLockControllerProvider,
      Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider) {
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
    this.smartLockControllerProvider = smartLockControllerProvider;
    this.biometricSettingsInteractorProvider = biometricSettingsInteractorProvider;
    this.apiNoticeHandlerProvider = apiNoticeHandlerProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(authorizeRepositoryProvider, smartLockControllerProvider, biometricSettingsInteractorProvider, apiNoticeHandlerProvider);
  }

  /**
   * create only wraps the providers; nothing is resolved until get() runs.
   */
  public static LoginViewModel_Factory create(
      Provider<AuthApi> authorizeRepositoryProvider,
      Provider<SmartLockController> smartLockControllerProvider,
      Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider) {
    return new LoginViewModel_Factory(authorizeRepositoryProvider, smartLockControllerProvider, biometricSettingsInteractorProvider, apiNoticeHandlerProvider);
  }

  public static LoginViewModel newLoginViewModel(AuthApi authorizeRepository,
      SmartLockController smartLockController, FingerprintEnablePrompt biometricSettingsInteractor,
      ApiNoticeHandler apiNoticeHandler) {
    return new LoginViewModel(authorizeRepository, smartLockController, biometricSettingsInteractor, apiNoticeHandler);
  }

  public static LoginViewModel provideInstance(
      Provider<AuthApi> authorizeRepositoryProvider,
      Provider<SmartLockController> smartLockControllerProvider,
      Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider) {
    // Resolution runs in parameter order: auth API, smart lock controller, fingerprint prompt,
    // then notice handler. It stops at the first provider that throws, so no view model is
    // constructed in that case.
    return new LoginViewModel(authorizeRepositoryProvider.get(), smartLockControllerProvider.get(), biometricSettingsInteractorProvider.get(), apiNoticeHandlerProvider.get());
  }
}
