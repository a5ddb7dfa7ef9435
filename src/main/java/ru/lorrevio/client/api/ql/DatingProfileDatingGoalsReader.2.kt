package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Elements are objects here, unlike DatingDatingGoalsReader, which reads plain strings.
 */
internal object DatingProfileDatingGoalsReader : (FieldReader.ListItemReader) -> ProfileQuery.DatingGoal {
  override fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.DatingGoal =
      reader.readObject(DatingProfileDatingGoalItemReader)
}
