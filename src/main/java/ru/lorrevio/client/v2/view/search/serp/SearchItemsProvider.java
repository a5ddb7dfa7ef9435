/*
 * Maps positions of the search grid onto rows of a search-statistics cursor, with promo and
 * native-ad slots mixed in and one trailing loading or end-of-list footer. The cursor is opened
 * lazily from the repository on the first count or profile lookup and is kept until closeCursor or
 * release. Options sets the cursor offset and the position where ad slots start and how often they
 * recur. getItemTypeByPosition decides each slot's type, computeAdsCount counts the inserted slots
 * so getItemCount and getProfileItem can convert between grid positions and cursor rows, and promo
 * and ad items are cached per position so rebinding a slot returns the same block.
 */
package ru.lorrevio.client.v2.view.search.serp;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.database.model.SearchStatistics;
import ru.lorrevio.client.v2.database.repository.RepositoryProvider;
import ru.lorrevio.client.v2.database.repository.specification.search.AllSearchStatisticsSpecification;
import ru.lorrevio.client.v2.database.repository.specification.search.SearchStatisticsWithOffsetSpecification;
import ru.lorrevio.client.v2.domain.social.advertising.AdType;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v2.view.promo.SearchPromoPolicy;
import ru.lorrevio.client.v2.view.search.serp.item.AdvSearchItem;
import ru.lorrevio.client.v2.view.search.serp.item.ComplexSearchItem;
import ru.lorrevio.client.v2.view.search.serp.item.ProfileSearchItem;

/**
 * Provides different items to {@link SearchGridAdapter}
 */
public class SearchItemsProvider {

    /**
     * Values are not contiguous and are used directly as RecyclerView view types, so each must
     * stay distinct.
     */
    public static final int ITEM_TYPE_UNKNOWN = -1;
    public static final int ITEM_TYPE_PROFILE = 0;
    public static final int ITEM_TYPE_PROMO = 1;
    public static final int ITEM_TYPE_ADV = 5;
    public static final int ITEM_TYPE_LOADING = 6;
    public static final int ITEM_TYPE_END_LIST = 7;

