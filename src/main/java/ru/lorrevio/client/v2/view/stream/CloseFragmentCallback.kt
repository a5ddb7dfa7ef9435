/*
 * Asks the host to close a fragment, identified by an optional tag.
 */
package ru.lorrevio.client.v2.view.stream

interface CloseFragmentCallback {
    fun closeFragment(tag: String?)
}
