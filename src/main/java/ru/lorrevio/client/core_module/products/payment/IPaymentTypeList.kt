/*
 * Declares a set of payment options and which one is chosen.
 */
package ru.lorrevio.client.core_module.products.payment

interface IPaymentTypeList {

    fun getChoosen(): IPaymentType

    fun getPaymentTypes(): List<IPaymentType>
}
