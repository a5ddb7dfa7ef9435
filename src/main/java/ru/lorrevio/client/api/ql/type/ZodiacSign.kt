/*
 * Maps twelve lowercase sign strings to constants by exact match, and type lists those twelve
 * without UNKNOWN__. Anything else, including a capitalized form such as "Oven", gives UNKNOWN__.
 */
package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum ZodiacSign. A raw value the app does not know maps to UNKNOWN__.
 */
enum class ZodiacSign(
  val rawValue: String,
) {
  oven("oven"),
  telez("telez"),
  bliznezi("bliznezi"),
  rak("rak"),
  lev("lev"),
  deva("deva"),
  vesi("vesi"),
  skorpion("skorpion"),
  strelez("strelez"),
  kozerog("kozerog"),
  vodoley("vodoley"),
  ribi("ribi"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ZodiacSign", listOf("oven", "telez", "bliznezi", "rak", "lev", "deva", "vesi", "skorpion", "strelez", "kozerog", "vodoley", "ribi"))

    /**
     * The lookup is case-sensitive and does not trim, so " lev" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZodiacSign = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
