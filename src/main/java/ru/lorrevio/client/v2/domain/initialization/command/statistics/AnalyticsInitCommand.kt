/*
 * Initialization step that starts analytics for the activity's application and then signals
 * completion. The injection in init fills the lateinit manager before doExecute reads it.
 */
package ru.lorrevio.client.v2.domain.initialization.command.statistics

import javax.inject.Inject

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.initialization.command.ActivityInitCommand
import ru.lorrevio.client.v2.injection.Injector

class AnalyticsInitCommand(startPoint: NavigationStartPoint) : ActivityInitCommand(startPoint) {

    @Inject
    lateinit var mAnalyticsManager: AnalyticsManager

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        mAnalyticsManager.initAnalytics(activity.application)
        // Completion is reported right after the initAnalytics call returns.
        notifyOnFinish()
    }

}
