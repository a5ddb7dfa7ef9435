package ru.lorrevio.client.v2.view.support.content;

/**
 * Receives clicks on profile items in a list, with the item's position and view type.
 */
public interface OnProfileClickListener {

    /**
     * Вызывается в случае нажатии на элемент.
     *
     * @param id профиля
     * @param position индекс элемента в списке
     * @param viewType тип элемента
     */
    void onProfileClick(int id, int position, int viewType);
}
