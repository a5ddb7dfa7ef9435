package ru.lorrevio.client.v3.ui.chat

/**
 * Feeds contact updates into StateCollector; suspends while collecting.
 */
class ContactCollectionJob(
    val viewModel:ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.contactFlow.collect(StateCollector(viewModel))
    }
}
