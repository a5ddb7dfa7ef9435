/*
 * Defines the row shape of the Search table, keyed by the id column, so saving the same user again
 * replaces the earlier row.
 */
package ru.lorrevio.client.db_module.search

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.model.api.ISearchResult

@Entity(
    tableName = "Search",
    primaryKeys = ["id"],
)
/**
 * The two embedded objects are stored as prefixed columns, such as placeCodeplaceCode and
 * photoWithCenterphotoUrl. The nullable photo takes four nullable columns, and all four are NULL
 * when there is no photo.
 */
public data class SearchResultImpl constructor(
    @ColumnInfo(name = "sortIndex") override val dbPosition: Int,
    @ColumnInfo(name = "id") override val anketaId: Long,
    @ColumnInfo(name = "userName") override val userName: String,
    @ColumnInfo(name = "userAge") override val userAge: Int,
    @ColumnInfo(name = "userGender") override val userGender: String,
    @ColumnInfo(name = "isUserOnline") override val isUserOnline: Boolean,
    @ColumnInfo(name = "isNewYearFrameEnabled") override val isNewYearFrameEnabled: Boolean,
    @Embedded("placeCode") override val placeCode: PlaceCodeImpl,
    @ColumnInfo(name = "distanceText") override val distanceText: String,
    @ColumnInfo(name = "isReal") override val isReal: Boolean,
    @ColumnInfo(name = "isInFavorite") override val isInFavorite: Boolean,
    @Embedded(prefix = "photoWithCenter") override val photoWithCenter: PhotoWithCenterDBO?,
    @ColumnInfo(name = "mismatches") override val mismatches: List<String>,
    @ColumnInfo(name = "incognito") override val incognito: Boolean,
) : ISearchResult
