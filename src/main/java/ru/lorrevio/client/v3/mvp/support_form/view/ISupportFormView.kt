/*
 * Contract for the support form screen: a lifecycle view supplying its SupportFormViewModel, the
 * login, name, email and description strings, and a nullable activity context.
 */
package ru.lorrevio.client.v3.mvp.support_form.view

import android.content.Context

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel

interface ISupportFormView : IMvpLifecycleView {
    val viewModel: SupportFormViewModel

    val login: String
    val name: String
    val email: String
    val description: String

    fun getActivityContext(): Context?
}
