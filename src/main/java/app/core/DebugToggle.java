package app.core;

/** A debug switch with a name, shown or hidden in the debug tools. */
public interface DebugToggle {
    boolean isEnabled();

    boolean isVisible();

    String getName();
}
