package ru.lorrevio.client.model.api

/**
 * A viewer of a stream in the viewers list.
 */
interface IStreamUserProfileFull
