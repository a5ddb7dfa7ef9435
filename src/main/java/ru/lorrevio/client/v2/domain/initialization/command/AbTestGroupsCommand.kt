/*
 * Init command that asks the settings controller to fetch A/B test groups for a fixed pair of ids
 * and then finishes at once. Dependencies come from the app component in the init block, so the
 * controller is set before doExecute can run.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.injection.Injector
import unnamed.StringResultCallback

class AbTestGroupsCommand(startPoint: NavigationStartPoint) : ActivityInitCommand(startPoint) {

    init {
        Injector.getAppComponent().inject(this)
    }

    @Inject
    lateinit var abTestsController: SystemSettingsController

    private val abTestGroupIds = listOf("featuredPhotosHits", "photoUpload")

    override fun doExecute() {
        LogHelper.d(logTag, "Start loading abTests groups for ids $abTestGroupIds")
        abTestsController.fetchAbTestGroup(abTestGroupIds, object : StringResultCallback {

            override fun onSuccess(successMessage: String?) {
                LogHelper.d(logTag, "On loading abTests group list success")
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                LogHelper.d(logTag, "On loading abTests group list error")
            }
        })
        // Called right after the fetch is started, not from the callback, so the init chain moves
        // on without waiting; the callbacks above only log the outcome.
        notifyOnFinish()
    }
}
