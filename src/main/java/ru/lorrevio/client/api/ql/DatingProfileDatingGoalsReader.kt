package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads a nested object and leaves its field mapping to DatingGoalFragmentReader.
 */
object DatingProfileDatingGoalsReader : Function1<FieldReader.ObjectReader, AccountQuery.DatingGoal> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.DatingGoal =
      reader.readObject(DatingGoalFragmentReader)
}
