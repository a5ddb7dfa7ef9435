package unnamed

class PushTokenSyncCommand : BasePresenter() {
    lateinit var pushRepository: Provider<PushRepository>

    init {
        // Injection runs in init, so the lateinit repository is set before onFinish.
        AppHolder.getAppComponent().inject(this)
    }

    override fun onFinish() {
        pushRepository.get().syncPushToken()
        StartupTracer.logStep("[COLD_PHASE] PushTokenSyncCommand#onFinish")
        complete()
    }
}
