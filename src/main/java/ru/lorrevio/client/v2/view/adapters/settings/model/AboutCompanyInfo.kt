/*
 * Pairs a string-resource title with a URL for one company-info entry.
 */
package ru.lorrevio.client.v2.view.adapters.settings.model

import androidx.annotation.StringRes

data class AboutCompanyInfo(
    @StringRes
    val title: Int,
    val url: String
)
