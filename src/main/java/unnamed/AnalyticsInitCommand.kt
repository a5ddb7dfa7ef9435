/*
 * Startup initialization step that passes the application object to the analytics manager,
 * optionally timed by a tracer, then signals completion through notifyOnFinish.
 */
package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import android.app.Application
import dagger.Lazy
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication

class AnalyticsInitCommand: BaseInitializationCommand() {

    @Inject lateinit var mAnalyticsManager: Lazy<AnalyticsManager>
    @Inject lateinit var tracer: Lazy<PaymentTracer>

    init {
        // Fills the injected Lazy fields at construction; neither the manager nor the tracer is
        // created until its get() is first called.
        Injector.appComponent().inject(this)
    }

    override fun doExecute() {
        // Read once so the tracer's start and finish below always pair up, even if the flag
        // changes while the manager initializes.
        val isColdPhaseEnabled = ColdPhaseStatus.enabled()

        if (isColdPhaseEnabled) {
            StartupTracer.logStep("[COLD_PHASE] AnalyticsInitCommand#doExecute")
            tracer.get().start("AnalyticsInit")
        }

        val analyticsManager = mAnalyticsManager.get()
        analyticsManager.onApplicationCreate(MambaApplication.getInstance().applicationContext as Application)

        if (isColdPhaseEnabled) {
            tracer.get().finish("AnalyticsInit")
            StartupTracer.logStep("[COLD_PHASE] AnalyticsInitCommand#notifyOnFinish")
        }
        notifyOnFinish()
    }
}
