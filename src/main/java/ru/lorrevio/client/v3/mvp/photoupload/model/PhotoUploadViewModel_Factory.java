/*
 * Builds PhotoUploadViewModel for Dagger from a WorkManager provider and a PhotoUploadInteractor
 * provider. get() resolves both and constructs a new view model each time, while
 * newPhotoUploadViewModel takes ready objects instead.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor;

public final class PhotoUploadViewModel_Factory implements Factory<PhotoUploadViewModel> {
  /**
   * Whether get() returns the same WorkManager each time depends on how this provider is bound,
   * not on this factory.
   */
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<PhotoUploadInteractor> interactorProvider;

  public PhotoUploadViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<PhotoUploadInteractor> interactorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PhotoUploadViewModel get() {
    return provideInstance(workManagerProvider, interactorProvider);
  }

  public static PhotoUploadViewModel_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<PhotoUploadInteractor> interactorProvider) {
    return new PhotoUploadViewModel_Factory(workManagerProvider, interactorProvider);
  }

  public static PhotoUploadViewModel provideInstance(Provider<WorkManager> workManagerProvider,
      Provider<PhotoUploadInteractor> interactorProvider) {
    // The WorkManager is resolved before the interactor, in argument order, and both are resolved
    // again on every call.
    return new PhotoUploadViewModel(workManagerProvider.get(), interactorProvider.get());
  }

  public static PhotoUploadViewModel newPhotoUploadViewModel(WorkManager workManager,
      PhotoUploadInteractor interactor) {
    return new PhotoUploadViewModel(workManager, interactor);
  }
}
