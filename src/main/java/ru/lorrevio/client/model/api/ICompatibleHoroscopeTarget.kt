package ru.lorrevio.client.model.api

import ru.lorrevio.client.feature.astrostar.data.remote.dto.ICompatibleHoroscopeTargetDto

/**
 * The other person of a compatibility horoscope, handed from the promo to the order screen: the
 * server's target (name, age, gender, sign, photo, masked birth date).
 */
interface ICompatibleHoroscopeTarget : ICompatibleHoroscopeTargetDto
