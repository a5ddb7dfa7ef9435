/*
 * Loads server feature flags as a startup step, either in the background or by holding the step
 * until they arrive. When flags are already loaded and the device language equals the app's stored
 * language, it refreshes them asynchronously and finishes at once, updating the navigation menu
 * when new flags come. Otherwise it loads them, forcing the load when the languages differ, and
 * finishes the step only from the callback, with an error on failure.
 */
package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import dagger.Lazy
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v2.network.api.feature.Feature

class LoadServerFeaturesCommand : BaseInitializationCommand() {

    @Inject
    lateinit var featureController: Lazy<SystemSettingsController>

    @Inject
    lateinit var apiFeatureProvider: ApiFeatureProvider

    @Inject
    lateinit var navigationMenuUpdater: Lazy<NavigationMenuUpdater>

    @Inject
    lateinit var appSettingsGateway: AppSettings

    init {
        EventBus.getInstance().inject(this)
    }

    override fun doExecute() {
        StartupTracer.logStep("[COLD_PHASE] LoadServerFeaturesCommand#doExecute")
        // Need force loading only if language is not same as Device's
        val languageMatches = DeviceIds.getLanguage() == appSettingsGateway.language
        val forceLoadingOnLanguageMismatch = !languageMatches

        // If flags were loaded but the languages differ, the synchronous branch runs with force
        // set to true.
        if (apiFeatureProvider.isFeaturesLoaded && languageMatches) {
            log("Feature flags already loaded, load asynchronously")
            featureController.get().refreshFeatures(object : FeaturesCallback {
                override fun onFeaturesLoaded(iFeatureList: IFeatureList) {
                    navigationMenuUpdater.get().menu.update()
                }

                // Refresh errors are ignored and do not change the step's result.
                override fun onError(processErrorInfo: ProcessErrorInfo) {

                }
            })
            finish()
        } else {
            log("Feature flags loading synchronously")
            // Force loading if App language does not match Device language
            featureController.get().loadFeatures(object : FeaturesCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo) {
                    StartupTracer.logStep("[COLD_PHASE] LoadServerFeaturesCommand#onFinishError")
                    finishWithError("Feature flags load error")
                }

                override fun onFeaturesLoaded(iFeatureList: IFeatureList) {
                    log("Feature flags are loaded")
                    // The feature string is split by StringSplitter with 4, names that
                    // Feature.find does not match are dropped, and the rest are joined only for
                    // the verbose log.
                    iFeatureList.getFeatures()?.let { it ->
                        val serverFeatures = StringSplitter.split(it, 4)
                            ?.mapNotNull { Feature.find(it) }
                            ?.joinToString()
                        if (serverFeatures != null) {
                            AppLog.verbose("LoadServerFeaturesCommand", "$serverFeatures enabled by Server")
                        }
                    }
                    StartupTracer.logStep("[COLD_PHASE] LoadServerFeaturesCommand#onFinish")
                    finish()
                }
            }, forceLoadingOnLanguageMismatch)
        }
    }
}
