/*
 * Gives SearchFilterActivity its injector: the entry keyed by SearchFilterActivity.class holds
 * this subcomponent's builder, and each injection builds a subcomponent from
 * SearchFilterActivityModule and the parent bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterActivity;

/**
 * Naming the subcomponent here lets the parent supply its Builder to the binding below.
 */
@Module(subcomponents = CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.class)
public abstract class CommonActivitiesModule_SearchFilterActivity {
  private CommonActivitiesModule_SearchFilterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFilterActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SearchFilterActivityModule.class)
  @ActivityScope
  public interface SearchFilterActivitySubcomponent extends AndroidInjector<SearchFilterActivity> {
    /**
     * Dagger implements this builder and its build method.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFilterActivity> {}
  }
}
