/*
 * Holds named shader parameters and feeds them to an OpenGL program. bindAll resolves each uniform
 * location in a linked program. When resources are given, it also creates an external OES texture,
 * wrapped in a SurfaceTexture and Surface, for each sampler that has no value yet. updateUniforms
 * then uploads each located value with the glUniform call for its type, and latches a new OES
 * frame only after the frame listener has flagged one. release frees those wrappers, and all GL
 * calls need a current context on the calling thread.
 */
package app.core

import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLES30
import android.view.Surface
import kotlin.concurrent.withLock

class ShaderParamStoreImpl : ShaderParams {
    /**
     * Keyed by uniform name; the same string goes to glGetUniformLocation, so keys must match the
     * names in the shader source.
     */
    private val params = HashMap<String, ShaderParam>()

    /**
     * Runs from the SurfaceTexture frame listener, possibly on another thread. Holding the same
     * lock as the latch in updateUniforms keeps setting and clearing the flag from interleaving.
     */
    private fun markFrameAvailable(param: TextureOESParam, texture: SurfaceTexture) {
        param.lock.withLock {
            param.updateSurface.set(true)
        }
    }

    override fun builder(): ShaderParamsBuilder {
        return ShaderParamsBuilder(this)
    }

    override fun updateUniforms() {
        for (key in params.keys) {
            val textureOESParam = params[key]
            // Skips entries with no location yet, and entries at -1, which glGetUniformLocation
            // returns for names the program lacks or has optimised out.
            val id = textureOESParam?.location() ?: continue
            if (id == -1) continue
            val value = textureOESParam.value() ?: continue

            // Each branch casts the value to the Kotlin type its declared type expects, so a
            // mismatched value throws ClassCastException here.
            when (textureOESParam.type()) {
                ShaderParamType.INT -> {
                    GLES20.glUniform1i(
                        id,
                        value as Int
                    )
                }

                ShaderParamType.FLOAT -> {
                    GLES20.glUniform1f(
                        id,
                        value as Float
                    )
                }

                ShaderParamType.BOOL -> {
                    GLES20.glUniform1i(
                        id,
                        if (value as Boolean) 1 else 0
                    )
                }

                // Vector and matrix uploads pass a count of 1 from offset 0, so the array needs at
                // least as many elements as the type, e.g. 3 for FLOAT_VEC3.
                ShaderParamType.FLOAT_VEC2 -> {
                    GLES20.glUniform2fv(
                        id,
                        1,
                        value as FloatArray,
                        0
                    )
                }

                ShaderParamType.FLOAT_VEC3 -> {
                    GLES20.glUniform3fv(
                        id,
                        1,
                        value as FloatArray,
                        0
                    )
                }

                ShaderParamType.FLOAT_VEC4 -> {
                    GLES20.glUniform4fv(
                        id,
                        1,
                        value as FloatArray,
                        0
                    )
                }

                ShaderParamType.INT_VEC2 -> {
                    GLES20.glUniform2iv(
                        id,
                        1,
                        value as IntArray,
                        0
                    )
                }

                ShaderParamType.INT_VEC3 -> {
                    GLES20.glUniform3iv(
                        id,
                        1,
                        value as IntArray,
                        0
                    )
                }

                ShaderParamType.INT_VEC4 -> {
                    GLES20.glUniform4iv(
                        id,
                        1,
                        value as IntArray,
                        0
                    )
                }

                ShaderParamType.SAMPLER_2D -> {
                    // 2D samplers are not bound as uniforms here
                    textureOESParam.value()
                }

                ShaderParamType.MAT3 -> {
                    // Transpose is false, so the 9 floats are read in column-major order.
                    GLES20.glUniformMatrix3fv(
                        id,
                        1,
                        false,
                        value as FloatArray,
                        0
                    )
                }

                ShaderParamType.MAT3x4 -> {
                    // Uses GLES30, so this needs an OpenGL ES 3.0 context; the array supplies 12
                    // floats.
                    GLES30.glUniformMatrix3x4fv(
                        id,
                        1,
                        false,
                        value as FloatArray,
                        0
                    )
                }

                ShaderParamType.MAT4 -> {
                    GLES20.glUniformMatrix4fv(
                        id,
                        1,
                        false,
                        value as FloatArray,
                        0
                    )
                }

                // The flag is cleared only after updateTexImage and under the lock, so a frame
                // signalled meanwhile waits and is latched on the next call. With no new frame,
                // the texture keeps its last image.
                ShaderParamType.SAMPLER_OES -> {
                    (textureOESParam.value() as? TextureOESParam)?.let { texture ->
                        texture.lock.withLock {
                            if (texture.updateSurface.get()) {
                                texture.surfaceTexture.updateTexImage()
                                texture.updateSurface.set(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Call after linking and before updateUniforms. The location is resolved first, and
     * bindTexture may then overwrite it for a new OES sampler.
     */
    override fun bindAll(programId: Int, resources: Resources?) {
        for (key in params.keys) {
            resolveUniformLocation(key, programId)
            if (resources != null) {
                bindTexture(key, resources)
            }
        }
    }

    override fun setFloats(paramName: String, value: FloatArray) {
        // Names not in the map are ignored.
        this.params[paramName]?.setValue(value)
    }

    override fun put(paramName: String, param: ShaderParam) {
        params[paramName] = param
    }

    override fun getValue(paramName: String): Any? {
        return this.params[paramName]?.value()
    }

    private fun bindTexture(
        paramName: String,
        resources: Resources
    ) {
        val param = this.params[paramName] ?: return

        when (param.type()) {
            ShaderParamType.SAMPLER_2D -> {
                // The current value is kept as it is
                param.value()
                param.value()
                param.setValue(param.value())
            }

            ShaderParamType.SAMPLER_OES -> {
                // Only a sampler with no value gets a texture, so repeated bindAll calls reuse it
                // until release clears the value.
                if (param.value() == null) {
                    val textureId = GlTextureUtils.createTexture()
                    // From here the location holds the texture name, not a uniform location, until
                    // the next bindAll resolves it again.
                    param.setLocation(textureId)

                    // Обёртки
                    val surfaceTexture = SurfaceTexture(textureId)
                    val surface = Surface(surfaceTexture)

                    val textureOESParam = TextureOESParam(surface, surfaceTexture)
                    // A new frame only raises the flag; updateTexImage runs later, on whichever
                    // thread calls updateUniforms.
                    surfaceTexture.setOnFrameAvailableListener { texture ->
                        markFrameAvailable(textureOESParam, texture)
                    }

                    param.setValue(textureOESParam)
                }
            }

            else -> {}
        }
    }

    private fun resolveUniformLocation(paramName: String, programId: Int) {
        params[paramName]?.setLocation(GLES20.glGetUniformLocation(programId, paramName))
    }

    override fun release() {
        for (key in params.keys) {
            val param = params[key] ?: continue

            when (param.type()) {
                ShaderParamType.SAMPLER_OES -> {
                    (param.value() as? TextureOESParam)?.let { texture ->
                        texture.lock.withLock {
                            texture.surfaceTexture.release()
                            texture.surface.release()
                        }
                    }
                    // With the value cleared, updateUniforms skips this sampler and a later
                    // bindAll builds fresh wrappers.
                    param.setValue(null)
                }

                else -> {
                }
            }
        }
    }
}
