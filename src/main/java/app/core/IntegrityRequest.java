/*
 * Carries a Play Integrity token request's nonce and optional cloud project number as an immutable
 * value. The network field is always null whatever the constructor receives. Equality accepts any
 * IntegrityTokenRequest, comparing nonce and project number through its accessors.
 */
package app.core;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityRequest extends IntegrityTokenRequest {
   public final String nonce;
   public final Long cloudProjectNumber;
   public final Object network;

   public IntegrityRequest(String nonce, Long cloudProjectNumber, Object network, ConstructorAccessMarker marker) {
      this.nonce = nonce;
      this.cloudProjectNumber = cloudProjectNumber;
      this.network = null;
   }

   // Whether the (always null) network value takes part in equals, hashCode and toString.
   public static boolean includesNetwork() {
      return true;
   }

   @Override
   public final Long cloudProjectNumber() {
      return this.cloudProjectNumber;
   }

   @Override
   public final String nonce() {
      return this.nonce;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      boolean matches;
      if (other instanceof IntegrityTokenRequest) {
         IntegrityTokenRequest request = (IntegrityTokenRequest) other;
         // A null nonce would throw here and in hashCode, so one must always be given.
         if (this.nonce.equals(request.nonce())) {
            Long projectNumber = this.cloudProjectNumber;
            // Two null project numbers count as equal; null against a value does not.
            if (projectNumber == null ? request.cloudProjectNumber() == null : projectNumber.equals(request.cloudProjectNumber())) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }
      } else {
         matches = false;
      }

      if (other instanceof IntegrityRequest && includesNetwork()) {
         if (matches) {
            return true;
         }

         return false;
      }

      return matches;
   }

   @Override
   public final int hashCode() {
      // Uses the xor-then-multiply pattern with 1000003: for nonce hash h and no project number
      // the result is ((h ^ 1000003) * 1000003) * 1000003, wrapping on int overflow.
      int hash = this.nonce.hashCode() ^ 1000003;
      Long projectNumber = this.cloudProjectNumber;
      int combined = hash * 1000003 ^ (projectNumber == null ? 0 : projectNumber.hashCode());
      return includesNetwork() ? combined * 1000003 : combined;
   }

   @Override
   public final String toString() {
      String text = "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber;
      // With nonce abc and project 42 this yields IntegrityTokenRequest{nonce=abc,
      // cloudProjectNumber=42, network=null}.
      return (includesNetwork() ? text.concat(", network=null") : text).concat("}");
   }
}
