/*
 * Contract for turning a Bundle into a Google Play services ApiException.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;

public interface ExceptionParser {
    ApiException parseException(Bundle bundle);
}
