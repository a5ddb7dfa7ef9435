/*
 * Builds a ProfileQuery.DatingGoal from a field reader via its companion's map.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileDatingGoalItemReader : (FieldReader) -> ProfileQuery.DatingGoal {
  override fun invoke(reader: FieldReader): ProfileQuery.DatingGoal = ProfileQuery.DatingGoal.Companion.map(reader)
}
