/*
 * Shows the photoline showcase: two horizontal lists (the user's photos and the view packs), a
 * greeting input and a publish button. The lists are filled from the view model's photosData and
 * productsData. Taps on a photo or pack, greeting edits and the publish tap go to the presenter,
 * which can push a greeting back through showGreetingText.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.presenter.IPhotolineShowcasePresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IPhotolineShowcaseView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.showcase.adapter.PhotosAdapter
import ru.lorrevio.client.v3.ui.showcase.adapter.ProductsAdapter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel
import ru.lorrevio.client.v3.ui.widgets.HorizontalPaddingItemDecoration

/**
 * The photoline showcase: the user picks one of their photos, a pack of views and a greeting, and
 * publishes the photo in the photoline through the presenter (which sends a user short of coins
 * to the coins showcase).
 */
class PhotolineShowcaseFragment : MvpSupportV2Fragment<IPhotolineShowcasePresenter>(), IPhotolineShowcaseView {

    override val viewModel: PhotolineShowcaseViewModel by lazy {
        extractViewModel(PhotolineShowcaseViewModel::class.java)
    }

    private var photosList: RecyclerView? = null
    private var productsList: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photoline_showcase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Photos get a fixed horizontal gap from the universal_photo_item_margin dimension; the
        // packs list has no decoration.
        photosList = view.findViewById<RecyclerView>(R.id.photos_container).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                HorizontalPaddingItemDecoration(resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin))
            )
        }
        productsList = view.findViewById<RecyclerView>(R.id.packs_container).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        val greeting = view.findViewById<EditText>(R.id.greeting_input)
        greeting.doAfterTextChanged { presenter.onGreetingChanged(it?.toString().orEmpty()) }
        // Publishing reads the greeting at tap time, so it sends the current text even though each
        // edit was also reported through onGreetingChanged.
        view.findViewById<View>(R.id.publish_btn).setOnClickListener {
            presenter.onPublishButtonClick(greeting.text.toString())
        }
        // The photos and packs that the view model's availability check loaded (nothing else hands them on).
        viewModel.photosData.observe(viewLifecycleOwner) { populatePhotos(it) }
        // Every emission passes 0 as the selected position, whatever was picked before.
        viewModel.productsData.observe(viewLifecycleOwner) { populateProducts(it, 0) }
    }

    override fun onDestroyView() {
        // Clearing both references turns later populate calls into no-ops instead of touching
        // destroyed views.
        photosList = null
        productsList = null
        super.onDestroyView()
    }

    override fun populatePhotos(photos: List<ShowcasePhotoModel>) {
        // An empty list returns early and leaves the current adapter, so the previous photos stay
        // on screen.
        if (photos.isEmpty()) return
        // A new adapter is built on each non-empty emission; the tapped photo goes to
        // onPhotoSelected.
        photosList?.adapter = PhotosAdapter(photos) { presenter.onPhotoSelected(it) }
    }

    override fun populateProducts(products: List<ShowcaseProductModel>, selected: Int) {
        if (products.isEmpty()) return
        productsList?.adapter = ProductsAdapter(products, selected) { presenter.onProductSelected(it) }
    }

    override fun showGreetingText(text: String) {
        // Does nothing once the view is gone. Setting the text fires the doAfterTextChanged
        // listener, so the presenter receives this text back through onGreetingChanged.
        view?.findViewById<EditText>(R.id.greeting_input)?.setText(text)
    }

    companion object {
        val TAG: String = PhotolineShowcaseFragment::class.java.simpleName

        private const val ARG_EVENT_SOURCE = "photoline_showcase_event_source"

        fun newInstance(eventSource: CoubstatFromEvent): PhotolineShowcaseFragment =
            PhotolineShowcaseFragment().apply {
                // The event source is stored as a Parcelable argument under ARG_EVENT_SOURCE.
                arguments = Bundle().apply { putParcelable(ARG_EVENT_SOURCE, eventSource) }
            }
    }
}
