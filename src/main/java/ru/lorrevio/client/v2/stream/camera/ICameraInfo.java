package ru.lorrevio.client.v2.stream.camera;

import com.dorsara.libstream.Streamer;

import java.util.List;

/**
 * A camera of the device: its id, which way it faces and the video sizes it records.
 */
public interface ICameraInfo {

    String getCameraId();

    boolean isFrontFacing();

    List<Streamer.Size> getRecordSizes();
}
