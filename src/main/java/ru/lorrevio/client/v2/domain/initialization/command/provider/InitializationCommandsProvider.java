/*
 * Builds the activity-level initialization command lists for a NavigationStartPoint, one list per
 * int event code. provide handles 1, 2, 3, 4 and 6 and returns null for anything else; the build
 * methods create new commands on each call, reading the current startPoint, eventSource and
 * settings fields at that moment. Unlike ApplicationCommandsProvider, settings are optional here:
 * without them the start-screen check is off. Which commands appear depends on that flag and on
 * whether the start point currently has an activity.
 */
package ru.lorrevio.client.v2.domain.initialization.command.provider;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.domain.initialization.command.AbTestGroupsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.BranchIoInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckAuthInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckInvitationCoinsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckNonStoppedStreamInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckUnprocessedInvitationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.EdnaAuthorizeCommand;
import ru.lorrevio.client.v2.domain.initialization.command.EdnaSetupCommand;
import ru.lorrevio.client.v2.domain.initialization.command.FetchVipDailyMaxContactsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.HoroscopeResetAvailabilityInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ICommand;
import ru.lorrevio.client.v2.domain.initialization.command.InferStartScreenInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LaunchTypeDetectionInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadServerFeaturesCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadChatSettingsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadSystemSettingsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.PromoPopupsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.RegistrationSyncCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ReminderNotificationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateCountersCommand;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateNotificationSubscriptionsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.CheckPushSettingsCommand;

public class InitializationCommandsProvider implements ICommandsProvider {

    /**
     * Stays null when the single-argument constructor is used, and is then passed as null to
     * PromoPopupsInitCommand.
     */
    public CoubstatEventSource eventSource;
    /**
     * Must be non-null, because the startup and push-settings builders call asActivity on it.
     */
    public NavigationStartPoint startPoint;
    public CommandsProviderSettings settings;

    public InitializationCommandsProvider(NavigationStartPoint startPoint) {
        this.startPoint = startPoint;
    }

    public InitializationCommandsProvider(NavigationStartPoint startPoint, CoubstatEventSource eventSource) {
        this(startPoint);
        this.eventSource = eventSource;
    }

    /**
     * List order is fixed: the auth check, system settings and A/B groups come before start-screen
     * inference, and the chat settings and counter steps come last.
     */
    public final List<ICommand> buildAuthCommands() {
        List<ICommand> commands = new ArrayList<>();
        commands.add(new CheckAuthInitCommand(startPoint));
        commands.add(new LoadSystemSettingsInitCommand(startPoint));
        commands.add(new AbTestGroupsCommand(startPoint));

        // Null settings count as false. Example: with no settings the list holds eight commands
        // and InferStartScreenInitCommand gets false; with the flag true it holds nine, the
        // horoscope reset step sitting just before start-screen inference.
        boolean checkStartScreen = settings != null && settings.shouldCheckStartScreen();

        if (checkStartScreen) {
            commands.add(new HoroscopeResetAvailabilityInitCommand(startPoint));
        }

        commands.add(new InferStartScreenInitCommand(startPoint, checkStartScreen));
        commands.add(new EdnaAuthorizeCommand());
        commands.add(new FetchVipDailyMaxContactsCommand());
        commands.add(new LoadChatSettingsCommand());
        commands.add(new UpdateCountersCommand());

        return commands;
    }

    public final List<ICommand> buildStartupCommands() {
        List<ICommand> commands = new ArrayList<>();

        commands.add(new BranchIoInitCommand(startPoint));

        // Looked up on every build; AdInitCommand needs a FragmentActivity, so it is left out when
        // asActivity returns null, giving five commands instead of six.
        FragmentActivity activity = startPoint.asActivity();

        if (activity != null) {
            commands.add(new AdInitCommand(activity));
        }

        commands.add(new AnalyticsInitCommand(startPoint));
        commands.add(new LaunchTypeDetectionInitCommand(startPoint));
        commands.add(new LoadServerFeaturesCommand(startPoint));
        commands.add(new EdnaSetupCommand());

        return commands;
    }

    public final List<ICommand> buildReminderCommands() {
        // Returns an immutable single-element list, unlike the other builders' ArrayLists, so
        // callers cannot add to it.
        return Collections.singletonList(new ReminderNotificationInitCommand(startPoint));
    }

    public final List<ICommand> buildPopupCommands() {
        List<ICommand> commands = new ArrayList<>();
        // eventSource goes in as currently stored; the other four commands get startPoint or
        // nothing.
        commands.add(new PromoPopupsInitCommand(startPoint, eventSource));
        commands.add(new CheckInvitationCoinsInitCommand(startPoint));
        commands.add(new CheckUnprocessedInvitationInitCommand());
        commands.add(new CheckNonStoppedStreamInitCommand(startPoint));
        commands.add(new UpdateNotificationSubscriptionsCommand(startPoint));

        return commands;
    }

    public final List<ICommand> buildPushSettingsCommands() {
        List<ICommand> commands = new ArrayList<>();

        // CheckPushSettingsCommand is built from the activity, so without one the list holds only
        // the two sync commands.
        FragmentActivity activity = startPoint.asActivity();

        if (activity != null) {
            commands.add(new CheckPushSettingsCommand(activity));
        }
        commands.add(new RegistrationSyncCommand());
        commands.add(new unnamed.PushTokenSyncCommand());

        return commands;
    }

    @Nullable
    @Override
    public List<ICommand> provide(int event) {
        switch (event) {
            case 1: // activity created
                return buildStartupCommands();
            case 2: // new session
                return buildAuthCommands();
            case 3: // popups
                return buildPopupCommands();
            case 4: // reminder
                return buildReminderCommands();
            case 6: // after authorization
                return buildPushSettingsCommands();
        }

        // Codes 0, 5 and 7 belong to ApplicationCommandsProvider and, like any other unhandled
        // code, yield null here.
        return null;
    }

    @Override
    public void setSettings(ICommandsProviderSettings settings) {
        // A null argument fails instanceof and throws too; on failure the earlier settings stay in
        // place.
        if (!(settings instanceof CommandsProviderSettings)) {
            throw new IllegalArgumentException("Settings should be CommandsProviderSettings class instance");
        }

        this.settings = (CommandsProviderSettings) settings;
    }
}
