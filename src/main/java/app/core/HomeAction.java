/*
 * Models the home-screen actions as singleton objects that implement HomeAction. Each object
 * defines equality by runtime type, a fixed hash code and its own name as text. Any two objects of
 * the same action therefore compare equal, even one created outside INSTANCE, so callers can use
 * equals or a type check rather than identity.
 */
package app.core;

public interface HomeAction {
    final class ClickCreateAccount implements HomeAction {
        public static final ClickCreateAccount INSTANCE = new ClickCreateAccount();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The && true adds nothing; the result depends only on whether obj is a
            // ClickCreateAccount.
            return (obj instanceof ClickCreateAccount) && true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps every instance of this action hashing alike, which matches
            // type-only equality.
            return 1554103698;
        }

        @Override
        public String toString() {
            return "ClickCreateAccount";
        }
    }

    public static final class ClickStartMatching implements HomeAction {
        public static final ClickStartMatching INSTANCE = new ClickStartMatching();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // As above, any ClickStartMatching equals any other, whatever its identity.
            return (obj instanceof ClickStartMatching) && true;
        }

        @Override
        public int hashCode() {
            return 908944000;
        }

        @Override
        public String toString() {
            return "ClickStartMatching";
        }
    }
}
