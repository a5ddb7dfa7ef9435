/*
 * Fills one gift showcase page from the activity-scoped view model. It restores the message and
 * the anonymity flag into the inputs, and forwards later edits, the checkbox and the send tap to
 * the presenter. It rebuilds the gift row each time giftsData emits.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.IGiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.showcase.adapter.GiftsAdapter

/**
 * A page of [GiftShowcaseActivity]'s pager: the gifts in a row ([GiftsAdapter]), the message, the
 * anonymity box and the send button. The gifts, the selection, the message and the flag live in
 * the activity's [GiftShowcaseViewModel]; the page hands the user's input to the presenter.
 */
class GiftShowcaseFragment : MvpSupportV2Fragment<IGiftShowcaseViewPresenter>(), IGiftShowcaseView {

    companion object {
        fun newInstance(): GiftShowcaseFragment = GiftShowcaseFragment()
    }

    @Inject
    lateinit var accountGateway: IAccountGateway

    /**
     * Taken from requireActivity(), so the fragment must be attached on first use, and every page
     * gets the same instance.
     */
    private val showcaseViewModel: IGiftShowcaseViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[GiftShowcaseViewModel::class.java]
    }

    override fun getViewModel(): IGiftShowcaseViewModel = showcaseViewModel

    private var giftList: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_showcase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftList = view.findViewById<RecyclerView>(R.id.gift_list).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        view.findViewById<EditText>(R.id.gift_message).apply {
            // The stored text is set before the listener is attached, so restoring it does not
            // echo back to onGiftMessageChange.
            setText(showcaseViewModel.giftMessage.value)
            doAfterTextChanged { presenter.onGiftMessageChange(it?.toString().orEmpty()) }
        }
        view.findViewById<CheckBox>(R.id.gift_anonim).apply {
            // A null flag counts as not anonymous. As with the message, the value is set before
            // the listener, so restoring it is not reported to setIsAnonim.
            isChecked = showcaseViewModel.isAnonim().value ?: false
            setOnCheckedChangeListener { _, checked -> presenter.setIsAnonim(checked) }
        }
        view.findViewById<View>(R.id.gift_send).setOnClickListener { presenter.onSendButtonClick() }

        showcaseViewModel.giftsData.observe(viewLifecycleOwner) { populateGifts(it) }
    }

    override fun onDestroyView() {
        // Dropping the list reference makes a later populateGifts a no-op instead of touching a
        // destroyed view.
        giftList = null
        super.onDestroyView()
    }

    override fun populateGifts(gifts: List<IGift>?) {
        // Each call builds a new adapter around the whole list, with null treated as empty; a
        // tapped gift goes to onGiftSelected.
        giftList?.adapter = GiftsAdapter(gifts.orEmpty()) { presenter.onGiftSelected(it) }
    }
}
