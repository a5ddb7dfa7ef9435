/*
 * Provides the injector factory for SearchFilterFragment. The builder bound under its class is
 * seeded with the fragment and built into a FragmentScope subcomponent using
 * SearchFilterFragmentModule, which then injects the fragment's members.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SearchFilterFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterFragment;

/**
 * Declaring the subcomponent on the module makes it a child of the component that installs this
 * module, so it can see that component's bindings.
 */
@Module(subcomponents = SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.class)
public abstract class SearchFilterActivityModule_SearchFilterFragmentFragment {
  private SearchFilterActivityModule_SearchFilterFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFilterFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from SearchFilterFragmentModule are held once per subcomponent, which means
   * once per injected fragment.
   */
  @Subcomponent(modules = SearchFilterFragmentModule.class)
  @FragmentScope
  public interface SearchFilterFragmentSubcomponent extends AndroidInjector<SearchFilterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFilterFragment> {}
  }
}
