/*
 * Ignores only the items found in the list by equals, so an empty list ignores nothing.
 */
package ru.lorrevio.client.v3.domain.network.resolve

class IgnoreCustomAlgorithm<IgnoreData>(private val ignoreList: List<IgnoreData>) : IgnoreApiRegularDataAlgorithm<IgnoreData> {

    override fun shouldBeIgnored(data: IgnoreData): Boolean {
        return ignoreList.contains(data)
    }
}
