/*
 * Saves addresses, phones and emails through the identity API and loads label choices for the
 * identity edit view. Each save picks an add or an edit request by editId and passes the resulting
 * Single to subscribe, which hands the saved card to the view or shows an error toast. Every
 * subscription joins one CompositeDisposable, which onDestroy disposes.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.widget.Toast
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import com.vk.superapp.core.extensions.withProgress
import unnamed.IdentityEditContractPresenter
import unnamed.IdentityEditView
import unnamed.ServiceLocator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VkIdentityEditContractCommon {

    open class PresenterImpl(val view: IdentityEditView) : IdentityEditContractPresenter {

        private var labels: List<WebIdentityLabel> = emptyList()

        private val disposables = CompositeDisposable()

        override fun saveAddress(
            label: WebIdentityLabel,
            specifiedAddress: String,
            countryId: Int,
            regionId: Int,
            postalCode: String,
            editId: Int
        ) {
            // editId 0 means a new entry, so the add call is used; any other value names the entry
            // to edit. The same rule holds in savePhone and saveEmail.
            if (editId == 0) {
                subscribe(
                    ServiceLocator.api().identity.addAddress(
                        label,
                        specifiedAddress,
                        countryId,
                        regionId,
                        postalCode
                    )
                )
            } else {
                // For an edit, specifiedAddress fills both address and specifiedAddress, and
                // postalCode goes into additional.
                subscribe(
                    ServiceLocator.api().identity.editAddress(
                        WebIdentityAddress(
                            label = label,
                            address = specifiedAddress,
                            additional = postalCode,
                            specifiedAddress = specifiedAddress,
                            editId = editId,
                            regionId = regionId,
                            countryId = countryId
                        )
                    )
                )
            }
        }

        override fun savePhone(label: WebIdentityLabel, phone: String, editId: Int) {
            if (editId == 0) {
                subscribe(ServiceLocator.api().identity.addPhone(label, phone))
            } else {
                subscribe(
                    ServiceLocator.api().identity.editPhone(
                        WebIdentityPhone(
                            label = label,
                            phone = phone,
                            editId = editId
                        )
                    )
                )
            }
        }

        override fun saveEmail(label: WebIdentityLabel, email: String, editId: Int) {
            if (editId == 0) {
                subscribe(ServiceLocator.api().identity.addEmail(label, email))
            } else {
                subscribe(
                    ServiceLocator.api().identity.editEmail(
                        WebIdentityEmail(
                            label = label,
                            email = email,
                            editId = editId
                        )
                    )
                )
            }
        }

        /**
         * The success value is cast to WebIdentityCard, so any other result type throws. Any
         * failure shows a toast.
         */
        fun subscribe(obs: Single<*>) {
            obs.withProgress(view.context)
                .subscribe(
                    {
                        view.insertOrReplace(it as WebIdentityCard)
                    },
                    {
                        Toast.makeText(view.context, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                ).let {
                    // Once disposables has been disposed, RxJava disposes anything added later at
                    // once, so saves started after onDestroy are cancelled.
                    disposables.add(it)
                }
        }

        override fun loadLabels(type: String, customLabels: ArrayList<WebIdentityLabel>) {
            // Labels are cached after the first non-empty load; later calls return them without a
            // request and ignore their customLabels argument. An empty result leaves the cache
            // empty, so the next call loads again.
            if (labels.isNotEmpty()) {
                return view.onLoadLabelsDone(labels)
            }
            view.onLoading()
            val loadDisposable = ServiceLocator.api().identity.getLabels(type).subscribe({
                // Custom labels come after the server labels: server [Home, Work] plus custom
                // [Gym] gives [Home, Work, Gym].
                labels = it.toList() + customLabels.toList()
                view.onLoadLabelsDone(labels)
            }, {
                // Only a VKApiException reaches onLoadFailed; other errors give the view no
                // callback after onLoading.
                when (it) {
                    is VKApiException -> view.onLoadFailed(it)
                }
            })

            disposables.add(loadDisposable)
        }

        open fun dispose() {
            disposables.dispose()
        }

        /**
         * Delegates to dispose, which is open, so a subclass override also runs here.
         */
        override fun onDestroy() {
            dispose()
        }
    }
}
