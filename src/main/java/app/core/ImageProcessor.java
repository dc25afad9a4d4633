/*
 * Contract for a closeable image processor that takes an ML Kit InputImage and returns a Play
 * services Task. close is tied to ON_DESTROY, so when the processor is registered as a lifecycle
 * observer, destroying the owner closes it.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface ImageProcessor extends Closeable, LifecycleObserver, OptionalModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task processImage(InputImage inputImage);
}
