/*
 * Dagger subcomponent built from InitializationModule under @InitializationScope whose
 * members-injection methods fill the @Inject fields and methods of the splash, home and
 * reject-content mediators and of the startup command objects. A caller gets an instance from its
 * parent component, then passes each mediator or command to the matching inject overload before
 * using that object.
 */
package ru.lorrevio.client.v2.injection.component;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.BranchIoInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckNonStoppedStreamInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.FingerprintCommand;
import ru.lorrevio.client.v2.domain.initialization.command.HoroscopeResetAvailabilityInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.InferStartScreenInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LaunchTypeDetectionInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadServerFeaturesCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadSystemSettingsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ReminderNotificationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateNotificationSubscriptionsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand;
import ru.lorrevio.client.v2.injection.module.InitializationModule;
import ru.lorrevio.client.v2.injection.scope.InitializationScope;
import ru.lorrevio.client.v2.view.home.HomeActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator;
import ru.lorrevio.client.v2.view.splash.SplashActivityMediator;

@Subcomponent(modules = InitializationModule.class)
@InitializationScope
public interface InitializationComponent {

    void inject(SplashActivityMediator dependant);
    void inject(HomeActivityMediator dependant);
    void inject(RejectContentActivityMediator dependant);

	/**
	 * A new command class that relies on field injection needs its own overload here before this
	 * component can fill its members.
	 */
	void inject(AdvProvidersInitCommand dependent);
    void inject(ApplicationInitCommand dependent);
	void inject(BranchIoInitCommand dependent);
    void inject(CheckNonStoppedStreamInitCommand dependent);
	void inject(@NotNull FingerprintCommand dependent);
    void inject(HoroscopeResetAvailabilityInitCommand dependent);
	void inject(InferStartScreenInitCommand dependent);
    void inject(LaunchTypeDetectionInitCommand dependent);
	void inject(LoadServerFeaturesCommand dependent);
	void inject(LoadSystemSettingsInitCommand dependent);
    void inject(ReminderNotificationInitCommand dependent);
	void inject(@NotNull UpdateNotificationSubscriptionsCommand dependent);

	// ТОП стата
	void inject(AnalyticsInitCommand dependent);

}
