package ru.lorrevio.client.model.api

/**
 * The other person of a compatibility horoscope, handed from the promo to the order screen.
 */
interface ICompatibleHoroscopeTarget
