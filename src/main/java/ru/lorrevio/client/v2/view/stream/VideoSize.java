/*
 * Immutable width and height pair with aspect ratios, value equality and a readable toString.
 */
package ru.lorrevio.client.v2.view.stream;

public final class VideoSize {
    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getRatio() {
        // 1920x1080 gives about 1.778; a height of 0 gives Infinity for a positive width and NaN
        // when the width is also 0.
        return ((double)width / (double)height);
    }

    public double getVerticalRatio() {
        // Inverse of getRatio, for example 0.5625 for 1920x1080.
        return ((double)height / (double)width);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!VideoSize.class.isInstance(obj)) {
            return false;
        }

        final VideoSize size = (VideoSize)obj;
        return size.getHeight() == getHeight() && size.getWidth() == getWidth();
    }

    @Override
    public int hashCode() {
        // Consistent with equals on both fields; 1280x720 hashes to 31*1280+720 = 40400.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Video size [");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append("]");
        return sb.toString();
    }
}
