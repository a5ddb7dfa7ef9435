package ru.lorrevio.client.v3.mvp.searchfilter.model

import android.content.res.Resources

/**
 * Maps the search filter's values to the screen's texts; holds the app's [Resources] it reads
 * them from (as SearchFilterMapper_Factory builds it).
 */
class SearchFilterMapper(val resources: Resources)
