/*
 * Callback contract for a font request: it receives either a Typeface with a synchronous-retrieval
 * flag, or an int failure reason.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
  public abstract void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously);

  public abstract void onFontRequestFailed(int reason);
}
