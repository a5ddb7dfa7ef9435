/*
 * Makes SearchSingleChoiceFragment injectable through the class-keyed factory map. Its
 * subcomponent lists no modules and draws on the seeded fragment and the parent component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.searchfilter.SearchSingleChoiceFragment;

@Module(subcomponents = SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.class)
public abstract class SearchFilterActivityModule_SearchSingleChoiceFragment {
  private SearchFilterActivityModule_SearchSingleChoiceFragment() {}

  /**
   * The dispatching lookup uses the instance's exact class, so only SearchSingleChoiceFragment
   * itself hits this entry, not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchSingleChoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSingleChoiceFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SearchSingleChoiceFragmentSubcomponent extends AndroidInjector<SearchSingleChoiceFragment> {
    /**
     * Each create call seeds one fragment and builds one subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSingleChoiceFragment> {}
  }
}
