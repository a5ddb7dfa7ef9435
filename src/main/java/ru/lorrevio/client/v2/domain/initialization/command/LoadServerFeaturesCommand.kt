/*
 * Init command that loads server feature flags through the settings controller and completes only
 * when the callback answers, so the chain waits on the network reply. An error ends it through
 * notifyOnError; success logs each recognised feature and then finishes.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.Feature

class LoadServerFeaturesCommand(startPoint: NavigationStartPoint): ActivityInitCommand(startPoint) {

    init {
        Injector.getInitializationComponent(startPoint).inject(this)
    }

    @Inject
    lateinit var featureController: SystemSettingsController

    override fun doExecute() {
        featureController.fetchApiFeatures(object : Callbacks.CheckFeaturesCallback {

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                notifyOnError("Feature flags load error")
            }

            override fun onFeaturesReceived(features: IFeatureList) {
                writeLog("Feature flags are loaded")

                // features is cut into chunks of four (the last may be shorter), and each chunk is
                // looked up with Feature.find, with unmatched chunks skipped; when features is
                // null nothing is logged, but the command still finishes.
                features.features?.chunked(4)?.forEach { featureString ->
                    var feature = Feature.find(featureString)
                    if (feature != null) {
                        LogHelper.d("LoadServerFeaturesCommand", "$feature enabled by Server")
                    }
                }
                notifyOnFinish()
            }
        })

    }
}
