/*
 * Sink contract with a count and state setter, plus start, frame and end callbacks that do nothing
 * by default.
 */
package unnamed;

public interface FrameSink extends SinkBase {
    int getCount();

    void setState(int state);

    default void onStart(SinkFormat fmt) {
    }

    default void onFrame(Frame frame) {
    }

    default void onEnd(Frame writer) {

    }
}
