/*
 * Runs a photo-picking screen: the arguments bundle carries an upload method and scenario, which
 * onCreate passes to a view model, and the fragment then mirrors that view model's LiveData onto
 * the layout. The layout shows loading, error and empty views, titles and descriptions, and upload
 * and cancel buttons. Loading state, whether anything is selected, and the chosen photo URIs are
 * forwarded to a shared root view model, which is then asked to close the screen. The view model
 * is set up in onCreate, before any view exists. Every UI helper goes through a nullable binding,
 * so updates that arrive without a view do nothing.
 */
package ru.lorrevio.client.v3.ui.content

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentV3ChoosePhotoBinding
import ru.lorrevio.client.v2.view.withLinks
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.visible
import ru.lorrevio.client.v3.mvp.content.model.ChooseContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.IChooseContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.UploadContentMethod
import ru.lorrevio.client.v3.mvp.content.model.UploadContentViewModel
import ru.lorrevio.client.v3.mvp.content.presenter.IChooseContentViewPresenter
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.chat.GridItemDecorator
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.NullableParcelableBundleDelegate
import unnamed.UploadContentScenarioBundleDelegate
import unnamed.IChooseContentView
import unnamed.LinkClickListener
import unnamed.LinkSpec

class ChooseContentFragment : MvpSimpleFragment<IChooseContentViewPresenter>(), IChooseContentView {

    companion object {
        val TAG: String = ChooseContentFragment::class.java.simpleName

        /**
         * Writes both values into a fresh arguments bundle; with(Args) brings the Bundle extension
         * properties into scope so they can be assigned on the bundle.
         */
        @JvmStatic
        fun newInstance(
            uploadContentMethod: UploadContentMethod,
            uploadContentScenario: UploadContentScenario
        ): ChooseContentFragment {
            return ChooseContentFragment().apply {
                arguments = Bundle().also {
                    with(Args) {
                        it.targetUploadMethod = uploadContentMethod
                        it.uploadScenario = uploadContentScenario
                    }
                }
            }
        }

        /**
         * Returns false for a null fragment; for a fragment without arguments, requireArguments
         * throws instead of returning false. Both the method and the scenario must be equal for a
         * match.
         */
        fun matchesArguments(
            uploadContentMethod: UploadContentMethod,
            uploadContentScenario: UploadContentScenario,
            nullableFragment: Fragment?
        ): Boolean {
            val args = nullableFragment?.requireArguments() ?: return false
            return with(Args) {
                args.targetUploadMethod == uploadContentMethod &&
                        args.uploadScenario == uploadContentScenario
            }
        }
    }

    /**
     * Typed values kept in the fragment arguments bundle.
     */
    object Args {
        /**
         * Nullable, so onCreate falls back to UploadContentMethod.default() when it reads null.
         */
        var Bundle.targetUploadMethod: UploadContentMethod? by NullableParcelableBundleDelegate(null, null)

        /**
         * The delegate is handed UploadContentScenario.default() as its third argument.
         */
        var Bundle.uploadScenario: UploadContentScenario
                by UploadContentScenarioBundleDelegate(null, null, UploadContentScenario.default())
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentV3ChoosePhotoBinding? = null

    /**
     * Resolved lazily on first use; it receives the loading state, the selection flag, the photo
     * URIs and the close request.
     */
    override val rootViewModel: IUploadContentViewModel
            by lazy { extractViewModel(UploadContentViewModel::class.java, false) }

    override val viewModel: IChooseContentViewModel
            by lazy { extractViewModel(ChooseContentViewModel::class.java) }

