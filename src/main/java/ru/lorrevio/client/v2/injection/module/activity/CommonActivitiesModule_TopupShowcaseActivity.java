/*
 * Registers ChargeAccountActivity with Dagger Android. Its class is the map key, and the value is
 * the builder of a subcomponent that installs ChargeAccountActivityModule. An injection request
 * for that activity therefore creates the subcomponent and fills the activity's fields from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;

@Module(subcomponents = CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.class)
public abstract class CommonActivitiesModule_TopupShowcaseActivity {
  private CommonActivitiesModule_TopupShowcaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChargeAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChargeAccountActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChargeAccountActivityModule.class)
  @ActivityScope
  public interface ChargeAccountActivitySubcomponent extends AndroidInjector<ChargeAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargeAccountActivity> {}
  }
}
