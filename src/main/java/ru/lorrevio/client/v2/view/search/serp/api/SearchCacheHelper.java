/*
 * Turns search result profiles into SearchStatistics rows, saves them in the search-statistics
 * repository, and can wipe that repository. Each operation fetches the repository from
 * RepositoryProvider when it runs and does not keep a reference. Both report back through optional
 * callbacks. Storing passes the number of rows the repository grew by. Clearing fires a
 * notification after the wipe.
 */
package ru.lorrevio.client.v2.view.search.serp.api;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.ICoordinate;
import ru.lorrevio.client.model.api.IFaceCoordinates;
import ru.lorrevio.client.model.api.ISearchProfile;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.database.model.SearchStatistics;
import ru.lorrevio.client.v2.database.repository.IRepository;
import ru.lorrevio.client.v2.database.repository.RepositoryProvider;
import ru.lorrevio.client.v2.view.support.utility.PhotoUtils;

public class SearchCacheHelper {
    public static final String TAG = SearchCacheHelper.class.getSimpleName();

    /**
     * Optional listener fired at the end of every clear(). When it is null, no one is notified.
     */
    public ClearCacheCallback mClearCacheCallback;

    public void clear() {
        // The repository returns the number of rows it removed, and that number is used only in
        // the log line.
        int clear = RepositoryProvider.getSearchStatisticsRepository().clear();
        LogHelper.v(TAG, "Searcher Cache's been completely cleared, total items removed: " + clear);
        if (mClearCacheCallback != null) {
            mClearCacheCallback.onClear();
        }
    }

    public void setClearCacheCallback(ClearCacheCallback clearCacheCallback) {
        mClearCacheCallback = clearCacheCallback;
    }

    /**
     * Builds one SearchStatistics per profile in list order, adds them all in one batch, and
     * reports how much the row count grew. The callback runs synchronously before this method
     * returns.
     */
    public void storeSearchResult(List<ISearchProfile> spList, List<IFaceCoordinates> coordinatesList, @Nullable final SearchCacheCallback cacheCallback) {
        List<SearchStatistics> searchStatisticsList = new ArrayList<>();
        for (ISearchProfile searchProfile : spList) {
            String photoUrl;
            ICoordinate faceCoordinate;
            // A non-empty huge photo wins and is paired with portrait face coordinates. Otherwise
            // the large photo is used with square coordinates, so an empty huge URL is treated the
            // same as null.
            if (searchProfile.getHugePhotoUrl() != null && !searchProfile.getHugePhotoUrl().isEmpty()) {
                photoUrl = searchProfile.getHugePhotoUrl();
                faceCoordinate = PhotoUtils.getPortraitFaceCoordinates(coordinatesList, (int) searchProfile.getUserPhotoId());
            } else {
                photoUrl = searchProfile.getLargePhotoUrl();
                faceCoordinate = PhotoUtils.getSquareFaceCoordinates(coordinatesList, (int) searchProfile.getUserPhotoId());
            }

            // getGender() and getPlaceCode() are dereferenced here, so every profile must supply
            // both.
            SearchStatistics searchStatistics = new SearchStatistics.Builder()
                    .setAnketaId(searchProfile.getId())
                    .setUserName(searchProfile.getName())
                    .setUserAge(searchProfile.getAge())
                    .setUserGender(searchProfile.getGender().toString())
                    .setUserAvatarUrl(photoUrl)
                    .setUserPhotosCount(searchProfile.getPhotosCount())
                    .setUserIsOnline(searchProfile.isOnline())
                    .setUserIsVip(searchProfile.isVip())
                    .setNewYearFrameEnabled(false)
                    .setPlaceCode(searchProfile.getPlaceCode().getPlaceCodeValue())
                    .setDistanceText(searchProfile.getSpaceTimeLocation())
                    .setIsReal(searchProfile.isPhotosVerified())
                    .setIsInFavorite(searchProfile.isInFavorite())
                    .setFaceCoordinate(faceCoordinate)
                    .setMismatches(searchProfile.getMismatches())
                    .build();
            searchStatisticsList.add(searchStatistics);
        }

        IRepository<SearchStatistics> searchStatisticsRepository = RepositoryProvider.getSearchStatisticsRepository();
        // The reported count is newCount minus oldCount, not spList.size(). For example, 12 rows
        // before and 52 after reports 40. It differs from the list size whenever addAll does not
        // add exactly one row per item.
        long oldCount = searchStatisticsRepository.count();
        searchStatisticsRepository.addAll(searchStatisticsList);
        long newCount = searchStatisticsRepository.count();

        if (cacheCallback != null) {
            cacheCallback.onStore(newCount - oldCount);
        }
    }

    public interface SearchCacheCallback {
        void onStore(long count);
    }

    public interface ClearCacheCallback {
        void onClear();
    }
}
