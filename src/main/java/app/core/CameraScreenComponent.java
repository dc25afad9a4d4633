/*
 * Camera screen contract: UI events go in through dispatch, and the current CameraUIState is read
 * or collected through getState.
 */
package app.core;

import com.arkivanov.decompose.ComponentContext;

import kotlinx.coroutines.flow.StateFlow;

public interface CameraScreenComponent extends ComponentContext {
    void dispatch(CameraUiEvent event);

    StateFlow<CameraUIState> getState();
}
