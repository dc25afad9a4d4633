package app.core;

public abstract class FloatArrays {
   /**
    * One shared instance, which callers cannot mutate because it has zero length.
    */
   public static final float[] EMPTY = new float[0];

   public static final float[] getEmpty() {
      return EMPTY;
   }
}
