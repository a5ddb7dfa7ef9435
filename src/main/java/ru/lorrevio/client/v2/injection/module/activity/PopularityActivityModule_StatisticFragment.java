/*
 * Registers an injector factory for StatisticFragment so Dagger's dispatching injector can find it
 * by class and build a new fragment-scoped subcomponent that injects it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.StatisticFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.popularity.StatisticFragment;

@Module(subcomponents = PopularityActivityModule_StatisticFragment.StatisticFragmentSubcomponent.class)
public abstract class PopularityActivityModule_StatisticFragment {
  private PopularityActivityModule_StatisticFragment() {}

  /**
   * Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory. Binding it
   * under the StatisticFragment key therefore puts it into the class-keyed factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(StatisticFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatisticFragmentSubcomponent.Builder builder);

  /**
   * Bindings from StatisticFragmentModule marked with FragmentScope are cached per subcomponent,
   * which means once per injected fragment.
   */
  @Subcomponent(modules = StatisticFragmentModule.class)
  @FragmentScope
  public interface StatisticFragmentSubcomponent extends AndroidInjector<StatisticFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatisticFragment> {}
  }
}
