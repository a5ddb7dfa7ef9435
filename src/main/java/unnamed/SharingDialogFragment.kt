/*
 * Shows a dialog listing sharing options for a SharingContent passed in through the fragment
 * arguments. newInstance stores the content, onCreate builds the adapter and hands the content to
 * the view model, and onViewCreated wires the list and subscribes to the view model's streams. A
 * click on an option goes to the view model, which answers through loadingState, errorEvent,
 * dismissEvent, sharingUrls and shareIntents. Cancel closes the dialog directly.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.databinding.FragmentProfileSharingBinding as SharingDialogBinding

/**
 * Диалог с кнопками для шаринга.
 *
 * @see [SharingContent]
 */
class SharingDialogFragment : BaseDialogFragment() {

    companion object {
        private const val ARG_SHARING_CONTENT = "ARG_SHARING_CONTENT"

        private val TAG = SharingDialogFragment::class.java.simpleName

        fun getTag() = TAG

        /**
         * The content is stored as a Parcelable under ARG_SHARING_CONTENT, the same key onCreate
         * reads it back from.
         */
        fun newInstance(content: SharingContent): SharingDialogFragment {
            return SharingDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SHARING_CONTENT, content)
                }
            }
        }
    }

    lateinit var adapter: SharingAdapter
    lateinit var noticeInteractor: NoticePresenter
    lateinit var navigator: Navigator

    /**
     * Created on first access: the setContent call in onCreate when content is present, otherwise
     * the observers in onViewCreated.
     */
    private val viewModel by lazy {
        createViewModel(this)
    }

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, so each use goes
     * through a null check.
     */
    private var binding: SharingDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built only while an activity is attached; its cancel callback closes the
        // dialog and a chosen sharing URL goes to the view model.
        activity?.let { context ->
            adapter = SharingAdapter(
                context = requireContext(),
                onCancelClick = {
                    onCloseClicked()
                },
                onSharingUrlClick = { sharingUrl ->
                    viewModel.onSharingMethodClicked(sharingUrl)
                }
            )
        }

        arguments?.let {
            val sharingContent = BundleExtras.getParcelable(
                bundle = it,
                key = ARG_SHARING_CONTENT,
                clazz = SharingContent::class.java
            )
            // When the argument yields null, setContent is skipped and no error is raised.
            if (sharingContent != null) {
                viewModel.setContent(sharingContent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SharingDialogBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { viewBinding ->
            viewBinding.profileSharingList.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
            }

            // Loading state is observed only when the binding exists, because applying it needs
            // the list and progress views.
            viewModel.loadingState.observe(asLifecycle()) { state ->
                applyLoadingState(viewBinding, state)
            }
        }
        // These streams need no views, so they are subscribed outside the binding check: an error
        // shows a notice and closes, dismissEvent closes, new URLs replace the adapter items, and
        // each intent is launched.
        viewModel.errorEvent.observe(asLifecycle()) { showPaymentError() }
        viewModel.dismissEvent.observe(asLifecycle()) { onDismissRequested() }
        viewModel.sharingUrls.observe(asLifecycle()) { updateItems(it) }
        viewModel.shareIntents.observe(asLifecycle()) { openShareIntent(it) }
    }

    /**
     * Метод вызывается в случае, когда ему необходимо отобразить ошибку во время выполнения действий
     * по оплате.
     */
    private fun showPaymentError() {
        // Without an attached activity, neither the notice is shown nor the dialog dismissed.
        activity?.let { safeActivity ->
            noticeInteractor.showErrorNotice(
                safeActivity,
                R.string.error_title,
                R.string.payment_error_occurred_message
            )

            dismiss()
        }
    }

    /**
     * Метод управляет отображением виджетов, основываясь на [loadingState].
     *
     * @param loadingState последнее состояние загрузки, полученное из viewModel
     */
    private fun applyLoadingState(
        viewBinding: SharingDialogBinding,
        loadingState: LoadingState?
    ) {
        if (loadingState == null) return
        // SUCCESS shows the list and sets the progress to GONE; LOADING makes the list INVISIBLE,
        // which keeps its space, and shows the progress.
        val (visibilityListView, visibilityProgressBar) = when (loadingState) {
            LoadingState.SUCCESS -> View.VISIBLE to View.GONE
            LoadingState.LOADING -> View.INVISIBLE to View.VISIBLE

            // При ошибке видимость виджетов не меняется
            LoadingState.ERROR -> return
        }

        viewBinding.profileSharingList.visibility = visibilityListView
        viewBinding.pageProgress.progressAnim.visibility = visibilityProgressBar
    }

    private fun updateItems(items: List<ISharingInfo>?) {
        // A null list is ignored and the current items stay.
        if (items == null) return
        adapter.items = items
    }

    private fun createViewModel(fragment: SharingDialogFragment): SharingViewModel {
        return fragment.extractViewModel(
            SharingViewModel::class.java
        )
    }

    private fun onDismissRequested() {
        dismiss()
    }

    private fun openShareIntent(shareIntent: Intent) {
        gotoActivity(shareIntent, false, null, null)
    }

    private fun onCloseClicked() = dismiss()
}
