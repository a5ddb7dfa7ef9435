/*
 * Asks the host to open or to close the suspicious block.
 */
package ru.lorrevio.client.v2.view.stream

interface OpenSuspiciousBlockCallback {

    fun openSuspiciousBlock()

    fun closeSuspiciousBlock()

}
