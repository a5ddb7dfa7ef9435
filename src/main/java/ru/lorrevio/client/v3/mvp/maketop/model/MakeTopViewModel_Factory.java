/*
 * Supplies MakeTopViewModel instances through Dagger's Factory interface. get() asks the stored
 * provider for a NoticeController only when get() is called and passes it to the constructor, so
 * each call builds a new view model. Whether the controller is shared between view models depends
 * on how its provider is bound.
 */
package ru.lorrevio.client.v3.mvp.maketop.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class MakeTopViewModel_Factory implements Factory<MakeTopViewModel> {
  public final Provider<NoticeController> noticeControllerProvider;

  public MakeTopViewModel_Factory(Provider<NoticeController> noticeControllerProvider) {
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public MakeTopViewModel get() {
    return provideInstance(noticeControllerProvider);
  }

  public static MakeTopViewModel provideInstance(Provider<NoticeController> noticeControllerProvider) {
    return new MakeTopViewModel(noticeControllerProvider.get());
  }

  public static MakeTopViewModel_Factory create(Provider<NoticeController> noticeControllerProvider) {
    return new MakeTopViewModel_Factory(noticeControllerProvider);
  }

  /**
   * Skips the provider for a caller that already holds a NoticeController and calls the same
   * constructor as provideInstance.
   */
  public static MakeTopViewModel newMakeTopViewModel(NoticeController noticeController) {
    return new MakeTopViewModel(noticeController);
  }
}
