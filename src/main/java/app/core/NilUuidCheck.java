/*
 * Returns true for null, blank, the nil UUID, or a trimmed run of at least eight zeros; any other
 * character returns false.
 */
package app.core;

import kotlin.text.StringsKt;

public abstract class NilUuidCheck {
    public static final boolean isNilUuid(String value) {
        if (value == null) {
            return true;
        }
        String trim = StringsKt.trim(value).toString();
        if (trim.length() == 0) {
            return true;
        }
        if (StringsKt.equals(trim, "00000000-0000-0000-0000-000000000000", true)) {
            return true;
        }
        for (int i = 0; i < trim.length(); i++) {
            if (trim.charAt(i) != '0') {
                return false;
            }
        }
        // Example: "0000" is all zeros but shorter than eight, so it returns false, while
        // "00000000" returns true.
        return trim.length() >= 8;
    }
}
