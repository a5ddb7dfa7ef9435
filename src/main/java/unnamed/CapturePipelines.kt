/*
 * Picks which capture pipeline to build: the torch-correction pipeline when
 * CapturePipelineTorchCorrection.g_3.a() returns true, otherwise the default implementation.
 */
package unnamed

import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection
import androidx.camera.camera2.impl.CapturePipelineImpl

abstract class CapturePipelines {
    companion object {
        fun selectPipeline(
            capturePipelineImpl: LayoutProvider<CapturePipelineImpl>,
            capturePipelineTorchCorrection: LayoutProvider<CapturePipelineTorchCorrection>
        ): CapturePipeline = if (CapturePipelineTorchCorrection.g_3.a()) {
            capturePipelineTorchCorrection.get()
        } else {
            capturePipelineImpl.get()
        }
    }
}
