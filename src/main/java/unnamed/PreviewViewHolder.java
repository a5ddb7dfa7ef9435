/*
 * Implements the double-tap listener interface while holding a single PreviewView set at
 * construction.
 */
package unnamed;

import androidx.camera.view.PreviewView;

public final class PreviewViewHolder implements DoubleTapDetector.Listener {
    public final PreviewView previewView;

    public PreviewViewHolder(PreviewView previewView) {
        this.previewView = previewView;
    }
}
