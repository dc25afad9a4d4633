package app.core

/**
 * Builder class for constructing a set of shader parameters.
 */
class ShaderParamsBuilder(internal val result: ShaderParamStore) {

    /**
     * Starts from a new ShaderParamStoreImpl owned by this builder.
     */
    constructor() : this(ShaderParamStoreImpl())

    /**
     * Puts a 4x4 matrix parameter into the shader parameters.
     *
     * @param paramName The name of the matrix parameter.
     * @param data The float array containing the matrix data.
     * @return The current instance of ShaderParamsBuilder for chaining.
     */
    fun putMat4(paramName: String, data: FloatArray? = null): ShaderParamsBuilder {
        // A null data value registers the matrix parameter with no values.
        result.put(paramName, ShaderParam(ShaderParam.ShaderParamType.MAT4, data = data))
        // build() returns this same store rather than a copy, so puts made after build() still
        // appear in it.
        return this
    }

    /**
     * Puts a sampler OES parameter into the shader parameters.
     *
     * @param paramName The name of the sampler parameter.
     * @return The current instance of ShaderParamsBuilder for chaining.
     */
    fun putSamplerOes(paramName: String): ShaderParamsBuilder {
        result.put(paramName, ShaderParam(ShaderParam.ShaderParamType.SAMPLER_OES))
        return this
    }

    /**
     * Returns the store holding the collected shader parameters.
     */
    fun build(): ShaderParamStore = result

}
