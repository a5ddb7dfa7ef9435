package edna.chatcenter.ui.visual.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

internal suspend fun ChatFragment.observeRecordButtonVisibility(fragment: Fragment) {
    // Collection stops when the view drops below STARTED and starts again on return. This call
    // suspends until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Record button applies only while the input is blank and no file is attached
        combine(inputTextObservable, fileDescription) { inputText, fileDescription ->
            inputText.isBlank() && fileDescription == null
        }.collect { switchSendButtons(it) }
    }
}
