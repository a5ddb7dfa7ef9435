package unnamed

internal class ResetApiErrorsCommand : BasePresenter() {
    /**
     * Both resets complete before the trace step and finish().
     */
    override fun execute() {
        ErrorResolver.clearAll()
        ApiCallManager.reset()

        StartupTracer.logStep("[COLD_PHASE] ResetApiErrorsCommand#notifyOnFinish")

        finish()
    }
}
