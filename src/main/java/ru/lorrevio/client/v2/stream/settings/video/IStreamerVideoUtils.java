package ru.lorrevio.client.v2.stream.settings.video;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dorsara.libstream.Streamer;

import ru.lorrevio.client.v2.stream.camera.ICameraInfo;

public interface IStreamerVideoUtils {

    /** @return the size to stream the camera's video at, or null when it records none that fits */
    @Nullable
    Streamer.Size getSuitableVideoSize(Context context, ICameraInfo cameraInfo);
}
