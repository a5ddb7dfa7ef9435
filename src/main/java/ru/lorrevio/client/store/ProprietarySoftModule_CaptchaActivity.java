/*
 * Dagger module that declares a subcomponent for injecting CaptchaActivity, taking its bindings
 * from CaptchaActivityModule and using ActivityScope so scoped objects live as long as that
 * subcomponent.
 */
package ru.lorrevio.client.store;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.captcha.CaptchaActivityModule;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;

@dagger.Module(subcomponents = ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.class)
public abstract class ProprietarySoftModule_CaptchaActivity {

    @Subcomponent(modules = CaptchaActivityModule.class)
    @ActivityScope
    public interface CaptchaActivitySubcomponent extends AndroidInjector<CaptchaActivity> {
        /**
         * The empty builder is what the Android injector uses to create the subcomponent for each
         * activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CaptchaActivity> {
        }
    }
}
