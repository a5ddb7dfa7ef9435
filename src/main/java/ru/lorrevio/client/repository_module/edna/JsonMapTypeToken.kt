/*
 * Gson type token that keeps Map<String, String> for parsing JSON.
 */
package ru.lorrevio.client.repository_module.edna

import com.google.gson.reflect.TypeToken

class JsonMapTypeToken : TypeToken<Map<String, String>>()
