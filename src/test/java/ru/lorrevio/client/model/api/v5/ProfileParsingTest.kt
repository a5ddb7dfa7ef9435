/*
 * Checks that a v5 Profile built by Gson from JSON answers correctly through the IProfile
 * interface, both for flags read straight from wire keys and for values derived from several keys
 * (photo, last visit, location). A full answer is checked first, then a bare one with only id,
 * name, gender and city, to show what absent keys turn into. Every assertion goes through
 * IProfile's getters, because parse returns the Profile typed as that interface.
 */
package ru.lorrevio.client.model.api.v5

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IProfile

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProfileParsingTest {

    /**
     * A new Gson per call keeps no state between parses; the static type IProfile is what every
     * assertion below goes through.
     */
    private fun parse(json: String): IProfile = Gson().fromJson(json, Profile::class.java)

    @Test
    fun v5ProfileReadsAsIProfileWithItsWireNames() {
        val profile = parse(
            """{"id":7,"name":"Anna","login":"anna","age":30,"isVip":true,"gender":"FEMALE",
               "squarePhotoUrl":"","smallPhotoUrl":"https://x/s.jpg","unreadMessages":2,
               "accountBalance":1.5,"verifiedPhotos":true,"incognitoIsOn":true,"isReal":true,
               "onlineStatus":{"online":true,"status":"online now"},"lastVisit":"",
               "isInFavorite":true,"isInIgnored":false,"isAnketaAIgnored":true,"isMyContact":true,
               "deleted":true,"city":"Omsk","spaceTimeLocation":{"text":"near you"}}"""
        )

        // The JSON number 7 reads as the Long 7L that id is compared against.
        assertEquals(7L, profile.id)
        assertEquals(Gender.FEMALE, profile.gender)
        // Joined with &&, so a failure here does not say which of the three flags was false.
        assertTrue(profile.isVip && profile.isPhotosVerified && profile.isReal)
        // "incognitoIsOn", "isAnketaAIgnored" and "deleted" are the keys these flags are read from.
        assertTrue(profile.isIncognitoOn && profile.isAnketaIgnored && profile.isDeleted)
        // isOnline comes from the nested onlineStatus object, not from a top-level key.
        assertTrue(profile.isInFavorite && profile.isMyContact && profile.isOnline)
        // The one flag sent as false, to show that a false value is read as false and not ignored.
        assertFalse(profile.isInIgnored)
        // The small photo alone counts as a photo.
        assertTrue(profile.hasDefaultPhoto)
        // An empty lastVisit falls back to the online status text.
        assertEquals("online now", profile.lastVisit)
        assertTrue(profile.hasLastVisit)
        // The location is the "text" field of the nested spaceTimeLocation object, not the object
        // itself.
        assertEquals("near you", profile.spaceTimeLocation)

        // Every key the first answer used is absent here, apart from the four sent.
        val bare = parse("""{"id":8,"name":"B","gender":"MALE","city":"Omsk"}""")
        assertNull(bare.lastVisit)
        // With no lastVisit and no onlineStatus there is nothing to fall back to, so hasLastVisit
        // is false along with the other two.
        assertFalse(bare.hasLastVisit || bare.isOnline || bare.hasDefaultPhoto)
        assertNull(bare.spaceTimeLocation)
    }
}
