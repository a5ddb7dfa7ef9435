/*
 * Lets FieldNumberRangeFragment be injected by class. The enclosing component's factory map holds
 * this subcomponent's builder, which has no modules of its own.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberRangeFragment;

@Module(subcomponents = SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.class)
public abstract class SearchFilterActivityModule_FieldNumberRangeFragment {
  private SearchFilterActivityModule_FieldNumberRangeFragment() {}

  /**
   * The key is the exact runtime class. Because the lookup uses getClass, any subclass would need
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FieldNumberRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FieldNumberRangeFragmentSubcomponent.Builder builder);

  /**
   * Each injection gets a separate subcomponent, so FragmentScope instances are not shared across
   * fragments.
   */
  @Subcomponent
  @FragmentScope
  public interface FieldNumberRangeFragmentSubcomponent extends AndroidInjector<FieldNumberRangeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FieldNumberRangeFragment> {}
  }
}
