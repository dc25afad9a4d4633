/*
 * Chat actions are modelled as a closed set of value objects that share one marker interface.
 * BlockUser and IgnoreUser carry no data and expose shared INSTANCE singletons.
 * UpdateRequestFolderState carries a single flag. Callers can tell actions apart with instanceof
 * checks and compare them with equals.
 */
package app.core;

public abstract interface ChatActionEvent {

    public final class BlockUserAction implements ChatActionEvent {

        /**
         * Shared instance so callers need not allocate; equality does not depend on it, since any
         * BlockUserAction equals any other.
         */
        public static final ChatActionEvent.BlockUserAction INSTANCE = new ChatActionEvent.BlockUserAction();

        public java.lang.String toString() {
            return "BlockUser";
        }

        /**
         * Fixed value, so all instances hash alike, as equals requires when it treats every
         * instance of the type as equal.
         */
        public int hashCode() {
            return 22549;
        }

        /**
         * Equality depends only on the runtime type, because the class has no state to compare.
         */
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;

            if (!(other instanceof ChatActionEvent.BlockUserAction)) return false;

            return true;
        }

    }

    public final class IgnoreUserAction implements ChatActionEvent {

        public static final ChatActionEvent.IgnoreUserAction INSTANCE = new ChatActionEvent.IgnoreUserAction();

        public java.lang.String toString() {
            return "IgnoreUser";
        }

        public int hashCode() {
            return -395958720;
        }

        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof ChatActionEvent.IgnoreUserAction)) return false;
            return true;
        }

    }

    public final class UpdateRequestFolderStateAction implements ChatActionEvent {
        /**
         * Public and final, so the field and getRequestFolder give the same value and it cannot
         * change after construction.
         */
        public final boolean isRequestFolder;

        public UpdateRequestFolderStateAction(boolean isRequestFolder){
            this.isRequestFolder=isRequestFolder;
        }

        public final boolean getRequestFolder(){
            return this.isRequestFolder;
        }

        public java.lang.String toString() {
            return "UpdateRequestFolderState(isRequestFolder=" + this.isRequestFolder + ")";
        }

        /**
         * Hashes only the flag, so the two equal instances for true, or for false, always collide,
         * as equals requires.
         */
        public int hashCode() {
            return java.lang.Boolean.hashCode(this.isRequestFolder);
        }

        /**
         * For example, new UpdateRequestFolderStateAction(true) equals another built with true but
         * not one built with false.
         */
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof ChatActionEvent.UpdateRequestFolderStateAction)) return false;
            ChatActionEvent.UpdateRequestFolderStateAction local = (ChatActionEvent.UpdateRequestFolderStateAction) other;
            return isRequestFolder==local.isRequestFolder;
        }
    }
}
