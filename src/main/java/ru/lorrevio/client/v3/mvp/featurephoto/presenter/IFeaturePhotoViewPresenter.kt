/*
 * Contract for a featured-photo purchase presenter: the view reports photo and product choices,
 * payment attempts and payment results, and can request a showcase reload or the current gender.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import android.content.Intent
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import unnamed.PaymentProduct

interface IFeaturePhotoViewPresenter : ILifecyclePresenter {
    fun tryFeaturePhoto()
    fun tryAnotherPayment()
    fun onPhotoSelected(index: Long)
    fun onProductSelected(productModel: PaymentProduct)
    fun processAdvancedPaymentResult(data: Intent?)
    fun reloadShowcase()
    fun getCurrentGender(): Gender
}
