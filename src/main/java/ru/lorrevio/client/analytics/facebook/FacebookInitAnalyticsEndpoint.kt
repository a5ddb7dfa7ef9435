/*
 * Turns on Facebook SDK logging of access tokens and app events when analytics start, and sets no
 * other SDK option.
 */
package ru.lorrevio.client.analytics.facebook

import android.app.Application

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.InitAnalyticsEndpoint

class FacebookInitAnalyticsEndpoint @Inject constructor(

    ) : InitAnalyticsEndpoint {

    override fun initAnalytics(app: Application) {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }
}
