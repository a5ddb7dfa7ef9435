/*
 * Shows a dialog listing sharing methods for one SharingContent, which travels from newInstance
 * through the fragment arguments to the view model in onCreate. onViewCreated then attaches the
 * adapter and observes the view model: URL lists fill the list, loading states toggle list and
 * progress, dismiss events close the dialog and each share intent is launched as an activity. A
 * tapped method goes back to the view model, while the adapter's close callback dismisses
 * directly.
 */
package ru.lorrevio.client.v3.ui.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BaseMvpDialogFragment
import ru.lorrevio.client.databinding.FragmentProfileSharingBinding
import androidx.lifecycle.Observer
import ru.lorrevio.client.v3.ui.sharing.adapter.SharingAdapter
import unnamed.SharingViewModel

/**
 * Dialog that shares [SharingContent] through a target picked from the list
 */
class SharingFragment : BaseMvpDialogFragment() {

    /**
     * Set by the injector; the view model shows its own notices, so nothing here reads it now.
     */
    lateinit var noticeInteractor: NoticeInteractor
    lateinit var navigator: Navigator
    lateinit var adapter: SharingAdapter

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    private var binding: FragmentProfileSharingBinding? = null

    /**
     * Resolved on first access rather than when the fragment is constructed.
     */
    private val viewModel: SharingViewModel by lazy {
        extractViewModel(SharingViewModel::class.java, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // The adapter is built only while an activity is attached; onViewCreated and the
            // sharingUrls observer read it later.
            adapter = SharingAdapter(requireContext(), { dismiss() }, { viewModel.onSharingMethodClicked(it) })
        }
        // Without the argument, or with nothing parcelable under the key, the view model gets no
        // content.
        arguments?.let { args ->
            args.getParcelable<SharingContent>(ARG_SHARING_CONTENT)?.let {
                viewModel.setContent(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileSharingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.profileSharingList.run {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualified name is needed because inside run a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@SharingFragment.adapter
            }

            viewModel.loadingState.observe(asLifecycle(), LoadingStateObserver(it))
        }

        // No success event here: unnamed.SharingViewModel shows its own copied-link notice
        // (NoticeId.SHARING_URL_COPIED) and closes the dialog through dismissEvent.

        viewModel.dismissEvent.observe(asLifecycle(), Observer {
            dismiss()
        })

        viewModel.sharingUrls.observe(asLifecycle(), Observer { sharedContent ->
            sharedContent ?: return@Observer
            // Each non-null list replaces the adapter's items as a whole.
            adapter.items = sharedContent
        })

        viewModel.shareIntents.observe(asLifecycle(), Observer { intent ->
            gotoActivity(intent, false, null, null)
        })
    }

    companion object {

        private const val ARG_SHARING_CONTENT = "ARG_SHARING_CONTENT"
        val TAG: String = SharingFragment::class.java.simpleName


        /**
         * Stores the content under ARG_SHARING_CONTENT, which is where onCreate reads it back.
         */
        fun newInstance(content: SharingContent): SharingFragment =
            SharingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SHARING_CONTENT, content)
                }
            }
    }
}
