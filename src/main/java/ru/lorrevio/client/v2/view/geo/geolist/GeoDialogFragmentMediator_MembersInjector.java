/*
 * A Dagger members injector for the geo dialog mediator. It holds providers for the location
 * controller, the permissions interactor and the location-update interactor. injectMembers takes
 * one value from each and assigns it to the matching public field on the mediator. The static
 * methods each set a single field and can be used independently of an injector instance. No field
 * is checked for null, so whatever a provider returns is stored as is.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

public final class GeoDialogFragmentMediator_MembersInjector implements MembersInjector<GeoDialogFragmentMediator> {
    /**
     * Each provider is resolved only when injectMembers runs, not when the injector is built.
     */
    public final Provider<GeoLocationController> geoLocationControllerProvider;

    public final Provider<PermissionsInteractor> permissionsInteractorProvider;

    public final Provider<LocationUpdateInteractor> locationUpdateInteractorProvider;

    public GeoDialogFragmentMediator_MembersInjector(Provider<GeoLocationController> geoLocationControllerProvider, Provider<PermissionsInteractor> permissionsInteractorProvider, Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {  
        this.geoLocationControllerProvider = geoLocationControllerProvider;
        this.permissionsInteractorProvider = permissionsInteractorProvider;
        this.locationUpdateInteractorProvider = locationUpdateInteractorProvider;
    }

    /**
     * A factory that only wraps the three providers in a new injector.
     */
    public static MembersInjector<GeoDialogFragmentMediator> create(Provider<GeoLocationController> geoLocationControllerProvider, Provider<PermissionsInteractor> permissionsInteractorProvider, Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {  
        return new GeoDialogFragmentMediator_MembersInjector(geoLocationControllerProvider, permissionsInteractorProvider, locationUpdateInteractorProvider);
   }

    @Override
    public void injectMembers(GeoDialogFragmentMediator instance) {  
        // Assigns in a fixed order: controller, then permissions, then location updates. Each
        // get() happens at this point.
        injectMGeoLocationController(instance, geoLocationControllerProvider.get());
        injectMPermissionsInteractor(instance, permissionsInteractorProvider.get());
        injectMLocationInteractor(instance, locationUpdateInteractorProvider.get());
    }

    /**
     * A plain field write. Calling it again replaces the controller that was injected earlier.
     */
    public static void injectMGeoLocationController(GeoDialogFragmentMediator instance, GeoLocationController geoLocationController) {
        instance.geoLocationController = geoLocationController;
    }

    public static void injectMPermissionsInteractor(GeoDialogFragmentMediator instance, PermissionsInteractor permissionsInteractor) {
        instance.permissionsInteractor = permissionsInteractor;
    }

    /**
     * Despite its name, this sets the locationUpdateInteractor field.
     */
    public static void injectMLocationInteractor(GeoDialogFragmentMediator instance, LocationUpdateInteractor locationUpdateInteractor) {
        instance.locationUpdateInteractor = locationUpdateInteractor;
    }
}
