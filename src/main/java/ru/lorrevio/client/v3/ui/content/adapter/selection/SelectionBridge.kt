package ru.lorrevio.client.v3.ui.content.adapter.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.IContentSelectionBridge

/**
 * A selection of content items whose count and has-selection flag are the bridge's live data.
 */
interface SelectionBridge : IContentSelectionBridge {

    fun getHasSelectionLiveData(): LiveData<Boolean>

    fun getSelectionCountLiveData(): MutableLiveData<Int>

    override fun getHasSelectedItems(): LiveData<Boolean> = getHasSelectionLiveData()

    override fun getSelectedCount(): LiveData<Int> = getSelectionCountLiveData()
}
