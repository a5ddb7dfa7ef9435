/*
 * Initialization step that first clears ErrorResolver and resets ApiCallManager, logs a cold-phase
 * marker, then calls notifyOnFinish last.
 */
package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand

internal class ResetApiErrorsCommand : BaseInitializationCommand() {
    override fun doExecute() {
        ErrorResolver.clearAll()
        ApiCallManager.reset()

        StartupTracer.logStep("[COLD_PHASE] ResetApiErrorsCommand#notifyOnFinish")

        notifyOnFinish()
    }
}
