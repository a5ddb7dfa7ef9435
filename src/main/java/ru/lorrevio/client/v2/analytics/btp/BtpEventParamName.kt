/*
 * Holds the parameter keys that BtpStatEvent.addParam recognises.
 */
package ru.lorrevio.client.v2.analytics.btp

class BtpEventParamName {
    companion object {
        const val SERVICE = "service"
        const val OPERATION = "operation"
        const val CONTEXT = "context"
    }
}
