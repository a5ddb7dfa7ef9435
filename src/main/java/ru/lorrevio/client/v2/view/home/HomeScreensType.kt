/*
 * Holds integer page ids for the home screen, and a source-only IntDef annotation that limits Page
 * values to them.
 */
package ru.lorrevio.client.v2.view.home

import androidx.annotation.IntDef

class HomeScreensType {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(PAGE_UNDEFINED, PAGE_SEARCH, PAGE_ENCOUNTERS)
    annotation class Page

    companion object {
        const val PAGE_UNDEFINED    = -1
        const val PAGE_SEARCH       = 0
        const val PAGE_ENCOUNTERS   = 1
    }
}
