/*
 * Read-only view of a promo code response: its number of coins.
 */
package ru.lorrevio.client.feature.promocode.data.remote.dto;

public interface IPromoCodeDto {
    int getCoins();
}
