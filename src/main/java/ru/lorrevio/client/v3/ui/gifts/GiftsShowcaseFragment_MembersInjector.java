/*
 * Dagger builds the injector through create, with one provider per injected field, and nothing is
 * fetched until injectMembers runs. Each injectMembers call asks every provider for a value once
 * and passes it to the static setter of the superclass injector that owns the field:
 * MvvmBottomSheetFragment's first, then BaseShowcaseFragment's. The provider fields are final and
 * set once in the constructor, so one injector can serve any number of fragment instances.
 */
package ru.lorrevio.client.v3.ui.gifts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;

import unnamed.BaseShowcaseFragment_MembersInjector;
import unnamed.NoticePresenter;
import unnamed.UniNoticeRepository;

/**
 * Dagger's members injector for GiftsShowcaseFragment. The fragment declares no injected field of
 * its own: MvvmBottomSheetFragment's two and BaseShowcaseFragment's five go through their
 * injectors.
 */
public final class GiftsShowcaseFragment_MembersInjector implements MembersInjector<GiftsShowcaseFragment> {
  /**
   * The seven providers are kept in the same order as the constructor and create parameters, and
   * injectMembers follows that order too.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<NoticePresenter> noticePresenterProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider;

  public final Provider<UniNoticeRepository> uniNoticeRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The constructor only stores the providers; no dependency is resolved here.
   */
  public GiftsShowcaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticePresenter> noticePresenterProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.noticePresenterProvider = noticePresenterProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.globalScreenEventInteractorProvider = globalScreenEventInteractorProvider;
    this.uniNoticeRepositoryProvider = uniNoticeRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GiftsShowcaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticePresenter> noticePresenterProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    // Static factory with the same parameters as the constructor; it does nothing beyond creating
    // the instance.
    return new GiftsShowcaseFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, noticePresenterProvider, serviceSalesControllerProvider, globalScreenEventInteractorProvider, uniNoticeRepositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GiftsShowcaseFragment instance) {
    // Whether get returns a new object or a shared one depends on each binding's scope, so two
    // injected fragments may or may not share these values.
    MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The five BaseShowcaseFragment fields follow; if a provider throws, the fields before it stay
    // set and the later ones stay unset.
    BaseShowcaseFragment_MembersInjector.injectNoticePresenter(instance, noticePresenterProvider.get());
    BaseShowcaseFragment_MembersInjector.injectServiceSalesController(instance, serviceSalesControllerProvider.get());
    BaseShowcaseFragment_MembersInjector.injectGlobalScreenEventInteractor(instance, globalScreenEventInteractorProvider.get());
    BaseShowcaseFragment_MembersInjector.injectUniNoticeRepository(instance, uniNoticeRepositoryProvider.get());
    BaseShowcaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
