/*
 * Ignores the items absent from the list, compared by equals, so an empty list ignores everything.
 */
package ru.lorrevio.client.v3.domain.network.resolve

class IgnoreBesidesAlgorithm<IgnoreData>(private val ignoreList: List<IgnoreData>) : IgnoreApiRegularDataAlgorithm<IgnoreData> {

    override fun shouldBeIgnored(data: IgnoreData): Boolean {
        return !ignoreList.contains(data)
    }
}
