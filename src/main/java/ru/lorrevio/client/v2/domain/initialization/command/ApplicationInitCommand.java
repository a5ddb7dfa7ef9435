/*
 * Performs process-wide startup in a fixed sequence. It loads smiley and flag resources, sets up
 * the performance monitor and Timber logging, and runs the injected delegate. It then activates
 * AppMetrica, starts an ANR watchdog, stores the new-in-version build string and creates the
 * Branch instance. Every step runs synchronously inside doExecute, and completion is reported only
 * after all of them return.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.branch.referral.Branch;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor;
import ru.lorrevio.client.util.FlagsStorage;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.SmilesParser;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.info.BaseCommandInfo;
import ru.lorrevio.client.v2.domain.initialization.command.info.Priority;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.utils.ApplicationStatisticsManager;

import timber.log.Timber;

public class ApplicationInitCommand extends BaseInitializationCommand {

    @Inject
    public IAppSettingsGateway settingsGateway;
    @Inject
    public ApplicationInitDelegate initDelegate;
    @Inject
    public IAppPerformanceMonitor performanceMonitor;

    public final Application application;
    public final boolean debuggable;

    public ApplicationInitCommand(Application application, boolean debuggable) {
        // Named after the class's simple name with HIGH priority, unlike the NORMAL default of the
        // base constructor.
        super(new BaseCommandInfo(ApplicationInitCommand.class.getSimpleName(), Priority.HIGH));
        this.application = application;
        this.debuggable = debuggable;
        // Injection runs last in the constructor, so the @Inject fields are null before it;
        // anrListener is already set because field initializers run before this body.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doExecute() {
        SmilesParser.init(application);
        FlagsStorage.init(application.getResources());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        performanceMonitor.initWithApplication(application, debuggable);
        // Debuggable builds always get the debug tree; non-debuggable builds fall back to it only
        // when the monitor returns no tree.
        Timber.Tree timberTree = debuggable ? null : performanceMonitor.getTimberTree();
        if (null != timberTree) {
            Timber.plant(timberTree);
        } else {
            Timber.plant(new Timber.DebugTree() {
                @Override
                public String createStackElementTag(StackTraceElement element) {
                    return application.getPackageName() + ':' + super.createStackElementTag(element)
                            + ':' + element.getLineNumber();
                }
            });
        }

        initDelegate.init(application);

        /** yandex metrica initializing **/
        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(application.getString(R.string.yandex_ad_api_key))
                .build();
        AppMetrica.activate(application, config);

        ApplicationStatisticsManager.getInstance().notifyApplicationStarted();
        // The watchdog checks only the main thread and hands each detected hang to anrListener,
        // which logs it.
        new ANRWatchDog().setReportMainThreadOnly().setANRListener(anrListener).start();
        updateNewInVersionAppBuild();
        Branch.getAutoInstance(application);

        notifyOnFinish();
    }

    public final void updateNewInVersionAppBuild() {
        String newInAppBuild = application.getString(R.string.new_in_version_app_build);
        settingsGateway.setNewInVersionAppBuild(newInAppBuild);
    }

    /**
     * Writes each ANR twice: once under this command's log tag and once under a fixed ANR tag.
     */
    public ANRWatchDog.ANRListener anrListener = new ANRWatchDog.ANRListener() {
        @Override
        public void onAppNotResponding(ANRError anrError) {
            writeError("Catch ANR Report:\n" + anrError);
            LogHelper.e("ANR Watcher", anrError);

        }
    };

    /**
     * Supplied through injection; init receives the application after Timber is planted and before
     * AppMetrica is activated.
     */
    public interface ApplicationInitDelegate {
        void init(Application application);
    }
}
