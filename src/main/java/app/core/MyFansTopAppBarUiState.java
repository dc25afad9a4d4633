/*
 * Holds the my-fans top bar state: whether the screen sits in a tab, and the coin balance.
 * Equality and the hash both use the two fields, so two states with equal fields count as the same
 * state.
 */
package app.core;

public final class MyFansTopAppBarUiState {
   public final boolean inTab;
   public final int balance;

   public MyFansTopAppBarUiState(boolean inTab, int balance) {
      this.inTab = inTab;
      this.balance = balance;
   }

   public final boolean isInTab() {
      return this.inTab;
   }

   public final int getBalance() {
      return this.balance;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyFansTopAppBarUiState)) {
         return false;
      } else {
         MyFansTopAppBarUiState state = (MyFansTopAppBarUiState)other;
         // Compares inTab first and returns false as soon as it differs; otherwise balance
         // decides.
         if (this.inTab != state.inTab) {
            return false;
         } else {
            return this.balance == state.balance;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both fields, as equals does. For inTab=true and balance=5 the result is 1231*31+5
      // = 38166.
      return Boolean.hashCode(this.inTab) * 31 + Integer.hashCode(this.balance);
   }

   @Override
   public String toString() {
      // Prints the class name and both fields.
      return "MyFansTopAppBarUiState(inTab=" + this.inTab + ", balance=" + this.balance + ")";
   }
}
