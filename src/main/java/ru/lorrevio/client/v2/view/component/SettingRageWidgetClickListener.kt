/*
 * Callback receiving a clicked setting widget's title and its from and to values.
 */
package ru.lorrevio.client.v2.view.component

interface SettingRageWidgetClickListener {
    fun onSettingRageWidgetClick(title: String, from: Int, to: Int)
}
