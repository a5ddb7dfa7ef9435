package ru.lorrevio.client.db_module.waves

/**
 * The type converters named by WaveSearchResultEntity. Its photo is stored in embedded photo_
 * columns, so no conversion is needed.
 */
class UsersConverter
