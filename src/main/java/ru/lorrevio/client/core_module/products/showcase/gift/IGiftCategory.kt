/*
 * Gift category with an integer id, a name and the gifts in it.
 */
package ru.lorrevio.client.core_module.products.showcase.gift

interface IGiftCategory {

    val id: Int

    val name: String

    val gifts: List<IGift>

}
