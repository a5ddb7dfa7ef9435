/*
 * Groups sales-flow exceptions; the nested one signals inconsistent state after VIP compensation.
 */
package ru.lorrevio.client.core_module.products.flow

class SalesFlowException {

    class VipCompensationStateException() : IllegalStateException("Inconsistent state after VIP Compensation")
}
