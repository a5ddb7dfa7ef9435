/*
 * Registers FieldMultiChoiceFragment in the class-keyed injector map through a FragmentScope
 * subcomponent with no modules, which adds nothing of its own beyond the seeded fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment;

@Module(subcomponents = SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.class)
public abstract class SearchFilterActivityModule_FieldMultiChoiceFragment {
  private SearchFilterActivityModule_FieldMultiChoiceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FieldMultiChoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FieldMultiChoiceFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface FieldMultiChoiceFragmentSubcomponent extends AndroidInjector<FieldMultiChoiceFragment> {
    /**
     * Calling create on this builder seeds the fragment and builds a new subcomponent each time.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FieldMultiChoiceFragment> {}
  }
}
