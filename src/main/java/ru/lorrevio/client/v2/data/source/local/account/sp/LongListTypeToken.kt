/*
 * Carries ArrayList<Long> with its element type for Gson, which a plain class object cannot.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<ArrayList<Long>>()
