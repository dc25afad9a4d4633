/*
 * Callback invoked with MediaPickerCropArgs when a crop is requested.
 */
package app.core;

import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs;

public interface CropRequestListener {
   void onCrop(MediaPickerCropArgs args);
}
