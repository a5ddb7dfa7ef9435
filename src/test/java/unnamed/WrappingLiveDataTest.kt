package unnamed

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * WrappingLiveData keeps a value set while nobody observes it for the next observer added, hands
 * it to that observer once, and not to observers added later.
 */
@RunWith(RobolectricTestRunner::class)
class WrappingLiveDataTest {

    @Test
    fun valueSetBeforeObservingGoesToTheNextObserverOnly() {
        val liveData = WrappingLiveData<String>()
        liveData.setValueSafely("notice")

        val first = mutableListOf<String>()
        val firstObserver = Observer<String> { first.add(it) }
        liveData.observeForever(firstObserver)
        val second = mutableListOf<String>()
        liveData.observeForever { second.add(it) }

        assertEquals(listOf("notice"), first)
        assertEquals(emptyList<String>(), second)

        liveData.setValueSafely("next")
        assertEquals(listOf("notice", "next"), first)
        assertEquals(listOf("next"), second)
        liveData.removeObserver(firstObserver)
    }
}
