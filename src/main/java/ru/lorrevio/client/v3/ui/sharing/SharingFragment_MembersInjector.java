/*
 * Fills a SharingFragment's injected fields from four providers. injectMembers first sets two base
 * members through MvvmBottomSheetFragment_MembersInjector. It then writes noticeInteractor and
 * navigator directly, using this class's own static setters. The providers are read only during
 * injection, once per call.
 */
package ru.lorrevio.client.v3.ui.sharing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class SharingFragment_MembersInjector implements MembersInjector<SharingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers without null checks, so a null provider throws only when injectMembers
   * reaches its get().
   */
  public SharingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticeInteractor> noticeInteractorProvider, Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SharingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticeInteractor> noticeInteractorProvider, Provider<Navigator> navigatorProvider) {
    return new SharingFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, noticeInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SharingFragment instance) {
    // The base members go first. If any get() here throws, noticeInteractor and navigator stay
    // unset.
    MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * A plain field assignment, so SharingFragment.noticeInteractor must be visible from this
   * package. The value is overwritten on every call, a null argument is stored as is, and a null
   * instance throws NullPointerException.
   */
  public static void injectNoticeInteractor(SharingFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * The same direct assignment for navigator. Because the method is public and static, it can be
   * called without an injector instance.
   */
  public static void injectNavigator(SharingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
