/*
 * Stores which A/B test variant the app assigned to each named test group.
 */
package ru.lorrevio.client.v2.data.source.local.account

interface IAbTestLocalSource {

    fun getAbTestGroup(groupName: String) : String

    fun setAbTestGroup(groupName: String, groupValue: String)

    fun clear()
}
