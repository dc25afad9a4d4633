/*
 * Defines a repository contract with suspend operations, each taking a Continuation, to
 * initialize, load settings, refresh and submit a request. It also exposes StateFlow streams for
 * items, state, errors, loading and progress, which observers read without calling those
 * operations. clearCache and the two format methods are plain synchronous calls.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface CoinShopRepository {
    Object initialize(Continuation continuation);

    StateFlow observeErrors();

    StateFlow observeItems();

    StateFlow observeState();


    /**
     * Closed set of three singleton trial states, each equal only to instances of its own class
     * and printed by a fixed name.
     */
    public interface TrialStatus {

        final class None2 implements TrialStatus {
            public static final None2 INSTANCE = new None2();

            public boolean equals(Object obj) {
                return this == obj || obj instanceof None2;
            }

            public int hashCode() {
                return 1722014964;
            }

            public String toString() {
                // Prints "None" even though the class is None2.
                return "None";
            }
        }

        final class New implements TrialStatus {
            public static final New INSTANCE = new New();

            public boolean equals(Object obj) {
                return this == obj || obj instanceof New;
            }

            public int hashCode() {
                return -1607019420;
            }

            public String toString() {
                return "New";
            }
        }

        final class Free implements TrialStatus {
            public static final Free INSTANCE = new Free();

            public boolean equals(Object obj) {
                return this == obj || obj instanceof Free;
            }

            public int hashCode() {
                return 1721779240;
            }

            public String toString() {
                return "Free";
            }
        }
    }

    Object loadSettings(Continuation continuation);

    Object refresh(Continuation continuation);

    Object submitRequest(String str, String str2, Continuation continuation);

    void clearCache();

    String formatLabel(String str);

    String formatCount(String str, Integer num);

    StateFlow observeLoading();

    StateFlow observeProgress();
}
