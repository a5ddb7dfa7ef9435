/*
 * Hosts an editing screen by forwarding lifecycle callbacks, back presses and presenter callbacks
 * to a VkIdentityEditView that does the work. The view is built at construction with a presenter
 * that is also stored as this fragment's presenter. It also gets two callbacks: one opens a city
 * picker, and the other finishes the activity with a result. The picker answers through
 * onActivityResult under a fixed request code, and its data reaches the view only on RESULT_OK.
 * ArgsBuilder prepares the arguments bundle that onCreate hands to the view.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.search.R
import com.vk.search.cities.VkCitySelectFragment
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.browser.internal.ui.identity.WebIdentityContext
import com.vk.superapp.core.ui.VkDelegatingActivity
import com.vk.superapp.core.ui.mvp.BaseMvpFragment
import unnamed.IdentityEditContractPresenter
import unnamed.IdentityEditContractView
import unnamed.IdentityEditPresenter
import unnamed.IdentityEditPresenterImpl

class VkIdentityEditFragment : BaseMvpFragment<IdentityEditContractPresenter>(), IdentityEditContractView {

    private val editView = VkIdentityEditView(
        target = this,
        presenter = IdentityEditPresenterImpl(this).let {
            // The presenter must be set before `presenter!!` is read on the next line, or
            // that read throws. This runs while the fragment is still being constructed.
            presenter = it
            presenter!! as IdentityEditPresenter
        },
        openCityChooser = this::openCityChooser,
        finishWithResult = { intent ->
            activity?.let { activity ->
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    )

    /**
     * oldValue is given to the picker builder as its starting value, and the picker runs inside a
     * VkIdentityActivity launched with SELECT_CITY_REQUEST.
     */
    private fun openCityChooser(oldValue: Int) {
        VkDelegatingActivity.startForResult(
            this, VkIdentityActivity::class.java, VkCitySelectFragment::class.java,
            with(VkCitySelectFragment.Builder(oldValue)) {
                setHint(resources.getString(R.string.vk_discover_search_city))
                buildArgs()
            }, SELECT_CITY_REQUEST
        )
    }

    fun deleteItem(identityCard: WebIdentityCard) {
        editView.deleteItem(identityCard)
    }

    override fun insertOrReplace(identityCard: WebIdentityCard) {
        editView.insertOrReplace(identityCard)
    }

    /**
     * Any other request code, or a cancelled pick such as RESULT_CANCELED, leaves the view
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SELECT_CITY_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    editView.onCityResult(data)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean = editView.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments may be null if the fragment was created without a bundle, and the view
        // receives it as is.
        editView.onCreate(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = editView.onCreateView(inflater, container, savedInstanceState)

    override fun onDestroyView() {
        // The view's teardown runs before the superclass's.
        editView.onDestroyView()
        super.onDestroyView()
    }

    override fun onLoadFailed(it: VKApiException) {
        editView.onLoadFailed(it)
    }

    override fun onLoadLabelsDone(labels: List<WebIdentityLabel>) {
        editView.onLoadLabelsDone(labels)
    }

    override fun onLoading() {
        editView.onLoading()
    }

    fun reset() {
        editView.reset()
    }

    class ArgsBuilder(
        type: String,
        cardData: WebIdentityCardData
    ) {

        /**
         * Type and card data are set at construction, so every bundle carries them; the
         * with-methods add optional entries and return the same builder for chaining.
         */
        private val bundle = Bundle().apply {
            putString("arg_type", type)
            putParcelable("arg_identity_card", cardData)
        }

        fun getBundle(): Bundle = bundle

        fun withIdentityContext(identityContext: WebIdentityContext): ArgsBuilder {
            bundle.putParcelable("arg_identity_context", identityContext)
            return this
        }

        fun withIdentityId(id: Int): ArgsBuilder {
            bundle.putInt("arg_identity_id", id)
            return this
        }

        fun withScreen(screen: SchemeStatSak.EventScreen): ArgsBuilder {
            bundle.putSerializable("screen", screen)
            return this
        }
    }

    companion object {
        /**
         * Ties the launch in openCityChooser to the matching branch in onActivityResult.
         */
        private const val SELECT_CITY_REQUEST = 747
    }
}
