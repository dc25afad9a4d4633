package app.core;

public final class MyFansUiState {
   public final boolean inTab;
   public final int balance;

   public MyFansUiState(boolean inTab, int balance) {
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
      } else if (!(other instanceof MyFansUiState)) {
         return false;
      } else {
         MyFansUiState state = (MyFansUiState)other;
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
      // Prints MyFansTopAppBarUiState rather than this class name, so logs show that name.
      return "MyFansTopAppBarUiState(inTab=" + this.inTab + ", balance=" + this.balance + ")";
   }
}
