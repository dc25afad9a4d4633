/*
 * Builds billing log payloads and a short exception summary. Each method wraps its work so that a
 * failure is logged under the "BillingLogger" tag and comes back as null instead of a thrown
 * exception, so callers must be ready for null from every method. createLoggingPayload nests an
 * extension record built from a billing result inside a response payload. createEventPayload
 * builds a flatter payload that holds only the response code and the event type.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhv;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhz;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzig;
import com.google.android.gms.internal.play_billing.zzil;

/**
 * Builds the logging payloads for billing events.
 */
public abstract class BillingLogs {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // Reads the logger configuration value; the result is not used.
        int loggerCode = BillingLoggerConfig.CODE;
    }

    /** Returns either the truncated exception summary specified, or null if it cannot be determined */
    public static String getExceptionSummary(Exception exception) {
        try {
            if (exception == null) {
                return null;
            }
            // Worked example: the summary is the simple class name, a colon, then the processed
            // message; for an IllegalStateException the prefix "IllegalStateException:" already
            // uses 22 of the 40 kept characters, leaving 18 for the message.
            String summary =
                    exception.getClass().getSimpleName()
                            + ":"
                            + zzbj.zzb(exception.getMessage());
            int ignored = zzc.zza_2;
            // Only summaries longer than 40 characters are cut, so a summary of exactly 40
            // characters is returned whole.
            return summary.length() > 40 ? summary.substring(0, 40) : summary;
        } catch (Throwable t) {
            // Throwable is caught here, not just Exception, so even an error raised while building
            // the text ends in a logged message and a null return.
            zzc.zzo("BillingLogger", "Unable to get truncated exception info", t);
        }
        return null;
    }

    /** Creates the logging payload for a billing result. */
    public static zzhx createLoggingPayload(
            zzie clientInfo,
            int responseCode,
            com.android.billingclient.api.b billingResult,
            String errorMessage,
            zzil eventType) {
        try {
            zzic extensionInfo = zzig.zzc();
            extensionInfo.zzo(billingResult.c());
            extensionInfo.zzl(billingResult.a());
            // The value from b() is added only when it is nonzero; zero leaves that field unset.
            if (billingResult.b() != 0) {
                extensionInfo.zzm(billingResult.b());
            }
            if (clientInfo != null) {
                extensionInfo.zzn(clientInfo);
            }
            if (errorMessage != null) {
                extensionInfo.zza(errorMessage);
            }

            zzhv responsePayload = zzhx.zzc();
            responsePayload.zzl(extensionInfo);
            responsePayload.zzp(responseCode);

            // The unspecified event type is never written. A null eventType throws on this line,
            // and the Throwable catch below turns that into a null result.
            if (!eventType.equals(zzil.BROADCAST_ACTION_UNSPECIFIED)) {
                responsePayload.zza(eventType);
            }

            return (zzhx) responsePayload.zze();
        } catch (Throwable t) {
            zzc.zzo("BillingLogger", "Unable to create logging payload", t);
            return null;
        }
    }

    /** Creates the logging payload for a response code and event type. */
    public static zzib createEventPayload(int responseCode, zzil eventType) {
        try {
            zzhz eventPayload = zzib.zzc();
            eventPayload.zzo(responseCode);

            if (!eventType.equals(zzil.BROADCAST_ACTION_UNSPECIFIED)) {
                eventPayload.zza(eventType);
            }

            return (zzib) eventPayload.zze();
        } catch (Exception e) {
            // Only Exception is caught here, unlike createLoggingPayload, so an Error thrown while
            // building propagates to the caller.
            zzc.zzo("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
