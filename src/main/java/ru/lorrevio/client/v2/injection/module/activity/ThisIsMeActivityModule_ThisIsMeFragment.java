/*
 * Registers ThisIsMeCardFragment for class-keyed injection. The bound builder is seeded with that
 * fragment and built into a FragmentScope subcomponent using ThisIsMeFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.ThisIsMeFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.feature.thisisme.presentation.card.ThisIsMeCardFragment;

@Module(subcomponents = ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.class)
public abstract class ThisIsMeActivityModule_ThisIsMeFragment {
  private ThisIsMeActivityModule_ThisIsMeFragment() {}

  /**
   * The map key is ThisIsMeCardFragment, and the subcomponent and builder below are typed to it,
   * so the key and those types must change together.
   */
  @Binds
  @IntoMap
  @ClassKey(ThisIsMeCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThisIsMeFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ThisIsMeFragmentModule.class)
  @FragmentScope
  public interface ThisIsMeFragmentSubcomponent extends AndroidInjector<ThisIsMeCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThisIsMeCardFragment> {}
  }
}
