/*
 * Holds one link row: its category, a string resource title and its URL.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.annotation.StringRes

data class LinkInfo(val category: LinkCategory, @StringRes val title: Int, val url: String)
