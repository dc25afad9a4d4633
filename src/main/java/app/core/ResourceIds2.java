/*
 * Holds one public, non-final static int named themeRes.
 */
package app.core;

public abstract class ResourceIds2 {

    public static int themeRes = 2131820544;

}
