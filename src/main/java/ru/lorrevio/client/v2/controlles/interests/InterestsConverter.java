/*
 * Converts interests between three shapes: API holders, InterestsCategory lists of Interest
 * objects, and flat UserInterest database rows. During a sync, the output of convertApiInterests
 * feeds toDatabaseFormat, and interestsFromDatabaseFormat turns stored rows back into IInterest
 * for readers.
 */
package ru.lorrevio.client.v2.controlles.interests;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.v5.Interest;
import ru.lorrevio.client.v2.database.model.InterestsCategory;
import ru.lorrevio.client.v2.database.model.UserInterest;
import ru.lorrevio.client.v2.network.api.data.IInterest;
import ru.lorrevio.client.v2.network.api.data.IInterests;
import ru.lorrevio.client.v2.network.api.data.IInterestsItem;

public class InterestsConverter {
    /**
     * Keeps item order; e.g. items with 3 and 1 interests yield 2 categories holding 4 Interest
     * copies with the same id, title and selected flag.
     */
    public static List<InterestsCategory> convertApiInterests(IInterests apiInterests) {
        List<InterestsCategory> interests = new ArrayList<>(apiInterests.getCount());
        List<IInterestsItem> interestsItems = apiInterests.getInterestsItems();
        for (IInterestsItem item : interestsItems) {
            List<IInterest> interestItems = new ArrayList<>(apiInterests.getCount());
            for (IInterest iInterest : item.getInterests()) {
                Interest interest = new Interest(iInterest.getId(), iInterest.getTitle(), iInterest.isSelected());
                interestItems.add(interest);
            }
            InterestsCategory interestsCategory = new InterestsCategory(item.getTitle(), interestItems);
            interests.add(interestsCategory);
        }
        return interests;
    }

    public static List<IInterest> interestsFromDatabaseFormat(List<UserInterest> userInterests) {
        List<IInterest> interests = new ArrayList<>();
        for (UserInterest dbStruct : userInterests) {
            // The row's long id is narrowed to int for Interest, and the category title is not
            // carried back.
            int id = (int) dbStruct.getId();
            String title = dbStruct.getInterestTitle();
            // Readers see the row's current selected value.
            boolean isSelected = dbStruct.isCurrentIsSelectedValue();
            interests.add(new Interest(id, title, isSelected));
        }
        return interests;
    }

    public static List<UserInterest> toDatabaseFormat(List<InterestsCategory> interestsCategories, long syncroVersion) {
        List<UserInterest> userInterests = new ArrayList<>();
        for (InterestsCategory interest: interestsCategories) {
            String interestCategoryTitle = interest.getTitle();
            List<IInterest> interestList = interest.getInterests();
            for (IInterest interestItem: interestList) {
                // The API selected flag fills two constructor arguments, so both start out equal;
                // each row also carries its category title and the given version.
                UserInterest userInterest = new UserInterest(interestItem.getId(), interestItem.getTitle(),
                        interestCategoryTitle, interestItem.isSelected(), interestItem.isSelected(),
                        syncroVersion);
                userInterests.add(userInterest);
            }
        }
        return userInterests;
    }
}
