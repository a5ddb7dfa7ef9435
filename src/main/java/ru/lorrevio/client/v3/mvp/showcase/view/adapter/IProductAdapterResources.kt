/*
 * Supplies the display string for a product quantity.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

interface IProductAdapterResources {

    fun getProductQuantityString(amount: Int): String
}
