/*
 * Dagger module that declares an activity-scoped subcomponent for injecting AccountActivity, with
 * AccountActivityModule supplying its bindings. A parent component that includes this module can
 * build the subcomponent for an AccountActivity.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.account.AccountActivity;

@dagger.Module(subcomponents = CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.class)
public abstract class CommonActivitiesModule_AccountActivity {

  @ActivityScope
  @dagger.Subcomponent(modules = AccountActivityModule.class)
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    /**
     * Seeded with the AccountActivity instance; ActivityScope bindings live with that
     * subcomponent.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivity> {}
  }
}
