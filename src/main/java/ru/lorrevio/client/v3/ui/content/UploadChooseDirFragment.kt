/*
 * Shows the albums passed in the arguments as a list and returns the one the user taps to the
 * screen that opened it. The factory packs the albums into the argument bundle, and onViewCreated
 * reads them back. A null or empty album list closes the screen at once. A tap puts the album into
 * a bundle, sends it under chooseDirKey through FragmentResults, and pops the back stack. The view
 * binding is kept only between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.R
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadAlbum
import unnamed.FragmentFactory
import unnamed.FragmentResults
import unnamed.ResultRequestKeys
import unnamed.UploadAlbumArgs
import unnamed.UploadArgs
import ru.lorrevio.client.databinding.FragmentUploadChooseDirectoryBinding as UploadChooseDirBinding

class UploadChooseDirFragment : MvpFragment() {

    /**
     * Copies the albums into an ArrayList before storing them, so later changes to the caller's
     * list do not reach the bundle.
     */
    class UploadChooseDirFactory(val albums: List<UploadAlbum>) : FragmentFactory() {

        override fun createArguments(): Bundle {
            return Bundle().apply {
                UploadArgs.putAlbums(this, ArrayList(albums))
            }
        }

        override fun createFragment(): UploadChooseDirFragment {
            return UploadChooseDirFragment()
        }

    }

    /**
     * Non-null only while the view exists, and cleared in onDestroyView.
     */
    private var binding: UploadChooseDirBinding? = null

    override fun initToolbar(rootView: View) {
        super.initToolbar(rootView)
        toolbar?.setTitle(R.string.photo_upload_from_album)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UploadChooseDirBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.installDefaultSystemBarInsets()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        val albums = UploadArgs.readAlbums(args)?.toList()
        
        // Nothing to choose from: close the screen
        if (albums.isNullOrEmpty()) {
            hostNavigator?.popBackstack()
            return
        }

        // Runs only after the empty check, so a screen that is closing right away never sets its
        // title.
        initToolbar(view)

        // Stops quietly if the view has already been torn down.
        val binding = this.binding ?: return
        binding.directoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.directoryList.adapter = ChooseDirectoryAdapter(requireContext(), albums) { album ->
            val result = Bundle().apply {
                UploadAlbumArgs.putAlbum(this, album)
            }
            // The result carries just the tapped album, and the screen closes right after sending
            // it.
            FragmentResults.sendResult(this, ResultRequestKeys.chooseDirKey(), result)
            hostNavigator?.popBackstack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

}
