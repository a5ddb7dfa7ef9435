/*
 * Fills the two fields of a BottomSheetFragment, the fragment injector and the ViewModel factory,
 * from providers stored at construction. Unlike the injectors that delegate to shared setters,
 * this one writes both fields through its own public static setters, which need no injector
 * instance to call.
 */
package ru.lorrevio.client.v3.ui.widget.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BottomSheetFragment_MembersInjector implements MembersInjector<BottomSheetFragment> {

    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BottomSheetFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BottomSheetFragment> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BottomSheetFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BottomSheetFragment instance) {
        // The fragment injector is resolved and set before the ViewModel factory. If resolving it
        // throws, viewModelFactory is left untouched.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so BottomSheetFragment.fragmentInjector must stay visible from
     * this package. The value is stored as given, including null.
     */
    public static void injectFragmentInjector(BottomSheetFragment instance, DispatchingAndroidInjector<Object> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Assigns the field directly, so BottomSheetFragment.viewModelFactory must stay visible from
     * this package.
     */
    public static void injectViewModelFactory(BottomSheetFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
