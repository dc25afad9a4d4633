/*
 * Holds one mutable static int field, labelRes, with a fixed initial value.
 */
package app.core;

public abstract class StringResources6 {
    public static int labelRes = 2131951973;
}