    /**
     * Passes savedInstanceState so initIfNeed can use what saveState wrote into the same bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(Args) {
            viewModel.initIfNeed(
                arguments?.targetUploadMethod ?: UploadContentMethod.default(),
                arguments?.uploadScenario ?: UploadContentScenario.default(),
                savedInstanceState
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV3ChoosePhotoBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it lives on in the back stack.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the grid decoration are attached before observers start, so a value
        // delivered at once finds a configured view.
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding?.let { binding ->
            binding.uploadButton.setOnClickListener {
                viewModel.notifyUploadContent()
            }
            binding.cancelButton.setOnClickListener {
                viewModel.notifyUploadContentCancel()
            }
            // The decoration is added to a newly inflated grid each time, so it does not pile up
            // across view recreations; the 2 matches the span count in setUpContentGrid.
            binding.contentGrid.addItemDecoration(
                GridItemDecorator(
                    requireContext(),
                    R.dimen.gallery_grid_gap, 2, false
                )
            )
            binding.pageError.errorRetryButton.setOnClickListener {
                viewModel.notifyRetryRequest()
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop with the view and are
            // registered again by the next onViewCreated.
            state.observe(viewLifecycleOwner) {
                // A null wrapper or a null state is ignored; otherwise the state is shown here and
                // also passed to the root view model.
                val state = it?.state ?: return@observe
                showState(state)
                rootViewModel.notifyContentUploadState(it.state)
            }
            updateContentGridEvent.observe(viewLifecycleOwner) {
                updateItemsGrid()
            }
            uploadContentMethod.observe(viewLifecycleOwner) {
                it ?: return@observe
                updateByContentMethod(it)
            }
            uploadMethodDescriptionVisible.observe(viewLifecycleOwner) {
                // Null is treated as hidden.
                updateContentMethodDescription(it == true)
            }
            // Any emission shows the empty stub, whatever its value; only a later LOADING state
            // hides it again.
            emptyItems.observe(viewLifecycleOwner) {
                showEmptyResults()
            }
            contentSelectionBridge.selectedCount.observe(viewLifecycleOwner) {
                // Null is treated as zero, which hides both buttons.
                updateBySelectedCount(it ?: 0)
            }
            contentSelectionBridge.hasSelectedItems.observe(viewLifecycleOwner) {
                rootViewModel.notifyHasSelectedContent(it == true)
            }
            // A null list returns before both calls, so the screen stays open. Otherwise each item
            // is reduced to its uri, the list is uploaded, and the screen is closed.
            uploadPhotosEvent.observe(viewLifecycleOwner) {
                rootViewModel.uploadPhotos(it?.map { photoObj -> photoObj.uri } ?: return@observe)
                rootViewModel.notifyCloseScreen()
            }
        }
    }

    private fun showEmptyResults() {
        binding?.run {
            emptyPhotosStubL.emptyGroup.visible()
            contentGroup.gone()
        }
    }

    private fun hideEmptyResults() {
        binding?.run {
            emptyPhotosStubL.emptyGroup.gone()
            contentGroup.visible()
        }
    }

    /**
     * SUCCESS leaves the empty stub as it is, so a stub shown by emptyItems stays visible. LOADING
     * clears it first.
     */
    private fun showState(state: LoadingState) {
        binding?.run {
            when (state) {
                LoadingState.SUCCESS -> {
                    content.visible()
                    pageProgress.progressAnim.gone()
                    pageError.pageError.gone()
                }
                LoadingState.LOADING -> {
                    hideEmptyResults()
                    content.gone()
                    pageProgress.progressAnim.visible()
                    pageError.pageError.gone()
                }
                LoadingState.ERROR -> {
                    content.gone()
                    pageProgress.progressAnim.gone()
                    pageError.pageError.visible()
                }
            }
        }
    }

