/*
 * Makes PopularityFragment injectable through Dagger Android. Its class maps to a builder for a
 * fragment-scoped subcomponent that installs PopularityFragmentModule and sees its parent's
 * bindings, and a dispatching injector uses it to fill the fragment's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PopularityFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.popularity.PopularityFragment;

@Module(subcomponents = PopularityActivityModule_PopularityFragment.PopularityFragmentSubcomponent.class)
public abstract class PopularityActivityModule_PopularityFragment {
  private PopularityActivityModule_PopularityFragment() {}

  /**
   * The Builder is the map value, so each injection starts a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PopularityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularityFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from PopularityFragmentModule exist once per subcomponent instance.
   */
  @Subcomponent(modules = PopularityFragmentModule.class)
  @FragmentScope
  public interface PopularityFragmentSubcomponent extends AndroidInjector<PopularityFragment> {
    /**
     * The seeded fragment is available to PopularityFragmentModule's bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PopularityFragment> {}
  }
}
