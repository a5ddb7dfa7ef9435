/*
 * Holds the matched-interest list behind IMismatches, mapped to a column named interests.
 */
package ru.lorrevio.client.db_module.search

import androidx.room.ColumnInfo
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.IMismatches

class MismatchesImpl(
    @ColumnInfo(name = "interests")
    override val interestsList: List<IMatchedInterest>
) : IMismatches
