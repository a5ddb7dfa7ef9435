/*
 * Adds VipCardsPromoActivity to Dagger Android's class-keyed injector map. When that activity is
 * injected, the builder bound here creates a subcomponent with VipCardsPromoActivityModule, and
 * that subcomponent supplies the activity's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;

@Module(subcomponents = CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.class)
public abstract class CommonActivitiesModule_VipCardsPromoActivity {
  private CommonActivitiesModule_VipCardsPromoActivity() {}

  /**
   * The lookup uses the concrete class, so a subclass of VipCardsPromoActivity would need its own
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(VipCardsPromoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VipCardsPromoActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VipCardsPromoActivityModule.class)
  @ActivityScope
  public interface VipCardsPromoActivitySubcomponent extends AndroidInjector<VipCardsPromoActivity> {
    /**
     * The activity is seeded into the graph before build(), so it can be requested as a dependency
     * inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VipCardsPromoActivity> {}
  }
}
