/*
 * Edits or creates one identity card of a single type. onCreate reads the type, the cards and the
 * edit id from the arguments, and must run before onCreateView, which builds the fields from them.
 * onCreateView then asks the presenter for labels, and the answer arrives through onLoading,
 * onLoadLabelsDone or onLoadFailed. Save hands the fields to the presenter's save call for the
 * type. insertOrReplace or deleteItem then returns the changed card set. The city chooser's answer
 * comes back through onCityResult.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.search.cities.VkCitySelectFragment
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import com.vk.superapp.browser.internal.ui.identity.adapters.IdentityLabelAdapter
import unnamed.IdentityEditPresenter

/**
 * The identity edit screen's views: the label list, the card's fields for its type (a phone, an email, or an
 * address with its city and postal code) and the save button. A saved or deleted card ends the screen with the
 * updated cards under "arg_identity_card".
 */
class VkIdentityEditView(
    target: Fragment,
    private val presenter: IdentityEditPresenter,
    private val openCityChooser: (Int) -> Unit,
    private val finishWithResult: (Intent) -> Unit,
) {
    /**
     * Phone is also the fallback when the arguments carry no "arg_type".
     */
    private var type = WebIdentityCardData.TYPE_PHONE
    private var cardData = WebIdentityCardData()
    /**
     * 0 means a new card; save passes this id to the presenter as it stands.
     */
    private var editId = 0
    private var card: WebIdentityCard? = null
    private var selectedLabel: WebIdentityLabel? = null
    /**
     * 0 while no city is known; the city row hands this id to the chooser.
     */
    private var cityId = 0
    /**
     * Only set from the chooser's result; reset clears it.
     */
    private var cityTitle: String? = null

    /**
     * View references are null before onCreateView and after onDestroyView, so every use goes
     * through a safe call.
     */
    private var progressView: ProgressBar? = null
    private var errorView: TextView? = null
    private var contentView: View? = null
    private var labelsView: RecyclerView? = null
    private var customLabelView: EditText? = null
    private var valueView: EditText? = null
    private var cityView: TextView? = null
    private var postalCodeView: EditText? = null

    fun onCreate(args: Bundle?) {
        type = args?.getString("arg_type") ?: WebIdentityCardData.TYPE_PHONE
        cardData = args?.let { BundleCompat.getParcelable(it, "arg_identity_card", WebIdentityCardData::class.java) }
            ?: WebIdentityCardData()
        editId = args?.getInt("arg_identity_id", 0) ?: 0
        // takeIf discards any match when editId is 0, so a new card never picks up an existing
        // one. An edit id with no matching card also leaves card null, and the fields start empty.
        card = cardData.cards(type).firstOrNull { it.editId == editId }.takeIf { editId != 0 }
        selectedLabel = card?.label
        // For an address, the saved regionId becomes the starting city.
        cityId = (card as? WebIdentityAddress)?.regionId ?: 0
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        labelsView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        customLabelView = EditText(context).apply { isVisible = false }
        valueView = EditText(context).apply {
            // Any type other than phone or email gets the postal-address keyboard.
            inputType = when (type) {
                WebIdentityCardData.TYPE_PHONE -> InputType.TYPE_CLASS_PHONE
                WebIdentityCardData.TYPE_EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            }
        }
        content.addView(labelsView)
        content.addView(customLabelView)
        content.addView(valueView)
        // The city and postal-code views exist only for addresses; for other types they stay null
        // and reset skips them.
        if (type == WebIdentityCardData.TYPE_ADDRESS) {
            cityView = TextView(context).apply { setOnClickListener { openCityChooser(cityId) } }
            postalCodeView = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
            content.addView(cityView)
            content.addView(postalCodeView)
        }
        content.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { save() }
        })
        contentView = content
        progressView = ProgressBar(context)
        errorView = TextView(context).apply { isVisible = false }
        // Fills the fields before any labels arrive; the adapter is still null here, so the label
        // list is not bound yet.
        reset()
        // Sends only the typed labels (id 0) of this type's cards, without duplicates by id and
        // name. For example, two cards both labelled with the typed name "gym" send one label.
        presenter.loadLabels(type, ArrayList(cardData.cards(type).map { it.label }.filter { it.id == 0 }.distinct()))
        // The root stacks progress, error and content; the load callbacks decide which of them is
        // visible.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressView)
            addView(errorView)
            addView(content)
        }
    }

    /** Puts the card's saved values (or empty ones for a new card) back into the fields. */
    fun reset() {
        // A local copy of the mutable property, so the when branches can smart-cast it.
        val card = card
        valueView?.setText(
            when (card) {
                is WebIdentityPhone -> card.phone
                is WebIdentityEmail -> card.email
                is WebIdentityAddress -> card.specifiedAddress
                else -> ""
            }
        )
        // The postal-code field shows the address's additional line.
        postalCodeView?.setText((card as? WebIdentityAddress)?.additional.orEmpty())
        cityId = (card as? WebIdentityAddress)?.regionId ?: 0
        // The city row is left blank even when an address's regionId is restored above.
        cityTitle = null
        cityView?.text = null
        selectedLabel = card?.label
        customLabelView?.isVisible = false
        (labelsView?.adapter as? IdentityLabelAdapter)?.let { bindLabels(it) }
    }

    /**
     * While labels load, only the progress bar shows.
     */
    fun onLoading() {
        progressView?.isVisible = true
        errorView?.isVisible = false
        contentView?.isVisible = false
    }

    fun onLoadLabelsDone(labels: List<WebIdentityLabel>) {
        progressView?.isVisible = false
        errorView?.isVisible = false
        contentView?.isVisible = true
        // Each label list gets a new adapter, bound at once to the current selection.
        labelsView?.adapter = IdentityLabelAdapter(labels) { label ->
            // The empty label is the "other" row: the user types the label's name.
            customLabelView?.isVisible = label.name.isBlank()
            // A blank-named label clears the selection, so save falls back to the typed name.
            selectedLabel = label.takeIf { it.name.isNotBlank() }
            (labelsView?.adapter as? IdentityLabelAdapter)?.let { bindLabels(it) }
        }.also { bindLabels(it) }
    }

    /**
     * The selection is set and prepared before the whole list is redrawn.
     */
    private fun bindLabels(adapter: IdentityLabelAdapter) {
        adapter.selectedLabel = selectedLabel
        adapter.prepare()
        adapter.notifyDataSetChanged()
    }

    /**
     * The exception's message is shown in place of the content.
     */
    fun onLoadFailed(it: VKApiException) {
        progressView?.isVisible = false
        contentView?.isVisible = false
        errorView?.isVisible = true
        errorView?.text = it.message
    }

    private fun save() {
        // Save uses the chosen label first, then a non-blank typed name as a new label with id 0.
        // With neither, for example "other" picked and only spaces typed, save does nothing.
        val label = selectedLabel
            ?: customLabelView?.text?.toString()?.takeIf { it.isNotBlank() }?.let { WebIdentityLabel(0, it) }
            ?: return
        val value = valueView?.text?.toString().orEmpty()
        // Any type other than phone or email is saved as an address. A new address gets countryId
        // 0, since there is no card to take it from.
        when (type) {
            WebIdentityCardData.TYPE_PHONE -> presenter.savePhone(label, value, editId)
            WebIdentityCardData.TYPE_EMAIL -> presenter.saveEmail(label, value, editId)
            else -> presenter.saveAddress(
                label, value, (card as? WebIdentityAddress)?.countryId ?: 0, cityId,
                postalCodeView?.text?.toString().orEmpty(), editId
            )
        }
    }

    /**
     * A null result keeps the current city. A result without a city id keeps cityId, but its title
     * may become null.
     */
    fun onCityResult(data: Intent?) {
        data ?: return
        cityId = data.getIntExtra(VkCitySelectFragment.KEY_CITY_ID, cityId)
        cityTitle = data.getStringExtra(VkCitySelectFragment.KEY_CITY_TITLE)
        cityView?.text = cityTitle
    }

    /** A saved card replaces the card of its edit id in the cards that the screen returns. */
    fun insertOrReplace(identityCard: WebIdentityCard) {
        // The replaced card is matched by type and edit id; with no match, the card is appended.
        finish(cardData.replace(identityCard))
    }

    fun deleteItem(identityCard: WebIdentityCard) {
        finish(cardData.remove(identityCard))
    }

    /**
     * cardData is updated first, so this view holds the same set that it returns.
     */
    private fun finish(cards: WebIdentityCardData) {
        cardData = cards
        finishWithResult(Intent().putExtra("arg_identity_card", cards))
    }

    /** Back leaves the typed label's field for the label list first. */
    fun onBackPressed(): Boolean {
        // Returns true only when it consumed the press by hiding a visible typed-label field.
        val custom = customLabelView ?: return false
        if (!custom.isVisible) return false
        custom.isVisible = false
        return true
    }

    /**
     * After this, calls that touch the views do nothing until onCreateView runs again.
     */
    fun onDestroyView() {
        progressView = null
        errorView = null
        contentView = null
        labelsView = null
        customLabelView = null
        valueView = null
        cityView = null
        postalCodeView = null
    }
}
