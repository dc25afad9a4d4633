/*
 * Static table of integer resource identifiers, read by field name. The fields are public and not
 * final, so they can be reassigned at runtime, and every reader sees the shared static value.
 */
package app.core;

public abstract class ResourceIds3 {
  /**
   * Each value is a plain int, so the compiler cannot tell when one field is passed where a
   * different identifier was meant.
   */
  public static int resourceIdA = 2131886117;

  public static int resourceIdB = 2131886126;

  public static int resourceIdC = 2131886127;

  public static int resourceIdD = 2131886128;

  public static int resourceIdE = 2131886129;

  public static int resourceIdF = 2131886157;

  public static int resourceIdG = 2131886210;

  public static int resourceIdH = 2131886349;

  public static int resourceIdI = 2131886350;

  public static int resourceIdJ = 2131886351;

  public static int resourceIdK = 2131886352;

  public static int resourceIdL = 2131886365;

  public static int resourceIdM = 2131886366;

  public static int resourceIdN = 2131886371;

  public static int resourceIdO = 2131886372;

  public static int resourceIdP = 2131886380;

  public static int resourceIdQ = 2131886387;

  public static int resourceIdR = 2131886388;

  public static int resourceIdS = 2131886389;

  public static int resourceIdT = 2131886390;

  public static int resourceIdU = 2131886391;

  public static int resourceIdV = 2131886392;

  public static int resourceIdW = 2131886393;

  public static int resourceIdX = 2131886408;

  public static int resourceIdY = 2131886421;
}
