/*
 * Exposes an image string and optional sharing entries for the card.
 */
package ru.lorrevio.client.feature.thisisme.data.remote.dto

import ru.lorrevio.client.v2.network.api.data.ISharingInfo

interface IThisIsMeInfoDto {
  val imageString: String?
  val urls: List<ISharingInfo>?
}
