/*
 * Registers SearchMultiChoiceFragment in the class-keyed injector map. It uses a FragmentScope
 * subcomponent that declares no modules, so its graph adds only the seeded fragment to what the
 * parent exposes.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.searchfilter.SearchMultiChoiceFragment;

@Module(subcomponents = SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.class)
public abstract class SearchFilterActivityModule_SearchMultiChoiceFragment {
  private SearchFilterActivityModule_SearchMultiChoiceFragment() {}

  /**
   * Adds one map entry keyed by SearchMultiChoiceFragment. A second binding of that key in one
   * component would be rejected by Dagger at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchMultiChoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchMultiChoiceFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SearchMultiChoiceFragmentSubcomponent extends AndroidInjector<SearchMultiChoiceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchMultiChoiceFragment> {}
  }
}
