package ru.lorrevio.client.v2.database.model;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.network.api.data.IInterest;

/**
 * Класс для отображения категории интересов пользователя
 */
public final class InterestsCategory {

    /**
     * This limit is static and not final, so changing it affects the paging of every category at
     * once.
     */
    public static int VISIBLE_LIMIT = 10;

    public int offset;

    public String title;

    public List<IInterest> interests;

    public InterestsCategory(String title, List<IInterest> interests) {
        this.title = title;
        this.interests = interests;
    }

    /**
     * Получить текущий срез из списка всех интересов
     *
     * @return sublist of all interests
     */
    public List<IInterest> currentInterestsPack() {
        // The end index is capped at the list size. For example, with 25 interests and offset 20
        // the result is items 20 to 24. The returned sublist is a view backed by interests, not a
        // copy.
        int size = interests.size();
        int limit;
        if(offset + VISIBLE_LIMIT <= size) {
            limit = offset + VISIBLE_LIMIT;
        } else {
            limit = size;
        }
        return interests.subList(offset, limit);
    }

    public List<IInterest> getInterests() {
        return interests;
    }

    public List<IInterest> getSelected() {
        List<IInterest> result = new ArrayList<>();
        for (IInterest interest: interests) {
            if(interest.isSelected()) {
                result.add(interest);
            }
        }
        return result;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Имеются ли еще интересы в запасе для прокрутки?
     *
     * @return Имеются ли еще интересы?
     */
    public boolean isScrollable() {
        // True only when there are more than VISIBLE_LIMIT items.
        return interests.size() > VISIBLE_LIMIT;
    }

    /**
     * Получить следующий набор интересов для отображения
     *
     * @return the next pack of interests
     */
    public List<IInterest> nextInterestsPack() {
        // Paging wraps back to the start. With 25 items the offset goes 0, 10, 20, 0. With exactly
        // 10 items it stays at 0.
        offset += VISIBLE_LIMIT;
        if(offset >= interests.size()) {
            offset = 0;
        }
        return currentInterestsPack();
    }

    /**
     * Returns a new category with offset 0. This object is left unchanged.
     */
    public InterestsCategory setInterest(List<IInterest> interests) {
        return new InterestsCategory(title, interests);
    }
}
