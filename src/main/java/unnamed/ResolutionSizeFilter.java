package unnamed;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResolutionSizeFilter {

    public final Rational aspectRatio;
    public final int rotationDegrees;
    public final int lensFacing;
    public final boolean isWidthGreater;

    public ResolutionSizeFilter(CameraInfoSource cameraInfo, Rational targetRatio) {
        rotationDegrees = cameraInfo.getRotationDegrees();
        lensFacing = cameraInfo.getLensFacing();
        aspectRatio = targetRatio;
        // A null ratio, or one of at least 1 such as 4:3, counts as width-greater; 3:4 does not.
        isWidthGreater =
                targetRatio == null || targetRatio.getNumerator() >= targetRatio.getDenominator();
    }

    public List<Size> filterSupportedSizes(
            List<Size> supportedSizes,
            androidx.camera.core.impl.a0<?> useCaseConfig
    ) {
        // An empty input is returned as the same list, not a copy.
        if (supportedSizes.isEmpty()) {
            return supportedSizes;
        }

        List<Size> ascendingSupportedSizes = new ArrayList<>(supportedSizes);
        Collections.sort(ascendingSupportedSizes, new AreaComparator(true));

        List<Size> sizeList = new ArrayList<>();

        // Select maximum size based on the max resolution setting.
        s config = (s) useCaseConfig;

        Size maximumSize = config.j(null);
        // The first entry after sorting is the ceiling when no maximum is configured or the
        // configured maximum is larger.
        Size ultraMaximumSize = ascendingSupportedSizes.get(0);
        if (maximumSize == null
                || SizeAreas.getArea(ultraMaximumSize) < SizeAreas.getArea(maximumSize)) {
            // If the max resolution setting is not set or is greater than device supported size,
            // set default max resolution
            maximumSize = ultraMaximumSize;
        }

        // Filter outputs by min size threshold.
        Size defaultTargetResolution = getSizeFromConfig(config);
        Size minimumSize = SizeAreas.DEFAULT_MIN_SIZE;
        int areaForMinimum = SizeAreas.getArea(minimumSize);
        if (SizeAreas.getArea(maximumSize) < areaForMinimum) {
            // If the resolution setting maximum is below the default minimum,
            // fall back to the smaller minimum size.
            minimumSize = SizeAreas.FALLBACK_MIN_SIZE;
        } else if (defaultTargetResolution != null
                && SizeAreas.getArea(defaultTargetResolution) < areaForMinimum) {
            // If the size from config is below the default minimum, then
            // use the size from config as the minimum.
            minimumSize = defaultTargetResolution;
        }
        // Keeps sizes whose area lies within the inclusive min..max range. It drops duplicates and
        // keeps the sorted order.
        for (Size currentSize : ascendingSupportedSizes) {
            if (SizeAreas.getArea(currentSize) <= SizeAreas.getArea(maximumSize)
                    && SizeAreas.getArea(currentSize) >= SizeAreas.getArea(minimumSize)
                    && !sizeList.contains(currentSize)) {
                sizeList.add(currentSize);
            }
        }

        // Null, not an empty list, signals that every size was filtered out.
        if (sizeList.isEmpty()) {
            ErrorReporter2.errorSilently(
                    "All supported output sizes are filtered out according to current resolution selection settings. \nminSize = ",
                    minimumSize, "\nmaxSize = ", maximumSize, "\ninitial size list: ", ascendingSupportedSizes
            );

            return null;
        }

        // Select target size based on ratio and filter cutoff bound.
        Rational targetRatio = resolveAspectRatio(config, sizeList);
        // The configured resolution takes priority over config.V as the ranking target.
        Size targetSize = defaultTargetResolution != null ? defaultTargetResolution
                : config.V(null);

        List<Size> sortedCandidateSizes = new ArrayList<>();

        // Sort the sizes by ratio difference first and close proximity to target resolution second.
        Map<Rational, List<Size>> aspectRatiosWithSizesList = new HashMap<>();

        // Without a target ratio, sizes stay in area order unless a target size exists to rank
        // them by distance.
        if (targetRatio == null) {
            sortedCandidateSizes.addAll(sizeList);
            if (targetSize != null) {
                // Rank the sorted sizes by how close they are to targetSize.
                SupportedSizeUtils.sortByDistanceTo(sortedCandidateSizes,
                        targetSize, true);
            }
        } else {
            aspectRatiosWithSizesList = SupportedSizeUtils.groupByAspectRatio(sizeList);
            if (targetSize != null) {
                // Rank the sets of per-aspect ratio sizes by how close they are to targetSize.
                for (Rational ratio : aspectRatiosWithSizesList.keySet()) {
                    SupportedSizeUtils.sortByDistanceTo(aspectRatiosWithSizesList.get(ratio),
                            targetSize, true);
                }
            }
            // Order the sets of sizes by how close their aspect ratio is
            List<Rational> aspectRatios = new ArrayList<>(aspectRatiosWithSizesList.keySet());
            // Groups are ordered by ratio closeness and sizes within a group by distance. A size
            // that appears in several groups is kept only at its first position.
            Collections.sort(aspectRatios, new AspectRatioMatcher.DistanceComparator(targetRatio, aspectRatio));
            for (Rational key : aspectRatios) {
                List<Size> list = aspectRatiosWithSizesList.get(key);
                for (Size size : list) {
                    if (!sortedCandidateSizes.contains(size)) {
                        sortedCandidateSizes.add(size);
                    }
                }
            }
        }

        return sortedCandidateSizes;
    }

    /**
     * An explicit aspect-ratio setting wins. Otherwise the ratio comes from the configured
     * resolution, or is null when none is set.
     */
    public final Rational resolveAspectRatio(s config, List<Size> sizeList) {
        Rational callbackAspectRatio;
        if (config.P()) {
            callbackAspectRatio = SupportedSizeUtils.toAspectRatio(config.R(), isWidthGreater);
        } else {
            Size srcRes = getSizeFromConfig(config);
            callbackAspectRatio = srcRes != null ? findMatchingAspectRatio(srcRes, sizeList) : null;
        }
        return callbackAspectRatio;
    }


    public final Size getSizeFromConfig(s config) {
        // The configured resolution is swapped to match the relative rotation before use.
        int sensorRotation = config.w(0);
        Size srcRes = config.C(null);
        return rotateIfNeeded(srcRes, sensorRotation, lensFacing, rotationDegrees);
    }

    public static Size rotateIfNeeded(
            Size srcSize,
            int sensorRotation,
            int lensFacing,
            int targetRotation
    ) {
        // Only quarter turns swap dimensions, so 1920x1080 becomes 1080x1920; a null size passes
        // through unchanged.
        if (srcSize != null && isRotated(sensorRotation, lensFacing, targetRotation)) {
            srcSize = new Size(
                    /* width= */srcSize.getHeight(), /* height= */
                    srcSize.getWidth());
        }
        return srcSize;
    }

    /**
     * Returns the first list ratio matching srcSize, else srcSize's own width over height.
     */
    public static Rational findMatchingAspectRatio(Size srcSize, List<Size> sizeList) {
        if (srcSize == null) {
            return null;
        }
        List<Rational> aspectRatioList = SupportedSizeUtils.getAspectRatios(sizeList);
        for (Rational candidateAspectRatio : aspectRatioList) {
            if (AspectRatioMatcher.matches(srcSize, candidateAspectRatio)) {
                return candidateAspectRatio;
            }
        }
        return new Rational(srcSize.getWidth(), srcSize.getHeight());
    }

    /**
     * lensFacing equal to 1 is passed as a flag to getRelativeRotation; only 90 and 270 count as
     * rotated.
     */
    public static boolean isRotated(int sensorRotation, int lensFacing, int targetRotation) {
        int relativeRotation = RotationMath.getRelativeRotation(RotationMath.toDegrees(sensorRotation), targetRotation,
                1 == lensFacing);
        return relativeRotation == 90 || relativeRotation == 270;
    }

}
