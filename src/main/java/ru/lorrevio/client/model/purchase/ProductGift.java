/*
 * Presents a gift product through IGift, using the product's coin count as the price and building
 * the image URL from a format string and the icon.
 */
package ru.lorrevio.client.model.purchase;

import ru.lorrevio.client.model.api.IGift;

import unnamed.BaseProduct;

public class ProductGift extends BaseProduct implements IGift {

    public int id;
    public String icon;
    public int groupId;
    public String groupName;
    public boolean hide;
    public String comment;

    private String formatUrlString;

    public String getFormatUrlString() {
        return formatUrlString;
    }

    public void setFormatUrlString(String formatUrlString) {
        this.formatUrlString = formatUrlString;
    }

    @Override
    public int getGiftId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        // String.format throws on a null format, so setFormatUrlString must be called first; icon
        // fills the format's placeholder.
        return String.format(formatUrlString, icon);
    }

    @Override
    public int getPrice() {
        return getCoins();
    }
}
