/*
 * Immutable pair of a RequestPolicy privacy context and a ProductIdOrigin, built by the nested
 * Builder and compared as a value. equals compares through the AbstractComplianceData getters, so
 * it matches any implementation holding equal values, and it treats two nulls as equal.
 */
package app.core;

public final class ComplianceData extends AbstractComplianceData {

   public final RequestPolicy privacyContext;

   public final AbstractComplianceData.ProductIdOrigin productIdOrigin;


   /**
    * The marker argument is ignored; this overload only delegates to the two-argument constructor,
    * and Builder.build calls it with null.
    */
   public ComplianceData(RequestPolicy privacyContext, AbstractComplianceData.ProductIdOrigin productIdOrigin, ComplianceDataMarker marker) {
      this(privacyContext, productIdOrigin);
   }

   public ComplianceData(RequestPolicy privacyContext, AbstractComplianceData.ProductIdOrigin productIdOrigin) {
      this.privacyContext = privacyContext;
      this.productIdOrigin = productIdOrigin;
   }

   @Override
   public RequestPolicy getPrivacyContext() {
      return this.privacyContext;
   }

   @Override
   public AbstractComplianceData.ProductIdOrigin getProductIdOrigin() {
      return this.productIdOrigin;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof AbstractComplianceData) {
            AbstractComplianceData other = (AbstractComplianceData)o;
            RequestPolicy context = this.privacyContext;
            if(context == null) {
               // A null context matches only a null context on the other side.
               if(other.getPrivacyContext() != null) {
                  return false;
               }
            } else if(!context.equals(other.getPrivacyContext())) {
               return false;
            }

            AbstractComplianceData.ProductIdOrigin origin = this.productIdOrigin;
            if(origin == null) {
               if(other.getProductIdOrigin() == null) {
                  return true;
               }
            } else if(origin.equals(other.getProductIdOrigin())) {
               return true;
            }
         }

         // Reached when the object is not an AbstractComplianceData or the origins differ.
         return false;
      }
   }

   @Override
   public int hashCode() {
      RequestPolicy context = this.privacyContext;
      int hash;
      if(context == null) {
         hash = 0;
      } else {
         hash = context.hashCode();
      }

      // Mixes the context hash with the 1000003 multiplier. For a null context this is 1000003 *
      // 1000003, which wraps in int arithmetic to -721379959; XOR with a null origin's 0 leaves
      // that as the hash.
      hash = (hash ^ 1000003) * 1000003;
      AbstractComplianceData.ProductIdOrigin origin = this.productIdOrigin;
      int originHash;
      if(origin == null) {
         originHash = 0;
      } else {
         originHash = origin.hashCode();
      }

      return originHash ^ hash;
   }

   @Override
   public String toString() {
      return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
   }

   public static final class Builder extends AbstractComplianceData.Builder {

      /**
       * Fields start null and build passes whatever was set, so unset values give a ComplianceData
       * with null fields.
       */
      public RequestPolicy privacyContext;
      public AbstractComplianceData.ProductIdOrigin productIdOrigin;


      @Override
      public AbstractComplianceData build() {
         return new ComplianceData(this.privacyContext, this.productIdOrigin, null);
      }

      @Override
      public AbstractComplianceData.Builder setPrivacyContext(RequestPolicy privacyContext) {
         this.privacyContext = privacyContext;
         return this;
      }

      @Override
      public AbstractComplianceData.Builder setProductIdOrigin(AbstractComplianceData.ProductIdOrigin productIdOrigin) {
         this.productIdOrigin = productIdOrigin;
         return this;
      }
   }
}