    /**
     * subject is the VK or OK title and null for any other method. The title uses it for VK and
     * OK, picks a text by scenario for the gallery, and is cleared for other methods. The
     * empty-stub text is set only for VK; for example, PHOTO_OK gets the import title formatted
     * with the OK title, and its empty text is cleared.
     */
    private fun updateByContentMethod(uploadContentMethod: UploadContentMethod) {
        binding?.run {

            val subject = when (uploadContentMethod) {
                UploadContentMethod.PHOTO_VK -> getString(R.string.engagement_method_vk_title)
                UploadContentMethod.PHOTO_OK -> getString(R.string.engagement_method_ok_title)
                else -> null
            }

            titleL.title.text = when (uploadContentMethod) {
                UploadContentMethod.PHOTO_VK,
                UploadContentMethod.PHOTO_OK -> getString(R.string.engagement_method_import_title, subject)
                UploadContentMethod.PHOTO_GALLERY -> {
                    when (viewModel.uploadContentScenario) {
                        UploadContentScenario.PHOTO_FOR_SERVICES -> {
                            getString(R.string.engagement_method_gallery_title)
                        }
                        UploadContentScenario.PHOTO_FOR_ENCOUNTERS -> {
                            getString(R.string.add_photo_title)
                        }
                        UploadContentScenario.PHOTO_FOR_ATTACH -> {
                            getString(R.string.engagement_method_attach_title)
                        }
                        UploadContentScenario.PHOTO_FOR_POPULARITY,
                        UploadContentScenario.PHOTO_FOR_POPULARITY_ONLY -> {
                            getString(R.string.engagement_method_popularity_title)
                        }
                    }
                }
                else -> null
            }
            emptyPhotosStubL.emptyText.text = when (uploadContentMethod) {
                UploadContentMethod.PHOTO_VK -> getString(
                    R.string.engagement_method_vk_profile_empty,
                    subject
                )
                else -> null
            }
        }
    }

    /**
     * The local val description shadows the binding's description view, so the view is reached
     * through this.description afterwards. The visible() call above the val still refers to the
     * view.
     */
    private fun updateContentMethodDescription(visible: Boolean) {
        binding?.run {
            if (visible) {
                description.visible()
                val description = when (viewModel.uploadContentScenario) {
                    UploadContentScenario.PHOTO_FOR_SERVICES -> {
                        getString(R.string.engagement_method_desc_services)
                    }
                    UploadContentScenario.PHOTO_FOR_ENCOUNTERS -> {
                        getString(R.string.add_photo_desc)
                    }
                    UploadContentScenario.PHOTO_FOR_POPULARITY,
                    UploadContentScenario.PHOTO_FOR_POPULARITY_ONLY -> {
                        getString(R.string.engagement_method_desc_popularity)
                    }
                    // The attach scenario gets an empty text, which is still passed through
                    // withLinks.
                    UploadContentScenario.PHOTO_FOR_ATTACH -> ""
                }

                this.description.run {
                    // LinkMovementMethod makes the clickable spans react to taps. A tap calls the
                    // presenter's upload-rules handler whatever position is reported.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = description.withLinks(object : LinkClickListener {
                        override fun onLinkClick(position: Int) {
                            presenter.onUploadRulesButtonClick()
                        }
                    }, LinkSpec(getString(R.string.photo_upload_rules_link)))
                }
            } else {
                description.gone()
            }
        }
    }

    private fun updateItemsGrid() {
        binding?.run {
            // Redraws every item, since the event carries no changed range.
            contentGrid?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when there is no binding, for instance before onCreateView or after
     * onDestroyView. The grid uses two columns.
     */
    override fun setUpContentGrid(adapter: RecyclerView.Adapter<*>) {
        binding?.run {
            contentGrid.layoutManager = GridLayoutManager(context, 2)
            contentGrid.adapter = adapter
        }
    }

    /**
     * Both buttons appear only for a positive count, and the count is formatted into the upload
     * label; for example, 3 selected items give the label built from engagement_upload_button with
     * 3. Zero or negative hides both buttons.
     */
    fun updateBySelectedCount(selectedCount: Int) {
        binding?.run {
            if (selectedCount > 0) {
                uploadButton.visible()
                cancelButton.visible()
                uploadButton.text = getString(R.string.engagement_upload_button, selectedCount)
            } else {
                uploadButton.gone()
                cancelButton.gone()
            }
        }
    }
}
