/*
 * Declares a host for showing bottom sheets, with four ways to add a sheet (push, enqueue,
 * replace, show), two ways to remove them, and access to an observable Value and a controller.
 * Each add operation takes an id, a priority, a timeout, a back-press flag, a config and
 * composable content; all but show also take a timeout callback. The static $default helpers let
 * Java callers omit arguments: each bit in mask selects one parameter to replace with its default
 * before the call goes on to the real method of the given host.
 */
package app.core;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public interface BottomSheetNavigator {
    void pushBottomSheet(String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function0 onTimeout, Function2 content);

    void enqueueBottomSheet(String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function0 onTimeout, Function2 content);

    void dismiss();

    void dismissAll();

    void replaceBottomSheet(String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function0 onTimeout, Function2 content);

    void showBottomSheet(String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function2 content);

    Value getValue();

    BottomSheetController getController();

    /**
     * Bit 1 clears id, 2 sets NORMAL priority, 4 a zero timeout, 8 dismiss-on-back, 16 a fresh
     * config and 32 a null onTimeout. The content bit is not read, so content is always the
     * caller's. For example, mask 6 (2|4) keeps the caller's id, flag, config and callback and
     * defaults only priority and timeout.
     */
    public static void pushBottomSheet$default(BottomSheetNavigator host, String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function0 onTimeout, Function2 content, int mask, Object o) {
        // A non-null marker means a super call, which these helpers cannot serve, so they throw
        // instead of dispatching.
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pushBottomSheet-SYHnMyU");
        }
        if ((mask & 1) != 0) id = null;
        if ((mask & 2) != 0) priority = Priority.NORMAL;
        // The timeout is a Kotlin Duration carried in its raw long form, so ZERO is passed as a
        // long, not as an object.
        if ((mask & 4) != 0) timeout = Duration.Companion.getZERO();
        if ((mask & 8) != 0) dismissOnBack = true;
        // A new config object is built on each defaulted call, so callers never share one
        // instance.
        if ((mask & 16) != 0) config = new BottomSheetConfig(false, false, false, false, 0.0f, 0.0f, 63, null);
        if ((mask & 32) != 0) onTimeout = null;
        host.pushBottomSheet(id, priority, timeout, dismissOnBack, config, onTimeout, content);
    }

    /**
     * Show takes no timeout callback, so only bits 1 through 16 apply here; bit 32 is ignored.
     */
    public static void showBottomSheet$default(BottomSheetNavigator host, String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function2 content, int mask, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBottomSheet-WPi__2c");
        }
        if ((mask & 1) != 0) id = null;
        if ((mask & 2) != 0) priority = Priority.NORMAL;
        if ((mask & 4) != 0) timeout = Duration.Companion.getZERO();
        if ((mask & 8) != 0) dismissOnBack = true;
        if ((mask & 16) != 0) config = new BottomSheetConfig(false, false, false, false, 0.0f, 0.0f, 63, null);
        host.showBottomSheet(id, priority, timeout, dismissOnBack, config, content);
    }

    public static void enqueueBottomSheet$default(BottomSheetNavigator host, String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function0 onTimeout, Function2 content, int mask, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enqueueBottomSheet-SYHnMyU");
        }
        if ((mask & 1) != 0) id = null;
        if ((mask & 2) != 0) priority = Priority.NORMAL;
        if ((mask & 4) != 0) timeout = Duration.Companion.getZERO();
        if ((mask & 8) != 0) dismissOnBack = true;
        if ((mask & 16) != 0) config = new BottomSheetConfig(false, false, false, false, 0.0f, 0.0f, 63, null);
        if ((mask & 32) != 0) onTimeout = null;
        host.enqueueBottomSheet(id, priority, timeout, dismissOnBack, config, onTimeout, content);
    }

    public static void replaceBottomSheet$default(BottomSheetNavigator host, String id, Priority priority, long timeout, boolean dismissOnBack, BottomSheetConfig config, Function0 onTimeout, Function2 content, int mask, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceBottomSheet-SYHnMyU");
        }
        if ((mask & 1) != 0) id = null;
        if ((mask & 2) != 0) priority = Priority.NORMAL;
        if ((mask & 4) != 0) timeout = Duration.Companion.getZERO();
        if ((mask & 8) != 0) dismissOnBack = true;
        if ((mask & 16) != 0) config = new BottomSheetConfig(false, false, false, false, 0.0f, 0.0f, 63, null);
        if ((mask & 32) != 0) onTimeout = null;
        host.replaceBottomSheet(id, priority, timeout, dismissOnBack, config, onTimeout, content);
    }
}
