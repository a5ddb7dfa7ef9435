/*
 * Binds ThisIsMeViewModel to the card's layout. viewState switches between content, progress and
 * error; imageUri is loaded into the image with Glide; the share button reads the view model's
 * current values when clicked. The binding exists only between onCreateView and onDestroyView, so
 * every use checks it for null first.
 */
package ru.lorrevio.client.v3.ui.thisisme

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.databinding.FragmentThisIsMeBinding
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel
import ru.lorrevio.client.v3.mvp.thisisme.view.IThisIsMeView
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment

/**
 * The "this is me" card: the picture ThisIsMeViewModel loads for the account, and a share button
 * that opens the sharing sheet with the picture and the sharing urls that came with it.
 */
class ThisIsMeFragment : MvpFragment(), IThisIsMeView {

    private val viewModel: ThisIsMeViewModel by lazy {
        extractViewModel(ThisIsMeViewModel::class.java)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentThisIsMeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentThisIsMeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // doesn't gain a second set.
        viewModel.viewState.observe(viewLifecycleOwner) { showState(it) }
        viewModel.imageUri.observe(viewLifecycleOwner) { showImage(it) }
        binding?.shareButton?.setOnClickListener { share() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showState(state: LoadingState) {
        val binding = binding ?: return
        // Each panel is visible only for its own state.
        binding.content.visibility = if (state == LoadingState.SUCCESS) View.VISIBLE else View.GONE
        binding.pageProgress.root.visibility = if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
        binding.pageError.root.visibility = if (state == LoadingState.ERROR) View.VISIBLE else View.GONE
    }

    private fun showImage(uri: Uri) {
        val binding = binding ?: return
        // Glide's load is tied to this fragment's lifecycle.
        Glide.with(this).load(uri).into(binding.image)
    }

    /**
     * Does nothing until both the picture and its sharing urls are there.
     */
    private fun share() {
        val uri = viewModel.imageUri.value ?: return
        val infos = viewModel.sharingUrls ?: return
        // The profile id is widened to Long for the sharing content. The sheet is shown through
        // the child fragment manager.
        SharingFragment.newInstance(
            SharingContent.createThisIsMeContent(viewModel.profileId.toLong(), uri.toString(), infos)
        ).show(childFragmentManager, SharingFragment.TAG)
    }

    companion object {
        val TAG: String = ThisIsMeFragment::class.java.simpleName

        fun newInstance(): ThisIsMeFragment = ThisIsMeFragment()
    }
}
