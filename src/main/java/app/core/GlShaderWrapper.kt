/*
 * Reads vertex and fragment shader sources from raw resources, builds a program in the held
 * ShaderFrame, and sets its parameters. Each method returns the same wrapper, so calls can be
 * chained.
 */
package app.core

import android.content.Context

class GlShaderWrapper(
    var shader: ShaderFrame,
) {
    fun compileFromResources(
        context: Context,
        vertexResId: Int,
        fragmentResId: Int,
    ): GlShaderWrapper {
        val vertexSource = RawResourceReader.read(context.resources, vertexResId)
        val fragmentSource = RawResourceReader.read(context.resources, fragmentResId)
        // A failed program build is only logged, and the wrapper is still returned.
        if (!shader.createProgram(vertexSource, fragmentSource)) {
            ShaderViewLog.log("GLShader", "shader program wasn't created")
        }
        return this
    }

    fun applyParams(shaderParams: ShaderParams): GlShaderWrapper {
        shader.setParams(shaderParams)
        return this
    }
}
