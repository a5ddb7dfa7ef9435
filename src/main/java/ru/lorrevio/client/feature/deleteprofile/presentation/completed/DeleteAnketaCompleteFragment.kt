package ru.lorrevio.client.feature.deleteprofile.presentation.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.v3.ui.common.VMScope
import unnamed.BaseNavigationFragment
import unnamed.composeView

/**
 * The last screen of the profile deletion: the profile is deleted; its button logs the user out
 * (DeleteAnketaCompleteViewModel.onCompleteClick). Opened through ProfileRemovedNavigation.Screen.
 */
class DeleteAnketaCompleteFragment : BaseNavigationFragment() {

    private val viewModel: DeleteAnketaCompleteViewModel by lazy {
        getViewModel(DeleteAnketaCompleteViewModel::class.java, VMScope.OWN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        DeleteAnketaCompleteScreen(onCompleteClick = { viewModel.onCompleteClick(this) })
    }
}
