package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * -------------------------------------------------------------------------------------------------
 * Provides a system of creating a smooth curve between points the acts as a oscillator or wave
 * as a part of animation.
 */
public abstract class CycleCurveBuilder {

  // note we use float to reduce memory (over double)
  public static float TWO_PI = (float) (Math.PI * 2);
  // this value defaults to simple wave
  public int waveformType = 0;
  // these arrays hold the point information
  public int[] pointTimes = new int[10];
  /**
   * Holds at most 10 points. addPoint writes without a bounds check, so an eleventh point throws
   * ArrayIndexOutOfBoundsException.
   */
  public float[][] pointValues = new float[10][3];
  // This is the actual curve fit
  public CurveFit curveFit;
  // scratch buffer
  public float[] scratch = new float[3];
  public boolean flag = false;
  public String label;
  public long startTime;
  public int pointCount;
  public float lastValue = Float.NaN;

  /**
   * Compute the wave function shape defaults to sine wave
   *
   * @param input input
   * @return the wave function shape
   */
  public float computeWave(float input) {
    float angle;
    switch (waveformType) {
      // Square wave of +1 or -1, and 0 at input 0.
      case 1:
        angle = TWO_PI * input;
        return Math.signum(angle);
      // Triangle peaking at 1 when input is 0.
      case 2:
        return 1 - Math.abs(input);
      // Rising sawtooth: 0.25 gives 0.5 and 0.75 gives -0.5.
      case 3:
        return (2 * input + 1) % 2 - 1;
      // Falling sawtooth: 0.25 gives -0.5.
      case 4:
        return 1 - (2 * input + 1) % 2;
      case 5:
        angle = TWO_PI * input;
        return (float) Math.cos(angle);
      // 0 gives 0, 0.25 gives 1 and 0.5 gives 0.
      case 6:
        angle = 4 * input;
        float sq = 1 - Math.abs(angle % 4 - 2);
        return 1 - sq * sq;
    }
    // Types 0 and any unknown type fall back to a sine wave.
    float angle1 = TWO_PI * input;
    return (float) Math.sin(angle1);
  }

  /**
   * Add a point
   *
   * @param pos position int the cycle 0 to 1
   * @param direction value of the point
   * @param period Period in sec
   * @param type shape of the wf identified by constant[TYPE]
   * @param offset amount to offset the point by
   */
  public void addPoint(
      int pos, float direction, float period, int type, float offset) {
    // setup scales pos by 0.01, so 50 becomes time 0.5.
    pointTimes[pointCount] = pos;
    pointValues[pointCount][0] = direction;
    pointValues[pointCount][1] = period;
    pointValues[pointCount][2] = offset;
    // Keeps the largest type added, so a single point of type 6 sets the shape for the whole
    // curve.
    waveformType = Math.max(waveformType, type);
    pointCount++;
  }

  /**
   * Sort the point iin O(n^2) being careful to reorder the points properly
   */
  public static class PointSorter {

    /**
     * run the quickSort on the arrays
     *
     * @param pointTimes
     * @param pointValues
     * @param start
     * @param end
     */
    public static void quickSort(int[] pointTimes, float[][] pointValues, int start, int end) {
      // An explicit stack of (end, start) pairs replaces recursion. start is pushed last because
      // it is popped first.
      int[] stack = new int[pointTimes.length + 10];
      int count = 0;
      stack[count++] = end;
      stack[count++] = start;

      while (count > 0) {
        int start1 = stack[--count];
        end = stack[--count];
        // Ranges of zero or one element are already sorted.
        if (start1 < end) {
          int p = partition(pointTimes, pointValues, start1, end);
          // The right part goes on top and is sorted first. The pivot at p is already in its final
          // place.
          stack[count++] = p - 1;
          stack[count++] = start1;
          stack[count++] = end;
          stack[count++] = p + 1;
        }
      }
    }

    /**
     * Partition the input array while reordering the points associated with the pointTimes and
     * pointValues
     *
     * @param pointTimes The time of the points
     * @param pointValues The values associated with the points
     * @param start start of the array to partition
     * @param end end of the array to partition
     * @return the final index of the pivot
     */
    public static int partition(int[] pointTimes, float[][] pointValues, int start, int end) {
      // The last element is the pivot, and times equal to it move to the left side.
      int pivot = pointTimes[end];
      int i = start;

      for (int j = start; j < end; j++) {
        if (pointTimes[j] <= pivot) {
          swap(pointTimes, pointValues, i++, j);
        }
      }
      swap(pointTimes, pointValues, i, end);
      return i;
    }

    /**
     * swap entries in pointTimes and pointValues
     *
     * @param pointTimes
     * @param pointValues
     * @param i
     * @param j
     */
    public static void swap(int[] pointTimes, float[][] pointValues, int i, int j) {
      int tempTime = pointTimes[i];
      pointTimes[i] = pointTimes[j];
      pointTimes[j] = tempTime;
      // Rows are swapped by reference, so each time keeps its own value triple.
      float[] tempValues = pointValues[i];
      pointValues[i] = pointValues[j];
      pointValues[j] = tempValues;
    }
  }

  /** Used to set the start time of the cycle */
  public void setStartTime(long currentTime) {
    this.startTime = currentTime;
  }

  /** Sets the name of the cycle for use in debugging */
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Sorts the points and builds the curve fit of the given type
   *
   * @param pointType type of the curve fit
   */
  public void setup(int pointType) {

    // With no points, curveFit is left as it was.
    if (pointCount == 0) {
      System.err.println("Error no points added to " + label);
      return;
    }
    // end is inclusive, so only the points that were added are sorted.
    PointSorter.quickSort(pointTimes, pointValues, 0, (pointCount - 1));

    // count the distinct times among the added points
    int dup_count = 1;
    for (int i = 1; i < pointCount; i++) {
      if (pointTimes[i] != pointTimes[i - 1]) {
        dup_count++;
      }
    }
    // use at least one slot
    if (dup_count == 0) {
      dup_count = 1;
    }

    double[] t = new double[dup_count];
    double[][] y = new double[dup_count][3];
    int k = 0;
    // After sorting, a point with the same time as the one before it is skipped, so each time
    // appears once.
    for (int i = 0; i < pointCount; i++) {
      if (i > 0) {
        if (pointTimes[i] == pointTimes[i - 1]) {
          continue;
        }
      }
      t[k] = pointTimes[i] * 0.01;
      y[k][0] = pointValues[i][0];
      y[k][1] = pointValues[i][1];
      y[k][2] = pointValues[i][2];
      k++;
    }

    // pointType is passed unchanged to CurveFit.get.
    this.curveFit = CurveFit.get(pointType, t, y);
  }

  /**
   * Describes the label and the points of the cycle
   *
   * @return the description
   */
  @Override
  public String toString() {
    String ret = label;
    // Shows at most two fraction digits.
    Format from = new DecimalFormat("##.##");
    for (int i = 0; i < pointCount; i++) {
      ret += "[" + pointTimes[i] + " , " + from.format(pointValues[i][0]) + "] ";
    }
    return ret;
  }
}
