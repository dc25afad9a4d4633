/*
 * Caches a descriptor-availability flag in static fields shared by all callers, and refreshes it
 * by listing /proc/self/fd only after 30 cached checks or 30 seconds. checkAvailable is
 * synchronized around the recount and the optional warning.
 */
package app.core;

import android.os.SystemClock;

import java.io.File;

/**
 * Counts the file descriptors used by this process; hardware bitmaps are reported as unavailable
 * while 800 or more are in use.
 */
public final class FileDescriptorCounter {
    public static final FileDescriptorCounter INSTANCE = new FileDescriptorCounter();
    public static final File procFdDir = new File("/proc/self/fd");
    /**
     * Starting at 30 makes the very first check recount at once.
     */
    public static int count = 30;
    public static long lastResetTime = SystemClock.uptimeMillis();
    public static boolean available = true;

    public final synchronized boolean checkAvailable(ImageLogger logger) {
        boolean shouldRecount = shouldRecount();

        if (!shouldRecount) {
            return available;
        }

        count = 0;
        lastResetTime = SystemClock.uptimeMillis();

        String[] files = procFdDir.list();
        // A null listing counts as zero descriptors, which leaves the flag true.
        int filesCount = (files == null ? new String[0] : files).length;

        available = filesCount < 800;

        // Warns only when the flag is false and the logger's level is Warn or lower.
        if (!available && logger != null && logger.getLevel().compareTo(ImageLogger.Level.Warn) <= 0) {
            logger.log("FileDescriptorCounter", ImageLogger.Level.Warn,
                    "Unable to allocate more hardware bitmaps. Number of used file descriptors: " + filesCount, null);
        }

        return available;
    }

    public final boolean shouldRecount() {
        // The post-increment compares the old value, so after a reset to 0 the next 30 calls reuse
        // the cached flag and the 31st recounts, unless 30000 ms have already passed.
        boolean shouldRecountByCount = count++ >= 30;
        boolean shouldRecountByTime = SystemClock.uptimeMillis() > lastResetTime + 30000;

        return shouldRecountByCount || shouldRecountByTime;
    }
}
