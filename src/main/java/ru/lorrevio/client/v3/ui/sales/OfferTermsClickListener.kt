/*
 * Turns a tap on any offer-terms link into a call to the payment callback, ignoring which link
 * index was tapped.
 */
package ru.lorrevio.client.v3.ui.sales

import unnamed.OnIndexSelectedListener

internal class OfferTermsClickListener(
    private val callback: PaymentViewCreator.PaymentViewCallback
): OnIndexSelectedListener {

    override fun onItemSelected(index: Int) {
        callback.onOfferTermsClick()
    }
}
