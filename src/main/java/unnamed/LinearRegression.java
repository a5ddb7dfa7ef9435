/*
 * Fits a least-squares line to paired float samples once, in the constructor, and keeps only its
 * slope and intercept, which the two getters return.
 */
package unnamed;

/**
 * Least-squares line y = slope * x + intercept through the given points.
 */
public class LinearRegression {

    private final double slope;
    private final double intercept;

    public LinearRegression(final float[] x, final float[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("x and y differ in length");
        }
        final int n = x.length;
        double sumX = 0;
        double sumY = 0;
        for (int i = 0; i < n; i++) {
            sumX += x[i];
            sumY += y[i];
        }
        final double meanX = sumX / n;
        final double meanY = sumY / n;
        double xx = 0;
        double xy = 0;
        for (int i = 0; i < n; i++) {
            xx += (x[i] - meanX) * (x[i] - meanX);
            xy += (x[i] - meanX) * (y[i] - meanY);
        }
        // Points (0,1), (1,3), (2,5): means 1 and 3, xx = 2, xy = 4, so slope 2 and intercept 1.
        // Equal x values make xx zero, so slope becomes NaN or infinite.
        slope = xy / xx;
        intercept = meanY - slope * meanX;
    }

    public double slope() {
        return slope;
    }

    public double intercept() {
        return intercept;
    }
}
