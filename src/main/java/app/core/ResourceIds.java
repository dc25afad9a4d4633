/*
 * Holds two groups of static int resource identifiers: eighteen lettered fields in one numeric
 * range and three numbered fields in another. None of the fields is final, so any code can
 * reassign them at run time.
 */
package app.core;

public abstract class ResourceIds {
    public static int resourceA = 2131558443;
    public static int resourceB = 2131558444;
    public static int resourceC = 2131558445;
    public static int resourceD = 2131558470;
    public static int resourceE = 2131558471;
    public static int resourceF = 2131558472;
    public static int resourceG = 2131558474;
    public static int resourceH = 2131558475;
    public static int resourceI = 2131558476;
    public static int resourceJ = 2131558485;
    public static int resourceK = 2131558486;
    public static int resourceL = 2131558487;
    public static int resourceM = 2131558489;
    public static int resourceN = 2131558491;
    public static int resourceO = 2131558494;
    public static int resourceP = 2131558495;
    public static int resourceQ = 2131558500;
    public static int resourceR = 2131558501;
    /**
     * Second group, in a separate range from the lettered fields above.
     */
    public static int firstResId = 2131820547;
    public static int secondResId = 2131820551;
    public static int thirdResId = 2131820552;
}
