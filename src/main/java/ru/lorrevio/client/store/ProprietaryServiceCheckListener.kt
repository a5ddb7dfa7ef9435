/*
 * Callback receiving whether a proprietary service check found it available.
 */
package ru.lorrevio.client.store

interface ProprietaryServiceCheckListener {
    fun onChecked(available: Boolean)
}
