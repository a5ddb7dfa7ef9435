/*
 * Shows a feature-photo screen with two horizontal lists, photos and products, above a description
 * whose text depends on two gender values. It switches among loading, error and content panels
 * according to the view model's integer view state. onCreateView inflates the layout and wires the
 * button to the presenter. It then shows content, configures both lists and subscribes to the view
 * models. The presenter later fills the lists through populatePhotos and populateProducts, which
 * wait for the next layout pass before attaching adapters. Every helper reads views from rootView,
 * so none may run before onCreateView assigns it.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.component.GenderSelectWidget
import ru.lorrevio.client.v3.mvp.encounters.model.EncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.showcase.adapter.PhotosAdapter
import ru.lorrevio.client.v3.ui.showcase.adapter.ProductsAdapter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.FeaturedPhotosModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import ru.lorrevio.client.v3.ui.widgets.HorizontalPaddingItemDecoration

class FeaturePhotoShowcaseFragment : MvpSupportV2Fragment<IFeaturePhotoShowcaseViewPresenter>(),
        IFeaturePhotoShowcaseView {
    /**
     * Assigned in onCreateView; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var rootView: View

    /**
     * Resolved on first access, during onCreateView through observeViewModels, then reused for the
     * fragment's lifetime.
     */
    override val viewModel: FeaturePhotoShowcaseViewModel by lazy {
        @Suppress("UNCHECKED_CAST") (extractViewModel(
                FeaturePhotoShowcaseViewModel::class.java, false
        ) as FeaturePhotoShowcaseViewModel)
    }

    /**
     * Also handed to the presenter through getEncountersSettingsViewModel, so both share one
     * instance.
     */
    private val encountersSettings: IEncountersSettingsViewModel by lazy {
        @Suppress("UNCHECKED_CAST") (extractViewModel(
                EncountersSettingsViewModel::class.java, false
        ) as EncountersSettingsViewModel)
    }

    override fun getEncountersSettingsViewModel(): IEncountersSettingsViewModel = encountersSettings

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * LiveData delivers only once that owner is started, after onCreateView has returned, which is
     * why requireView inside the callbacks finds the view.
     */
    private fun observeViewModels() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            handleViewState(it)
        })

        encountersSettings.preferences.observe(
                this.viewLifecycleOwner,
                Observer {
                    // A null preferences value leaves the description untouched.
                    if (it != null) {
                        // A description hidden before shows again with the content, not over the load or its error.
                        val contentVisibility = requireView().findViewById<Group>(R.id.content_group).visibility
                        // The text comes from pairing the preference gender with
                        // presenter.getCurrentGender(). For example, preference FEMALE with
                        // current MALE picks feature_description_m_f, while MALE with a non-MALE
                        // current gender picks feature_description_f_m.
                        when (GenderSelectWidget.Gender.get(it.gender)) {
                            GenderSelectWidget.Gender.FEMALE -> {
                                requireView().findViewById<TextView>(R.id.description).visibility = contentVisibility
                                if (presenter.getCurrentGender() === Gender.MALE)
                                    requireView().findViewById<TextView>(R.id.description).text =
                                            getString(R.string.feature_description_m_f)
                                else requireView().findViewById<TextView>(R.id.description).text =
                                        getString(R.string.feature_description_f_f)
                            }

                            GenderSelectWidget.Gender.MALE -> {
                                requireView().findViewById<TextView>(R.id.description).visibility = contentVisibility
                                if (presenter.getCurrentGender() === Gender.MALE)
                                    requireView().findViewById<TextView>(R.id.description).text =
                                            getString(R.string.feature_description_m_m)
                                else requireView().findViewById<TextView>(R.id.description).text =
                                        getString(R.string.feature_description_f_m)
                            }

                            else -> {
                                // Any other mapped value hides the description whatever panel is
                                // showing.
                                requireView().findViewById<TextView>(R.id.description).hide()
                            }
                        }
                    }
                }
        )
    }

    private fun setupPhotosRecycler() {
        // Only the layout is configured here; the adapter arrives later via populatePhotos.
        val photosRv = rootView.findViewById<RecyclerView>(R.id.photos_container)

        photosRv.layoutManager = LinearLayoutManager(
                photosRv.context, LinearLayoutManager.HORIZONTAL, false
        )

        // Spacing for each photo comes from universal_photo_item_margin, read as whole pixels.
        photosRv.addItemDecoration(
                HorizontalPaddingItemDecoration(
                        photosRv.resources
                                .getDimensionPixelSize(R.dimen.universal_photo_item_margin)
                )
        )

        // Items keep the list's size fixed. Up to five off-screen item views are cached so
        // scrolling back reuses them without rebinding.
        photosRv.setHasFixedSize(true)
        photosRv.setItemViewCacheSize(5)
    }

    private fun setupProductsRecycler() {
        // Unlike the photo list, no item decoration is added here.
        val productsRv = rootView.findViewById<RecyclerView>(R.id.packs_container)

        productsRv.layoutManager = LinearLayoutManager(
                productsRv.context, RecyclerView.HORIZONTAL, false
        )

        productsRv.setHasFixedSize(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The base class result is ignored; the fragment's view is the inflated layout below.
        super.onCreateView(inflater, container, savedInstanceState)

        rootView = inflater.inflate(
                R.layout.fragment_feature_photo_showcase, container, false
        )

        rootView.findViewById<Button>(R.id.get_btn).setOnClickListener {
            presenter.tryFeaturePhoto()
        }

        // Content is shown first so the screen is not blank before the first view state arrives,
        // which may replace it.
        showContent()
        setupPhotosRecycler()
        setupProductsRecycler()
        observeViewModels()

        return rootView
    }

    override fun populatePhotos(photos: List<ShowcasePhotoModel>) {
        // An empty list returns early and keeps whatever adapter was attached before.
        if (photos.isEmpty()) return
        val photosRv = rootView.findViewById<RecyclerView>(R.id.photos_container)
        // The adapter is attached on the next global layout. The listener removes itself at once,
        // so each call sets an adapter at most once.
        photosRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        photosRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Each call builds a new adapter that replaces the old one; taps go to
                        // presenter.onPhotoSelected.
                        photosRv.adapter = PhotosAdapter(
                                photos
                        ) {
                            presenter.onPhotoSelected(it)
                        }
                    }
                })
    }

    override fun populateProducts(products: List<FeaturedPhotosModel>, selectedPosition: Int) {
        if (products.isEmpty()) return
        val productsRv = rootView.findViewById<RecyclerView>(R.id.packs_container)
        productsRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        productsRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // selectedPosition is passed to ProductsAdapter unchanged; taps go to
                        // presenter.onProductSelected.
                        productsRv.adapter =
                                ProductsAdapter(products, selectedPosition) {
                                    presenter.onProductSelected(it)
                                }
                    }
                })
    }

    /**
     * Отображение содержимого
     */
    internal fun showContent() {
        // Each of the three show methods makes exactly one of progress, error and content visible,
        // hiding the other two.
        rootView.findViewById<MambaProgressBar>(R.id.progress_anim).hide()
        rootView.findViewById<TextView>(R.id.error_tv).hide()
        rootView.findViewById<Group>(R.id.content_group).show()
    }

    /**
     * Отображение ошибки
     */
    internal fun showError() {
        rootView.findViewById<MambaProgressBar>(R.id.progress_anim).hide()
        rootView.findViewById<Group>(R.id.content_group).hide()
        rootView.findViewById<TextView>(R.id.error_tv).show()
    }

    /**
     * Отображение загрузки
     */
    internal fun showLoading() {
        rootView.findViewById<Group>(R.id.content_group).hide()
        rootView.findViewById<TextView>(R.id.error_tv).hide()
        rootView.findViewById<MambaProgressBar>(R.id.progress_anim).show()
    }

    /**
     * The states -2 and 0 show loading, 1 and 2 show content and -1 shows the error. Any other
     * value, including null, leaves the panels as they are.
     */
    private fun handleViewState(viewState: Int?) {
        when (viewState) {

            -2, 0 -> {
                LogHelper.v(TAG, "Show loading state as result")
                showLoading()
            }

            2, 1 -> {
                LogHelper.v(TAG, "Show idle state as result")
                showContent()
            }

            -1 -> {
                LogHelper.v(TAG, "Show error state as result")
                showError()
            }
        }
    }

    companion object {
        /**
         * Used as the log tag in handleViewState.
         */
        val TAG: String = FeaturePhotoShowcaseFragment::class.java.simpleName

        /**
         * Readable from Java as a static getter, while only the companion can reassign it.
         */
        @JvmStatic
        var OUT_BUNDLE_KEY_DATA = "out_bundle_key_data"
            private set

        /**
         * Creates the fragment with no arguments bundle; all data comes from the presenter and
         * view models.
         */
        @JvmStatic
        fun newInstance() = FeaturePhotoShowcaseFragment()
    }
}
