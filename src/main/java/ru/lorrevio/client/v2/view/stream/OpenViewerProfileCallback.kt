/*
 * Asks the host to open a viewer's profile by numeric id.
 */
package ru.lorrevio.client.v2.view.stream

interface OpenViewerProfileCallback {
    fun openViewerProfile(profileId: Int)
}
