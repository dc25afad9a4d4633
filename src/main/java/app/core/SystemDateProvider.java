/*
 * Reports wall-clock milliseconds since the Unix epoch, a value that moves when the device clock
 * is changed.
 */
package app.core;

public final class SystemDateProvider implements DateProvider {

    @Override
    public long epochMillis() {
        return System.currentTimeMillis();
    }
}
