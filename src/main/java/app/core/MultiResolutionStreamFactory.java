/*
 * Creates camera2 multi-resolution stream info, passing the width, height and physical camera id
 * unchanged to the constructor.
 */
package app.core;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public abstract class MultiResolutionStreamFactory {
    public static MultiResolutionStreamInfo create(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }
}
