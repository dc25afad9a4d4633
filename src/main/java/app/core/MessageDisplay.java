/*
 * Contract for showing in-app messages: a shared flow of events plus show methods with increasing
 * detail. The three static helpers fill in defaults chosen by bits of defaultFlags and forward to
 * showWithTitle, showCustom or showMessage. In each helper a set bit replaces the passed argument,
 * so the passed value is used only when its bit is clear.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlow;

public interface MessageDisplay {
    SharedFlow getEvents();
    void showText(String content);
    void showWithTitle(String message, String title, int duration);
    void dispatch(MessageItem event);
    void showCustom(String message, String title, InAppNotificationCategory chatEvent, int duration, ImageVector icon, Function0<kotlin.Unit> action);
    void showMessage(String message, String title, int duration);

    /**
     * Bit 2 clears the title and bit 4 sets the duration to 4. Example: flags 6 call
     * showWithTitle(message, null, 4). The message has no default bit and is always passed
     * through.
     */
    static void showSuccess(MessageDisplay manager, String message, String title, int duration, int defaultFlags, Object obj) {
        // obj must be null; any non-null value throws UnsupportedOperationException before
        // anything is shown.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSuccess");
        }
        if ((defaultFlags & 2) != 0) {
            title = null;
        }
        if ((defaultFlags & 4) != 0) {
            duration = 4;
        }
        manager.showWithTitle(message, title, duration);
    }

    /**
     * Bit 2 clears the title, bit 8 sets the duration to 4, bit 16 clears the icon and bit 32
     * clears the action. The message and chatEvent have no default bits. Example: flags 48 keep
     * the title and duration but pass a null icon and action.
     */
    static void showInfo(MessageDisplay manager, String message, String title, InAppNotificationCategory chatEvent, int duration, ImageVector icon, Function0 function0, int defaultFlags, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInfo");
        }
        if ((defaultFlags & 2) != 0) {
            title = null;
        }
        if ((defaultFlags & 8) != 0) {
            duration = 4;
        }
        if ((defaultFlags & 16) != 0) {
            icon = null;
        }
        if ((defaultFlags & 32) != 0) {
            function0 = null;
        }
        manager.showCustom(message, title, chatEvent, duration, icon, function0);
    }

    /**
     * Uses the same bits as showSuccess, but the default duration is 6 and it forwards to
     * showMessage.
     */
    static void showError(MessageDisplay manager, String message, String title, int duration, int defaultFlags, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }
        if ((defaultFlags & 2) != 0) {
            title = null;
        }
        if ((defaultFlags & 4) != 0) {
            duration = 6;
        }
        manager.showMessage(message, title, duration);
    }
}
