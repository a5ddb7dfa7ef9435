/*
 * Rotates the animated view about the Y axis with an android.graphics.Camera. The angle moves from
 * fromDegrees to toDegrees, and the view shifts along z by a share of depth. initialize must run
 * before applyTransformation, because it creates the camera each frame uses.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    public Camera camera;
    public final float centerX;
    public final float centerY;
    public final float depth;
    public final float fromDegrees;
    public final boolean reverse;
    public final float toDegrees;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depth,
            boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        float fromDegrees = this.fromDegrees;
        // Linear in interpolatedTime: going from 0 to 90, time 0.5 gives 45 degrees.
        float degrees = fromDegrees + ((this.toDegrees - fromDegrees) * interpolatedTime);
        float centerX = this.centerX;
        float centerY = this.centerY;
        Camera camera = this.camera;
        Matrix matrix = transformation.getMatrix();
        camera.save();
        // With reverse set, the z offset grows from 0 out to depth; otherwise it shrinks from
        // depth to 0.
        if (this.reverse) {
            camera.translate(0.0f, 0.0f, this.depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, this.depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the camera matrix and back afterwards centers the
        // rotation on centerX, centerY.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override // android.view.animation.Animation
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }
}
