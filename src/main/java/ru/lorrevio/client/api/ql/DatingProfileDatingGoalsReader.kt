/*
 * Reads a nested dating goal object. An ObjectReader goes through DatingGoalFragmentReader into
 * AccountQuery.DatingGoal, and a ListItemReader goes through DatingProfileDatingGoalItemReader
 * into ProfileQuery.DatingGoal.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DatingProfileDatingGoalsReader : Function1<FieldReader.ObjectReader, AccountQuery.DatingGoal> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.DatingGoal =
      reader.readObject(DatingGoalFragmentReader)

  fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.DatingGoal =
      reader.readObject(DatingProfileDatingGoalItemReader)
}
