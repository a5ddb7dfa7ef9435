/*
 * Displays the user's card image with rounded corners and lets the user share it.
 * ThisIsMeViewModel supplies the inputs: imageUri feeds loadPreview, and viewState switches
 * between the content, progress and error panes. sharingUrls and profileId are read only when the
 * share button is tapped, which opens SharingDialogFragment through a router on the child fragment
 * manager. Every view access checks the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package ru.lorrevio.client.feature.thisisme.presentation.card

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.db.MambaFileProvider
import unnamed.BaseNavigationFragment
import unnamed.ImageTransforms
import unnamed.ScreenRouter
import unnamed.SharingDialogFragment
import ru.lorrevio.client.databinding.FragmentThisIsMeBinding
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel
import unnamed.ViewSource
import ru.lorrevio.client.v2.view.dpToPx
import unnamed.setGone
import unnamed.setVisible
import java.io.File

class ThisIsMeCardFragment : BaseNavigationFragment(), ViewSource {

  private lateinit var fragmentNavigator: ScreenRouter

  private var binding: FragmentThisIsMeBinding? = null

  val viewModel: ThisIsMeViewModel by lazy {
    extractViewModel(ThisIsMeViewModel::class.java, true)
  }

  override fun initialize() {}

  override fun releaseResources() {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentThisIsMeBinding.inflate(inflater, container, false)
    return binding?.root as View
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The router is built before the share listener is set, so the lateinit router is ready for
    // any tap.
    fragmentNavigator = ScreenRouter(childFragmentManager, getScreenLevelValue())

    initToolbar(view)

    viewModel.imageUri.observe(viewLifecycleOwner) {
      loadPreview(it)
    }

    viewModel.viewState.observe(viewLifecycleOwner) {
      showState(it)
    }

    binding?.shareButton?.setOnClickListener {
      share()
    }
  }

  private fun showState(state: LoadingState) {
    val binding = binding ?: return
    when(state) {
      LoadingState.LOADING -> {
        binding.content.setGone()
        binding.pageProgress.root.setVisible()
        binding.pageError.root.setGone()
      }
      LoadingState.SUCCESS -> {
        binding.content.setVisible()
        binding.pageProgress.root.setGone()
        binding.pageError.root.setGone()
      }
      LoadingState.ERROR -> {
        binding.content.setGone()
        binding.pageProgress.root.setGone()
        binding.pageError.root.setVisible()
      }
    }.let {  }
  }

  private fun loadPreview(uri: Uri) {
    val binding = binding ?: return
    val requestManager = Glide.with(requireContext())
    val context = requireContext()
    // A URI with no path part skips the preview.
    val path = uri.path ?: return
    requestManager
      .load(MambaFileProvider.toFileUri(context, File(path)))
      .transform(
        ImageTransforms.createRoundedCorners(dpToPx(10))
      )
      .into(binding.image)
  }

  /**
   * A tap does nothing until both imageUri and sharingUrls are set.
   */
  private fun share() {
    val uri = viewModel.imageUri.value
    if (uri != null) {
      val path = uri.toString()
      val infos = viewModel.sharingUrls
      if (infos != null) {
        // The dialog is built inside the lambda from the profile id, image URI string and sharing
        // entries as they are at tap time.
        fragmentNavigator.showDialog(SharingDialogFragment.getTag()) {
          SharingDialogFragment.newInstance(
            SharingContent.createThisIsMeContent(
              profileId = viewModel.profileId.toLong(),
              imagePath = path,
              sharingInfo = infos,
            )
          )
        }
      }
    }
  }

  override fun initToolbar(root: View) {
    super.initToolbar(root)
    toolbar?.run {
      setNavigationIcon(R.drawable.universal_ic_close_blue)
      // The close icon acts as back navigation.
      setNavigationOnClickListener { navigateBack() }
    }
  }


  companion object {
    private val TAG = ThisIsMeCardFragment::class.java.simpleName
    val tag: String
      get() = TAG

    fun newInstance() = ThisIsMeCardFragment()
  }

}
