/*
 * Holds the application-wide Dagger component in a static field that the constructor builds from
 * the application, and hands out that component and subcomponents derived from it. The static
 * getters read the field directly, so the constructor must run first. Before that, getAppComponent
 * returns null and the other two getters throw NullPointerException. Each new Injector replaces
 * the shared component.
 */
package ru.lorrevio.client.v2.injection;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.injection.component.ApplicationComponent;
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent;
import ru.lorrevio.client.v2.injection.component.InitializationComponent;
import ru.lorrevio.client.v2.injection.component.StreamerComponent;
import ru.lorrevio.client.v2.injection.module.ApplicationModule;
import ru.lorrevio.client.v2.injection.module.InitializationModule;

public class Injector {
    public static ApplicationComponent appComponent;

    public Injector(MambaApplication application) {
        appComponent = buildAppComponent(application);
    }

    public static ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public static InitializationComponent getInitializationComponent(NavigationStartPoint startPoint) {
        // Each call builds a new subcomponent with a fresh module for the given start point.
        return appComponent.plusInitializationComponent(new InitializationModule(startPoint));
    }

    public static StreamerComponent getStreamerComponent() {
        return appComponent.plusStreamerComponent();
    }

    public final ApplicationComponent buildAppComponent(MambaApplication application) {
        // The same application object is bound into the graph and passed to ApplicationModule, so
        // both see one instance.
        return DaggerApplicationComponent.builder()
                .application(application)
                .applicationModule(new ApplicationModule(application))
                .build();
    }
}
