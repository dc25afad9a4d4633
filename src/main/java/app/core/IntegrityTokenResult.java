/*
 * Wraps a token string and its details as a Play Integrity token response; the response accessor
 * a() yields only the token.
 */
package app.core;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityTokenResult extends IntegrityTokenResponse {
    public final IntegrityDetails details;
    public final String token;

    public IntegrityTokenResult(String str, IntegrityDetails integrityDetails) {
        this.token = str;
        this.details = integrityDetails;
    }

    /**
     * Returns the stored token unchanged, even when it is null.
     */
    @Override // com.google.android.play.core.integrity.IntegrityTokenResponse
    public final String a() {
        return this.token;
    }
}
