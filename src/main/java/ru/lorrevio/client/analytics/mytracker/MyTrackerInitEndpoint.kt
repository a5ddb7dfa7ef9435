/*
 * Starts MyTracker for the app. User params are refreshed, launch tracking is enabled and debug
 * mode is turned off, all before initTracker runs with the app id from resources.
 */
package ru.lorrevio.client.analytics.mytracker

import android.app.Application
import com.my.tracker.MyTracker
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.analytics.InitAnalyticsEndpoint
import ru.lorrevio.client.v2.utils.debug

class MyTrackerInitEndpoint @Inject constructor(
        private val userInfoUpdater: MyTrackerUserInfoUpdater)
    : InitAnalyticsEndpoint {
    override fun initAnalytics(app: Application) {
        userInfoUpdater.update()
        debug(this, "MyTracker init")
        MyTracker.getTrackerConfig().setTrackingLaunchEnabled(true)
        MyTracker.setDebugMode(false)
        MyTracker.initTracker(app.getString(R.string.my_tracker_app_id), app)
    }
}
