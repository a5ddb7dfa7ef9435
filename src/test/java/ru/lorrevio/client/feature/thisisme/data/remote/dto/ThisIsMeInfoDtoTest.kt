/*
 * Checks that Gson maps the JSON key image onto imageString and urls onto urls, and that an empty
 * array becomes an empty, non-null list.
 */
package ru.lorrevio.client.feature.thisisme.data.remote.dto

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ThisIsMeInfoDtoTest {

    @Test
    fun theDtoReadsItsFieldsUnderTheirJsonNames() {
        val dto = Gson().fromJson("""{"image":"https://img/1.jpg","urls":[]}""", ThisIsMeInfoDto::class.java)

        assertEquals("https://img/1.jpg", dto.imageString)
        assertEquals(0, dto.urls!!.size)
    }
}
