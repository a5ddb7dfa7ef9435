/*
 * Holds seven providers and, each time injectMembers runs, pulls one value from each and assigns
 * it to the fragment. The base fragment's two fields go through
 * MvvmBottomSheetFragment_MembersInjector's statics, and the showcase's five go through this
 * class's own statics. BaseShowcaseFragment reads the five when its lazy showcaseDelegate is
 * built, which onAttach triggers after super.onAttach. Injection must therefore finish before that
 * point, or the lateinit access throws UninitializedPropertyAccessException.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;

/**
 * Dagger's members injector for BaseShowcaseFragment: MvvmBottomSheetFragment's two fields, then
 * the showcase's five. Subclass injectors reuse its static inject methods.
 */
public final class BaseShowcaseFragment_MembersInjector implements MembersInjector<BaseShowcaseFragment> {
  /**
   * The first two providers feed fields declared on MvvmBottomSheetFragment, not on the showcase.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * These five match BaseShowcaseFragment's lateinit fields, and all five are passed into
   * ShowcaseFragmentDelegate when it is built.
   */
  public final Provider<NoticePresenter> noticePresenterProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider;

  public final Provider<UniNoticeRepository> uniNoticeRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The arguments are positional and follow the fields' order: the base's two first, then the
   * showcase's five.
   */
  public BaseShowcaseFragment_MembersInjector(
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

  /**
   * Static factory that takes the constructor's parameters in the same order and only forwards
   * them.
   */
  public static MembersInjector<BaseShowcaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NoticePresenter> noticePresenterProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new BaseShowcaseFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, noticePresenterProvider, serviceSalesControllerProvider, globalScreenEventInteractorProvider, uniNoticeRepositoryProvider, navigatorProvider);
  }

  /**
   * Sets the base's two fields first, then the showcase's five, calling get() once per provider
   * per call.
   */
  @Override
  public void injectMembers(BaseShowcaseFragment instance) {
    // These go through the base injector's statics because the fields belong to
    // MvvmBottomSheetFragment.
    MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNoticePresenter(instance, noticePresenterProvider.get());
    injectServiceSalesController(instance, serviceSalesControllerProvider.get());
    injectGlobalScreenEventInteractor(instance, globalScreenEventInteractorProvider.get());
    injectUniNoticeRepository(instance, uniNoticeRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Kotlin exposes a lateinit property's backing field with the setter's visibility. That is what
   * lets this Java code assign noticePresenter directly.
   */
  public static void injectNoticePresenter(BaseShowcaseFragment instance, NoticePresenter noticePresenter) {
    instance.noticePresenter = noticePresenter;
  }

  public static void injectServiceSalesController(BaseShowcaseFragment instance,
      ServiceSalesController serviceSalesController) {
    instance.serviceSalesController = serviceSalesController;
  }

  public static void injectGlobalScreenEventInteractor(BaseShowcaseFragment instance,
      GlobalScreenEventInteractor globalScreenEventInteractor) {
    instance.globalScreenEventInteractor = globalScreenEventInteractor;
  }

  public static void injectUniNoticeRepository(BaseShowcaseFragment instance,
      UniNoticeRepository uniNoticeRepository) {
    instance.uniNoticeRepository = uniNoticeRepository;
  }

  /**
   * This is the last of the five; after it, every field the showcase's delegate reads is set.
   */
  public static void injectNavigator(BaseShowcaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
