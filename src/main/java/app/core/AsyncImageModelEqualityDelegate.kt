/*
 * Supplies equality and hashing strategies for image models, letting callers choose which
 * differences make two models count as distinct. DEFAULT compares ImageRequest pairs on eight
 * fixed fields and hashes those same eight, falling back to ordinary equals and hashCode for every
 * other model. ALL_PROPERTIES always defers to the model's own equals and hashCode. In DEFAULT,
 * models that compare equal also hash alike, because both methods read the same fields.
 */
package app.core

import coil3.request.ImageRequest

/**
 * Decides whether two image models are equal and how they hash.
 */
interface AsyncImageModelEqualityDelegate {

    /**
     * Must stay consistent with hashCode: any two models this returns true for need equal hashes.
     */
    public fun equals(first: Any?, second: Any?): Boolean

    public fun hashCode(model: Any?): Int

    companion object {

        /**
         * The default delegate. Only select properties are compared for equality.
         */
        @JvmField
        val DEFAULT: AsyncImageModelEqualityDelegate = object : AsyncImageModelEqualityDelegate {

            override fun equals(first: Any?, second: Any?): Boolean {
                // The same instance, including two nulls, is equal without any field being
                // inspected.
                if (first === second) {
                    return true
                } else if (first is ImageRequest && second is ImageRequest) {
                    // Fields not listed here are ignored, so requests that differ only elsewhere
                    // compare equal. sizeResolver and scale match only by reference.
                    return first.context == second.context &&
                        first.data == second.data &&
                        first.placeholderMemoryCacheKey == second.placeholderMemoryCacheKey &&
                        first.memoryCacheKey == second.memoryCacheKey &&
                        first.transformations == second.transformations &&
                        first.transitionFactory == second.transitionFactory &&
                        first.sizeResolver === second.sizeResolver &&
                        first.scale === second.scale
                }
                // Reached for non-request models and for pairs where only one side is an
                // ImageRequest.
                return first == second
            }

            override fun hashCode(model: Any?): Int {
                // Null yields 0 through Kotlin's nullable hashCode.
                if (model !is ImageRequest) {
                    return model.hashCode()
                }
                // Folds the same eight fields with multiplier 31, and null optional fields add 0.
                // For example, hashes 1 then 2 give 31*1+2 = 33.
                var result = model.context.hashCode()
                result = 31 * result + model.data.hashCode()
                result = 31 * result + (model.placeholderMemoryCacheKey?.hashCode() ?: 0)
                result = 31 * result + model.memoryCacheKey.hashCode()
                result = 31 * result + (model.transformations?.hashCode() ?: 0)
                result = 31 * result + model.transitionFactory.hashCode()
                result = 31 * result + model.sizeResolver.hashCode()
                result = 31 * result + model.scale.hashCode()
                return result
            }

            override fun toString() = "AsyncImageModelEqualityDelegate.Default"
        }

        /**
         * Compare the entire model parameter to check for equality.
         * Is dependent on the parameter's [Object.equals] and [Object.hashCode].
         */
        @JvmField
        val ALL_PROPERTIES: AsyncImageModelEqualityDelegate =
            object : AsyncImageModelEqualityDelegate {

                override fun equals(first: Any?, second: Any?): Boolean {
                    return first == second
                }

                override fun hashCode(model: Any?): Int {
                    return model.hashCode()
                }

                override fun toString() = "AsyncImageModelEqualityDelegate.AllProperties"
            }
    }
}
