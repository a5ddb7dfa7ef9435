package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Wraps AccountQuery.DatingGoal.map as a function value for DatingProfileDatingGoalsReader's
 * readObject call.
 */
object DatingGoalFragmentReader : Function1<FieldReader, AccountQuery.DatingGoal> {
  public override fun invoke(reader: FieldReader): AccountQuery.DatingGoal = AccountQuery.DatingGoal.map(reader)
}
