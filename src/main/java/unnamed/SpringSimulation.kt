package unnamed

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class SpringSimulation(
  private var finalPosition: Float,
) {

  /**
   * Stiffness is stored as its square root because every formula uses sqrt(k); the default 50
   * gives about 7.07.
   */
  private var stiffnessRoot: Double = sqrt(50.0)
  var dampingRatio: Float = 1.0f
    set(value) {
      if (value < 0) throwIllegalArgument("Damping ratio must be non-negative")
      field = value
    }
  var stiffness: Float
    set(value) {
      // Checks the current stiffness, not the new value.
      if (stiffness <= 0) throwIllegalArgument("Spring stiffness constant must be positive.")
      stiffnessRoot = sqrt(value.toDouble())
    }
    get() = (stiffnessRoot * stiffnessRoot).toFloat()

  fun updateFinalPosition(position: Float) {
    finalPosition = position
  }

  /**
   * Given a displacement, velocity, and time elapsed, computes the resulting displacement and
   * velocity with the closed-form solution of the damped spring, separately for the overdamped,
   * critically damped and underdamped cases. Displacement is taken relative to the final
   * position; timeElapsed is in milliseconds and is converted to seconds.
   *
   * @param lastDisplacement displacement in last frame
   * @param lastVelocity velocity in last frame
   * @param timeElapsed time elapsed between last frame and current frame
   * @return the computed new state, packed into a long, highest 32 bits as the new position,
   * the lowest 32 bits as the new velocity
   */
  fun computeState(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long {
    val adjustedDisplacement = lastDisplacement - finalPosition
    // Milliseconds to seconds, e.g. a 16 ms frame gives 0.016.
    val timeInSec = timeElapsed / 1000.0
    val dampingRatioSqr: Double = dampingRatio.toDouble() * dampingRatio
    val velocity: Double
    val displacement: Double
    // Exact comparisons: only a ratio of exactly 1 takes the critical branch; 0.9999 is
    // underdamped and 0 oscillates without decay.
    if (dampingRatio > 1) {
      // overdamped
      val gammaPlus = -dampingRatio * stiffnessRoot + stiffnessRoot * sqrt(dampingRatioSqr - 1)
      val gammaMinus = -dampingRatio * stiffnessRoot - stiffnessRoot * sqrt(dampingRatioSqr - 1)
      // c1 and c2 are chosen so that c1 + c2 equals the start displacement and c1*gammaMinus +
      // c2*gammaPlus equals lastVelocity.
      val c2 = ((gammaMinus * adjustedDisplacement) - lastVelocity) / (gammaMinus - gammaPlus)
      val c1: Double = adjustedDisplacement - c2
      val coeff1 = c1 * exp(gammaMinus * timeInSec)
      val coeff2 = c2 * exp(gammaPlus * timeInSec)
      displacement = coeff1 + coeff2
      velocity = c1 * gammaMinus * exp(gammaMinus * timeInSec) + c2 * gammaPlus * exp(gammaPlus * timeInSec)
    } else if (dampingRatio == 1f) {
      // critically damped
      val c2: Double = lastVelocity + stiffnessRoot * adjustedDisplacement
      val coeffSum = adjustedDisplacement + timeInSec * c2
      val cosCoeff = coeffSum * exp(-stiffnessRoot * timeInSec)
      displacement = cosCoeff
      velocity = cosCoeff * -stiffnessRoot + c2 * exp(-stiffnessRoot * timeInSec)
    } else {
      // underdamped
      val dampedFreq = stiffnessRoot * sqrt(1 - dampingRatioSqr)
      // Never divides by zero here: the ratio is below 1 and stiffnessRoot is positive. c2 makes
      // the velocity at t = 0 equal lastVelocity.
      val c2 = 1 / dampedFreq * (dampingRatio * stiffnessRoot * adjustedDisplacement + lastVelocity)
      val cosCoeff = -dampingRatio * stiffnessRoot * timeInSec
      val cosCoeffExp = exp(cosCoeff)
      val cosTerm = adjustedDisplacement * cos(dampedFreq * timeInSec) + c2 * sin(dampedFreq * timeInSec)
      displacement = cosCoeffExp * cosTerm
      val velocityIntermediateTerm = (-dampedFreq * adjustedDisplacement * sin(dampedFreq * timeInSec) +
              dampedFreq * c2 * cos(dampedFreq * timeInSec))
      val velocityExpCoeff = exp(cosCoeff)
      velocity = -dampingRatio * stiffnessRoot * displacement + velocityExpCoeff * velocityIntermediateTerm
    }
    // Shifted back from displacement relative to finalPosition to an absolute position before
    // packing.
    val displacementBits = (displacement + finalPosition).toFloat().toRawBits().toLong()
    // Masked to 32 bits so a negative velocity's sign-extended bits do not overwrite the position
    // in the high half.
    val velocityBits = velocity.toFloat().toRawBits().toLong() and 0xffffffffL
    return motionState(velocityBits or (displacementBits shl 32))
  }

}
