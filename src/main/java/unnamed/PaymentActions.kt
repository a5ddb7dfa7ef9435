/*
 * Navigation contract that adds tryAnotherPayment and tryToMakeTop to the base navigation.
 */
package unnamed

interface PaymentActions : BaseNavigation {
    fun tryAnotherPayment()
    fun tryToMakeTop()
}
