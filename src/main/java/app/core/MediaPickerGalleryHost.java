/*
 * Combines picker actions, state, permissions and storage into one type.
 */
package app.core;

public interface MediaPickerGalleryHost extends PickerActions, MediaPickerStateProvider, PermissionsProvider, StateStore {
}
