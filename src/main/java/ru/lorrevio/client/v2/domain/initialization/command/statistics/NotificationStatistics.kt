/*
 * String states "undefined", "off" and "on", under which the last push notification settings are
 * stored and compared.
 */
package ru.lorrevio.client.v2.domain.initialization.command.statistics

class NotificationStatistics {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Statistics

    companion object {
        const val UNDEFINED = "undefined"
        const val IS_OFF = "off"
        const val IS_ON = "on"
    }

}
