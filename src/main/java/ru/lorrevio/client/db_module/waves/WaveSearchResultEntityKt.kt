/*
 * Names the Room table for wave search results, with Java callers seeing it under
 * WaveSearchResultEntityKt.
 */
@file:JvmName("WaveSearchResultEntityKt")

package ru.lorrevio.client.db_module.waves

const val WAVE_SEARCH_RESULT_TABLE_NAME = "WaveSearchResult"
