/*
 * A Dagger members injector for the GDPR mediator. It keeps one provider for the controller and
 * one for the navigator. injectMembers takes a value from each provider and writes it into the
 * mediator's public fields. The static inject methods do one field each and can be called on their
 * own.
 */
package ru.lorrevio.client.v2.view.gdpr;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;

public final class GdprActivateFragmentMediator_MembersInjector implements MembersInjector<GdprActivateFragmentMediator> {
    public final Provider<GdprController> gdprControllerProvider;

    public final Provider<Navigator> navigatorProvider;

    public GdprActivateFragmentMediator_MembersInjector(Provider<GdprController> gdprControllerProvider, Provider<Navigator> navigatorProvider) {  
        this.gdprControllerProvider = gdprControllerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * A factory that simply wraps the two providers. Nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<GdprActivateFragmentMediator> create(Provider<GdprController> gdprControllerProvider, Provider<Navigator> navigatorProvider) {  
        return new GdprActivateFragmentMediator_MembersInjector(gdprControllerProvider, navigatorProvider);
   }

    @Override
    public void injectMembers(GdprActivateFragmentMediator instance) {  
        // Calls get() on each provider at injection time, the controller first and then the
        // navigator. Whether the instance is new or shared depends on how the provider is scoped.
        injectMGdprController(instance, gdprControllerProvider.get());
        injectMNavigator(instance, navigatorProvider.get());
    }

    /**
     * A plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectMGdprController(GdprActivateFragmentMediator instance, GdprController gdprController) {
        instance.gdprController = gdprController;
    }

    public static void injectMNavigator(GdprActivateFragmentMediator instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
