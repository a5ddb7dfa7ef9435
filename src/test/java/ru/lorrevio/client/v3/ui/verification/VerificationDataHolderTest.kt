/*
 * Plain JVM tests, with no Robolectric, of how VerificationDataHolder maps list positions to
 * methods and view types, and of VerificationDiffCallback. A description row takes position 0 and
 * shifts every method down by one. Without it, methods start at 0. For items in the same state, a
 * change of profile still counts as changed content.
 */
package ru.lorrevio.client.v3.ui.verification

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.IVkConnectVerificationProfile
import unnamed.VkConnectMethodItem

class VerificationDataHolderTest {

    @Test
    fun aDescriptionRowShiftsTheMethodsAndStatesPickTheirRows() {
        // The three methods get different values so that each maps to a different view type below.
        val phone = VerificationMethod(1, 0)
        val photo = VerificationMethod(11, 2)
        val social = VerificationMethod(3, 3)
        val holder = VerificationDataHolder(listOf(phone, photo, social), description = "Verify")

        // Three methods plus the description row make 4 items.
        assertEquals(4, holder.itemsCount)
        assertEquals(ITEM_TYPE_DESCRIPTION, holder.getItemViewTypeByPosition(0))
        // Photo is the second method, so with the description row it sits at position 2.
        assertSame(photo, holder.getItemByPosition(2))
        assertEquals(
            listOf(ITEM_TYPE_NORMAL_VERIFICATION, ITEM_TYPE_FOUL, ITEM_TYPE_WAITING),
            (1..3).map { holder.getItemViewTypeByPosition(it) }
        )

        // Without a description the first method is at position 0.
        val plain = holder.mutate(listOf(phone, photo), description = "", profileAvatar = null)
        // mutate builds a new holder from the given list; two methods and no extra row give a
        // count of 2.
        assertEquals(2, plain.itemsCount)
        assertSame(phone, plain.getItemByPosition(0))
    }

    @Test
    fun aRefreshedMethodInTheSameStateIsRebound() {
        // A profile with only a phone set, enough to differ from an item with no profile.
        val profile = object : IVkConnectVerificationProfile {
            override val avatar: String? = null
            override val phone: String? = "+79001234567"
            override val url: String? = null
        }
        // Both items have the same second value and differ only in their profile, null versus the
        // one above.
        val old = VerificationDataHolder(listOf(VkConnectMethodItem(null, 1)))
        val new = old.mutate(listOf(VkConnectMethodItem(profile, 1)), null, null)
        // false means the adapter would rebind the row even though the item's state has not
        // changed.
        assertFalse(VerificationDiffCallback(old, new).areContentsTheSame(0, 0))
    }
}
