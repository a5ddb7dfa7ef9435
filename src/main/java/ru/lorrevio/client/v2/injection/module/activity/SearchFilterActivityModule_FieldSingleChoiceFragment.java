/*
 * Contributes FieldSingleChoiceFragment to the class-keyed map of injector factories. The entry is
 * backed by a FragmentScope subcomponent with no modules, which relies on the seeded fragment and
 * the parent component's bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment;

@Module(subcomponents = SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.class)
public abstract class SearchFilterActivityModule_FieldSingleChoiceFragment {
  /**
   * The constructor is private because Dagger reads only the abstract declarations and never
   * creates this module.
   */
  private SearchFilterActivityModule_FieldSingleChoiceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FieldSingleChoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FieldSingleChoiceFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface FieldSingleChoiceFragmentSubcomponent extends AndroidInjector<FieldSingleChoiceFragment> {
    /**
     * The seeded fragment is available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FieldSingleChoiceFragment> {}
  }
}
