/*
 * Builds IgnoreApiRegularDataAlgorithm filters. ignoreAll and ignoreNothing return shared
 * singletons cast to the caller's type. ignoreCustom ignores the items in the given list, and
 * ingoreBesides ignores every item not in it; both create a new object on each call.
 */
package ru.lorrevio.client.v3.domain.network.resolve

import kotlin.jvm.JvmStatic

class IgnoreAlgorithm {

    companion object {

        @JvmStatic
        fun <IgnoreData> ignoreAll(): IgnoreApiRegularDataAlgorithm<IgnoreData> {
            return IgnoreAllAlgorithm.getInstance<IgnoreData>() as IgnoreAllAlgorithm<IgnoreData>
        }

        @JvmStatic
        fun <IgnoreData> ignoreNothing(): IgnoreApiRegularDataAlgorithm<IgnoreData> {
            return IgnoreNothingAlgorithm.getInstance<IgnoreData>() as IgnoreNothingAlgorithm<IgnoreData>
        }

        @JvmStatic
        fun <IgnoreData> ignoreCustom(ignoreList: List<IgnoreData>): IgnoreApiRegularDataAlgorithm<IgnoreData> {
            return IgnoreCustomAlgorithm<IgnoreData>(ignoreList)
        }

        @JvmStatic
        fun <IgnoreData> ingoreBesides(ignoreList: List<IgnoreData>): IgnoreApiRegularDataAlgorithm<IgnoreData> {
            return IgnoreBesidesAlgorithm<IgnoreData>(ignoreList)
        }
    }
}