    /**
     * Source retention means only the annotation checker sees this; it has no runtime effect.
     */
    @IntDef(
        value = {
            ITEM_TYPE_UNKNOWN,
            ITEM_TYPE_PROFILE,
            ITEM_TYPE_PROMO,
            ITEM_TYPE_ADV,
            ITEM_TYPE_LOADING,
            ITEM_TYPE_END_LIST
        }
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {}

    public static final String TAG = SearchItemsProvider.class.getSimpleName();

    /**
     * Both caches are keyed by grid position, so a slot keeps its block across rebinds.
     */
    public SparseArray<PromoAd> promoCache = new SparseArray<>();
    public SparseArray<AdvSearchItem> advCache = new SparseArray<>();

    public final PromoFactory promoFactory;
    public IAdsSource adsSource;
    @Nullable
    public SearchPromoPolicy promoPolicy;

    /**
     * Null until loadCursor runs; ownsCursor records that loadCursor opened it, and release uses
     * that to decide whether to close the repository database.
     */
    public Cursor cursor;
    public boolean ownsCursor;
    public Options options;
    /**
     * Chooses between the loading and end-of-list footer; only setEndReached sets it to true, and
     * reset clears it.
     */
    public boolean endReached = false;

    public static class Options {

        /**
         * adInterval is a divisor in both computeAdsCount and getItemTypeByPosition, so it must
         * not be zero. The defaults put a slot every 58 positions from 0, and with no cursor
         * offset the query covers all rows.
         */
        public int adInterval = 58;
        public int adStartPosition = 0;
        public int cursorOffset = 0;

        public int getAdInterval() {
            return adInterval;
        }

        public int getAdStartPosition() {
            return adStartPosition;
        }

        public int getCursorOffset() {
            return cursorOffset;
        }

        public void setAdInterval(final int adInterval) {
            this.adInterval = adInterval;
        }

        public void setAdStartPosition(final int adStartPosition) {
            this.adStartPosition = adStartPosition;
        }

        public void setCursorOffset(final int cursorOffset) {
            this.cursorOffset = cursorOffset;
        }
    }

    public SearchItemsProvider(@Nullable final Options options, @NonNull final PromoFactory promoFactory) {
        this.options = options;
        this.promoFactory = promoFactory;
        // A null argument is replaced by defaults, so later code reads options without null
        // checks.
        if (this.options == null) {
            this.options = new Options();
        }
    }

    /**
     * Возвращает смещение выдачи
     *
     * @param position int
     * @param headerIncluded boolean
     * @return int
     */
    public final int getPositionOffset(final int position, boolean headerIncluded) {
        // The header part is the footer slot; the rest counts the inserted slots among the first
        // position entries. With defaults, a promo policy and position 100, the result is 0 + 2
        // without the header, or 3 with it when the cursor has rows.
        return (headerIncluded ? getHeaderOffset() : 0) + computeAdsCount(position,
            options.getAdStartPosition(), options.getAdInterval());
    }

    /**
     * Освобождение ресурсов. Закрытие курсора, удаление promoPolicy
     */
    public void release() {
        // The policy is nulled first, so the reset call below skips promoPolicy.reset; then the
        // promo cache is cleared and the cursor closed.
        promoPolicy = null;
        reset();
        closeCursor();
        // The database is closed only if loadCursor opened a cursor since the last release.
        if (ownsCursor) {
            RepositoryProvider.getSearchStatisticsRepository().closeDatabase();
        }
        ownsCursor = false;
    }

    /**
     * Вовзращает количество элементов из данных курсора
     *
     * @return int
     */
    public final int getCursorCount() {
        return cursor != null ? cursor.getCount() : 0;
    }

    /**
     * Возвращает количество элементов
     *
     * @return int
     */
    public int getItemCount() {
        loadCursor();
        int cursorCount = getCursorCount();
        // Example with 100 rows, defaults and a promo policy: 100 + 1 footer +
        // computeAdsCount(100, 0, 58) = 2, for 103 items.
        return cursorCount + getPositionOffset(cursorCount, true);
    }

    /**
     * Есть ли в курсоре данные на чтение
     *
     * @return boolean
     */
    public final boolean hasCursorItems() {
        return getCursorCount() > 0;
    }

    /**
     * Закрытие курсора
     */
    public void closeCursor() {
        LogHelper.v(TAG, "Invalidated cursor");
        if (cursor != null) {
            cursor.close();
        }
        cursor = null;
    }

    /**
     * Подсчёт количества рекламных и промо элементов среди первых count позиций
     *
     * @param count                  int
     * @param fixedPositionOfFirstAd int
     * @param itemsBetweenAds        int
     * @return int
     */
    public final int computeAdsCount(final double count, final int fixedPositionOfFirstAd,
                               final int itemsBetweenAds) {
        // With no loaded ads and no promo policy nothing is inserted and the count is 0.
        if (hasLoadedAds() || hasPromoPolicy()) {
            int adsCount = 0;
            // Trace for count 100, first slot 0, interval 58: +1 because 100 >= 0, no decrement
            // because 0 < 58, then (100 - 0) / 58 = 1, for a total of 2, which matches slots 0 and
            // 58.
            if (count >= fixedPositionOfFirstAd) {
                adsCount++;
            }
            if (fixedPositionOfFirstAd >= itemsBetweenAds) {
                adsCount--;
            }
            // The cast applies to the difference, and the integer division then truncates toward
            // zero, so a count below the first slot adds 0 here.
            adsCount += (int) (count - fixedPositionOfFirstAd) / itemsBetweenAds;
            return adsCount;
        } else {
            return 0;
        }
    }

    /**
     * Находится ли позиция в конце таблицы
     *
     * @param position int
     * @return boolean
     */
    public final boolean isLastPosition(final int position) {
        // Calls getItemCount, which can open the cursor as a side effect.
        return position == getItemCount() - 1;
    }

    /**
     * Установка нового {@link SearchPromoPolicy}
     *
     * @param promoPolicy {@link SearchPromoPolicy} политика промо блоков
     */
    public void setPromoPolicy(final SearchPromoPolicy promoPolicy) {
        this.promoPolicy = promoPolicy;
    }

    /**
     * Проверка достигнут ли конец списка
     *
     * @return boolean
     */
    public boolean isEndReached() {
        return endReached;
    }

    /**
     * Возвращает тип айтема по его позиции
     *
     * @param position индекс элемента
     */
    @ItemType
    public int getItemTypeByPosition(final int position) {
        // The footer check comes first: the last slot becomes loading or end-of-list only when the
        // cursor has rows; otherwise it falls through to the slot checks below.
        if (isLastPosition(position) && hasCursorItems()) {
            if (!isEndReached()) {
                return ITEM_TYPE_LOADING;
            } else {
                return ITEM_TYPE_END_LIST;
            }
        }

        // Slots sit at adStartPosition + k * adInterval. An odd k prefers a native ad when ads are
        // loaded, any slot falls back to promo when a policy exists, and otherwise it is a
        // profile. With defaults, 0 and 116 are promo and 58 is an ad if ads are loaded.
        boolean isShowAd = ((position - options.getAdStartPosition())
            % options.getAdInterval()) == 0;
        if (position == options.getAdStartPosition() || isShowAd) {
            if ((position - options.getAdStartPosition()) / options.getAdInterval() % 2 == 1) {
                if (hasLoadedAds()) {
                    return ITEM_TYPE_ADV;
                }
            }
            if (hasPromoPolicy()) {
                return ITEM_TYPE_PROMO;
            }
        }
        return ITEM_TYPE_PROFILE;
    }

    /**
     * Инициализация следующего рекламного объявления
     *
     * @return {@link AdvSearchItem}
     */
    public @Nullable AdvSearchItem getAdvItem(int position) {
        // Cached per position so rebinding the same slot shows the same ad instead of taking
        // another one from the source.
        AdvSearchItem advFromCache = advCache.get(position, null);
        if (advFromCache != null) {
            return advFromCache;
        }
        NativeAd nativeAd = null;
        if (adsSource != null) {
            // The ad is taken from the source even when it is not native; such an ad is not kept,
            // and the method returns null.
            IAd ad = adsSource.getNextAd();
            nativeAd = null;
            if (ad != null && ad.getType() == AdType.NATIVE) {
                nativeAd = (NativeAd) ad;
            }
        }
        AdvSearchItem advSearchItem = null;
        if (nativeAd != null) {
            advSearchItem = new AdvSearchItem(nativeAd);
            advCache.put(position, advSearchItem);
        }
        return advSearchItem;
    }

    /**
     * Инициализация следующего ComplexSearchItem
     *
     * @return ComplexSearchItem
     */
    public @Nullable ComplexSearchItem getComplexItem() {
        // Returns a new empty item on every call; the footer holders get no cursor data.
        return new ComplexSearchItem();
    }

    /**
     * Возвращает данные по текущему профилю
     *
     * @param position int
     * @return ProfileSearchItem
     */
    public @Nullable ProfileSearchItem getProfileItem(int position) {
        // Converts a grid position to a cursor row by subtracting the slots inserted before it.
        // With a promo policy and defaults, position 60 has 2 slots (0 and 58) before it, so it
        // maps to row 58.
        position -= getPositionOffset(position, false);
        LogHelper.d(TAG, "Profile from Cursor by position: " + position);
        loadCursor();
        @Nullable ProfileSearchItem profileSearchItem = null;
        // moveToPosition returns false for rows outside the cursor, which leaves the result null.
        if (cursor != null && cursor.moveToPosition(position)) {
            SearchStatistics profileSearchStatistics = new SearchStatistics(cursor);
            // DbPosition is the cursor row plus the options' cursor offset.
            profileSearchItem = new ProfileSearchItem.Builder<>()
                    .setAnketaId(profileSearchStatistics.getAnketaId())
                    .setUserName(profileSearchStatistics.getUserName())
                    .setUserAge(profileSearchStatistics.getUserAge())
                    .setUserGender(profileSearchStatistics.getUserGender())
                    .setUserAvatarUrl(profileSearchStatistics.getUserAvatarUrl())
                    .setUserPhotosCount(profileSearchStatistics.getUserPhotosCount())
                    .setUserIsOnline(profileSearchStatistics.isUserOnline())
                    .setUserIsVip(profileSearchStatistics.isUserVip())
                    .setNewYearFrameEnabled(profileSearchStatistics.isNewYearFrameEnabled())
                    .setPlaceCode(profileSearchStatistics.getPlaceCode())
                    .setDbPosition(position + options.getCursorOffset())
                    .setDistanceText(profileSearchStatistics.getDistanceText())
                    .setIsReal(profileSearchStatistics.isReal())
                    .setIsInFavorite(profileSearchStatistics.isInFavorite())
                    .setFaceCoordinate(profileSearchStatistics.getFaceCoordinate())
                    .setMismatches(profileSearchStatistics.getMismatches())
                    .build();

        }
        return profileSearchItem;
    }

    /**
     * Возвращает промо блок по текущей позиции из кэша,
     * либо следующий блок берется согласно [promoPolicy]
     *
     * @param position int
     * @return PromoAd {@link PromoAd}
     */
    public @Nullable PromoAd getPromoItem(int position) {
        if (promoPolicy == null) {
            LogHelper.v(TAG, "Empty promo policy.");
            return null;
        }
        // On a miss the policy advances by one block; if nextBlock yields null, that null is
        // stored but still reads as a miss on the next call.
        if (promoCache.get(position) != null) {
            LogHelper.v(TAG, "Promo block from cache position: " + position);
            return promoCache.get(position);
        } else {
            PromoAd promoAd = promoPolicy.nextBlock(promoFactory);
            promoCache.put(position, promoAd);

            LogHelper.v(TAG, "Instantiate promo block position: " + position);
            return promoAd;
        }
    }

    /**
     * Загрузка курсора
     */
    public final void loadCursor() {
        // Opened at most once until closeCursor nulls it. Offset 0 queries all rows, and any other
        // offset uses the offset specification.
        if (cursor == null) {
            LogHelper.v(TAG, "Received cursor");
            cursor = RepositoryProvider.getSearchStatisticsRepository().
                getCursor(options.getCursorOffset() == 0 ? new AllSearchStatisticsSpecification() :
                    new SearchStatisticsWithOffsetSpecification(options.getCursorOffset()));
            ownsCursor = true;
        }
    }

    /**
     * Проверка загрузки списка рекламных объявлений из рекламного источника
     *
     * @return boolean
     */
    public final boolean hasLoadedAds() {
        return (adsSource != null && adsSource.hasLoadedAds());
    }

    /**
     * Показывается ли выдача в профиле (задано смещение курсора)
     *
     * @return boolean
     */
    public boolean isShowingInProfile() {
        // Any positive cursor offset counts as the profile case.
        return options.getCursorOffset() > 0;
    }

    /**
     * Проверка наличия promoPolicy
     *
     * @return boolean
     */
    public final boolean hasPromoPolicy() {
        return promoPolicy != null;
    }

    /**
     * Сброс настроек провайдера
     */
    public void reset() {
        LogHelper.v(TAG, "Reset cache. Cached promo items: " + promoCache.size());
        // Clearing promoCache makes every slot draw a new block from the policy, which is reset on
        // the next line as well.
        promoCache.clear();
        endReached = false;
        if (promoPolicy != null) {
            promoPolicy.reset();
        }
    }

    /**
     * Установка нового рекламного источника
     *
     * @param adsSource {@link IAdsSource}
     */
    public void setAdsSource(IAdsSource adsSource) {
        this.adsSource = adsSource;
    }

    /**
     * Возвращает смещение позиции вставки элемента в выдаче
     * В данном случае: 1 означает загрузочную плашку в конце. Это нужно для того, чтобы
     * кол-во позиций дополненных элементов не включало смещение загрузочной плашки
     *
     * @return int
     */
    public final int getHeaderOffset() {
        // Reserves the footer slot only when there are rows, so an empty cursor gets no loading or
        // end item.
        return hasCursorItems() ? 1 : 0;
    }

    /**
     * Установка флага достижения конца списка
     *
     * @param set boolean
     */
    public void setEndReached(final boolean set) {
        endReached = set;
    }
}
