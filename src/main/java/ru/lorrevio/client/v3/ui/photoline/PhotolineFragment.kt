/*
 * Lets the user buy a photoline placement with a message. onCreate hands the event source from the
 * arguments to the presenter. Once the view exists, the message field and buttons call the
 * presenter, and the view model's LiveData drives the screen: view state switches content,
 * progress and error; the showcase rebuilds the pack buttons; purchase signals show a toast, retry
 * with advanced payment, or finish the activity. The message moves both ways: typing goes to the
 * presenter, and the view model's value is written back into the field only when it differs.
 */
package ru.lorrevio.client.v3.ui.photoline

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel.ViewState
import ru.lorrevio.client.v3.mvp.photoline.model.PhotolineViewModel
import ru.lorrevio.client.v3.mvp.photoline.presenter.IPhotolinePresenter
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.PaymentProduct
import unnamed.PhotolineShowcase

/**
 * The photoline dialog: the user's suggested photo goes into the photoline with a message. The
 * presenter loads the showcase into the view model and runs the purchase; this screen shows the
 * view model's state, edits the message and starts the purchase.
 */
class PhotolineFragment : MvpSimpleFragment<IPhotolinePresenter>(), IPhotolineView {

    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Created on first access through extractViewModel, so this field and viewModel always return
     * the same instance.
     */
    private val photolineViewModel: PhotolineViewModel by lazy {
        extractViewModel(PhotolineViewModel::class.java)
    }

    /**
     * The interface-typed view onto the same lazily created PhotolineViewModel.
     */
    override val viewModel: IPhotolineViewModel
        get() = photolineViewModel

    /**
     * The activity passes only the event source, so no caller is known here.
     */
    override val caller: SalesCaller? = null

    /**
     * Holds a value only between onViewCreated and onDestroyView, where it is set back to null so
     * the fragment does not keep a destroyed view's EditText.
     */
    private var messageInput: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no event source stored under the key, setEventSource is never
        // called.
        arguments?.let { BundleCompat.getParcelable(it, ARG_EVENT_SOURCE, CoubstatFromEvent::class.java) }
            ?.let { presenter.setEventSource(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photoline, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.photoline_message_input)
        messageInput = input
        // The equality check skips setText when the value came from the user's own typing, because
        // setText would fire the text-changed listener again and move the cursor.
        photolineViewModel.photolineMessage.observe(viewLifecycleOwner) { message ->
            if (input.text.toString() != message) input.setText(message)
        }
        // A null Editable is sent to the presenter as an empty string.
        input.doAfterTextChanged { presenter.onPhotolineMessageChange(it?.toString().orEmpty()) }
        view.findViewById<View>(R.id.photoline_purchase_btn).setOnClickListener {
            presenter.onPurchaseProduct()
        }
        view.findViewById<View>(R.id.photoline_error).setOnClickListener {
            presenter.reloadShowcase()
        }

        photolineViewModel.viewState.observe(viewLifecycleOwner) { showState(view, it) }
        // Each showcase emission replaces every pack button (see showPacks).
        photolineViewModel.showcase.observe(viewLifecycleOwner) { showPacks(view.findViewById(R.id.photoline_packs), it) }
        photolineViewModel.purchaseIssue.observe(viewLifecycleOwner) {
            // The emitted value is ignored; every emission shows the same short toast.
            Toast.makeText(requireContext(), R.string.photoline_purchase_error, Toast.LENGTH_SHORT).show()
        }
        photolineViewModel.advancedPaymentRequested.observe(viewLifecycleOwner) {
            // When the view model asks for advanced payment, the purchase is repeated at once with
            // advancedPayment = true, without another tap.
            presenter.onPurchaseProduct(advancedPayment = true)
        }
        photolineViewModel.purchaseCompleted.observe(viewLifecycleOwner) {
            // The result is set before finish so that the activity's caller receives RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        messageInput = null
        super.onDestroyView()
    }

    /** The showcase's packs, one choice each (the presenter buys the chosen one). */
    private fun showPacks(packs: RadioGroup, showcase: PhotolineShowcase) {
        // Clearing first keeps a repeated showcase, for example one that follows reloadShowcase,
        // from stacking duplicate buttons.
        packs.removeAllViews()
        // Each pack becomes a PaymentProduct whose cost, currency flag, price and payment type
        // come from the showcase; paymentFlowDescription is always null.
        showcase.products.forEach { pack ->
            val product = PaymentProduct(
                id = pack.id, amount = pack.amount, cost = showcase.getProductCost(pack),
                internalCurrency = showcase.internalPayment(pack), price = showcase.getProductPrice(pack),
                paymentType = showcase.getProductPaymentType(pack), paymentFlowDescription = null
            )
            packs.addView(RadioButton(requireContext()).apply {
                // Label is amount, then price: amount 5 with price 99 reads "5: 99".
                text = "${product.amount}: ${product.price}"
                // The presenter learns of a choice through the click listener, not through the
                // RadioGroup's checked-change callback.
                setOnClickListener { presenter.onProductSelected(product) }
            })
        }
    }

    private fun showState(root: View, state: ViewState) {
        val content = root.findViewById<View>(R.id.photoline_content)
        val progress = root.findViewById<View>(R.id.photoline_progress)
        val error = root.findViewById<TextView>(R.id.photoline_error)
        // INVISIBLE rather than GONE keeps the content's space, so the layout does not collapse
        // while progress or an error shows.
        content.visibility = if (state == ViewState.SHOWCASE) View.VISIBLE else View.INVISIBLE
        // Both LOADING and PURCHASING show the spinner.
        progress.visibility =
            if (state == ViewState.LOADING || state == ViewState.PURCHASING) View.VISIBLE else View.GONE
        // Only the two error states set a message; other states leave the old text in place, but
        // the view is hidden below.
        when (state) {
            ViewState.ERROR -> error.setText(R.string.photoline_error)
            ViewState.ERROR_NO_PHOTO -> error.setText(R.string.photoline_error_no_photo)
            else -> Unit
        }
        error.visibility =
            if (state == ViewState.ERROR || state == ViewState.ERROR_NO_PHOTO) View.VISIBLE else View.GONE
    }

    companion object {
        val TAG: String = PhotolineFragment::class.java.simpleName

        private const val ARG_EVENT_SOURCE = "photoline_event_source"

        /**
         * Stores only the event source, which onCreate reads back.
         */
        fun newInstance(eventSource: CoubstatFromEvent): PhotolineFragment =
            PhotolineFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_EVENT_SOURCE, eventSource) }
            }
    }
}
