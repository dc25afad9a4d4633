package app.core;

// Raw Android resource ids.
public abstract class ResourceIds {
   /**
    * These fields are static but not final, so they can be reassigned at run time.
    */
   public static int firstResId = 2131820547;
   public static int secondResId = 2131820551;
   public static int thirdResId = 2131820552;
}
