/*
 * Gives an MvvmBottomSheetFragment its fragment injector and view model factory, resolving both
 * providers in injectMembers. It writes them through this class's own static setters rather than
 * those of MvpFragment_MembersInjector.
 */
package ru.lorrevio.client.v3.ui.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MvvmBottomSheetFragment_MembersInjector implements MembersInjector<MvvmBottomSheetFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MvvmBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector per call. The two providers differ in type, so swapping them fails to
   * compile.
   */
  public static MembersInjector<MvvmBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MvvmBottomSheetFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves fragmentInjectorProvider first; if its get throws, viewModelFactory is not written.
   */
  @Override
  public void injectMembers(MvvmBottomSheetFragment instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain assignment with no null check; a later call replaces the stored injector. The same
   * holds for injectViewModelFactory.
   */
  public static void injectFragmentInjector(MvvmBottomSheetFragment instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(MvvmBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
