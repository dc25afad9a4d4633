// Stand-in for the parts of the ShaderView library (com.github.appspell:ShaderView, served only by
// JitPack, not Maven Central) that the app's copy of ShaderView calls under the app's names. It
// holds the called members only: the GL texture view keeps its settings and renderer but starts no
// GL thread, so no shader is compiled and nothing is drawn; parameters are kept as plain values.
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView

/** The library's GL texture view: a TextureView whose renderer would draw on a GL thread. */
open class TextureViewBase(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {
    var textureMode: Int = 0
    var animationMode: Int = 0
    var renderer: ShaderHost? = null
        private set
    private var eglConfig = IntArray(6)

    init {
        surfaceTextureListener = this
    }

    fun setEglConfig(red: Int, green: Int, blue: Int, alpha: Int, depth: Int, stencil: Int) {
        eglConfig = intArrayOf(red, green, blue, alpha, depth, stencil)
    }

    fun setRenderer(renderer: ShaderHost) {
        this.renderer = renderer
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}

/** What the texture view renders with; it reports shader rebuilds and parameter changes. */
interface ShaderHost {
    val shader: ShaderRenderer

    fun setListener(listener: ShaderHostListener)

    fun setFrame(frame: ShaderFrame)

    interface ShaderHostListener {
        fun onParamsUpdated(params: ShaderParams)

        fun onShaderRecreated()
    }
}

class ShaderHostWrapper(override val shader: ShaderRenderer) : ShaderHost {
    private var listener: ShaderHost.ShaderHostListener? = null
    private var frame: ShaderFrame? = null

    override fun setListener(listener: ShaderHost.ShaderHostListener) {
        this.listener = listener
    }

    override fun setFrame(frame: ShaderFrame) {
        this.frame = frame
    }
}

/** The full-screen quad the shader draws on, with the parameters bound to its program. */
class ShaderRenderer(var params: ShaderParams) {
    val shader = GlShaderWrapper(ShaderFrame())

    fun prepare(resources: Resources) = params.bindAll(shader.shader.programId, resources)

    fun bindParams(params: ShaderParams) {
        this.params = params
        shader.applyParams(params)
    }

    fun release() = params.release()
}

/** A GL program; without a GL context none is created. */
class ShaderFrame {
    var programId: Int = 0
        private set
    var params: ShaderParams? = null
        private set

    fun createProgram(vertexSource: String, fragmentSource: String): Boolean = false

    fun setParams(params: ShaderParams) {
        this.params = params
    }
}

/** Uniforms and textures by name. */
interface ShaderParams {
    fun builder(): ShaderParamsBuilder

    fun updateUniforms()

    fun bindAll(programId: Int, resources: Resources?)

    fun setFloats(paramName: String, value: FloatArray)

    fun put(paramName: String, param: ShaderParam)

    fun getValue(paramName: String): Any?

    fun release()
}

typealias ShaderParamStore = ShaderParams

/** The names the app's SurfaceUtils reads the parameters by. */
typealias ArgumentBundle = ShaderParams

fun ShaderParams.getAny2ever(paramName: String): Any? = getValue(paramName)

typealias ShaderParamType = ShaderParam.ShaderParamType

class ShaderParam(
    private val type: ShaderParamType,
    private var location: Int? = null,
    data: Any? = null,
) {
    private var value: Any? = data

    fun type(): ShaderParamType = type

    fun location(): Int? = location

    fun setLocation(location: Int) {
        this.location = location
    }

    fun value(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }

    enum class ShaderParamType {
        INT, FLOAT, BOOL, FLOAT_VEC2, FLOAT_VEC3, FLOAT_VEC4, INT_VEC2, INT_VEC3, INT_VEC4,
        SAMPLER_2D, MAT3, MAT3x4, MAT4, SAMPLER_OES,
    }
}

object GlTextureUtils {
    /** An external (OES) texture for a SurfaceTexture; needs a current GL context. */
    fun createTexture(): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
        return ids[0]
    }
}

object RawResourceReader {
    fun read(resources: Resources, resId: Int): String =
        resources.openRawResource(resId).bufferedReader().use { it.readText() }
}

object ShaderViewLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** The view's attributes: its fragment and vertex shader raw resources. */
object ShaderStyleable {
    val styleable: IntArray get() = R.styleable.ShaderView
    val styleResId: Int get() = R.styleable.ShaderView_fragment_shader_raw_res_id
    val defaultResId: Int get() = R.styleable.ShaderView_vertex_shader_raw_res_id
}

/** The library ships default shaders as raw resources; the stand-in has none. */
object ShaderDefaults {
    fun styleResId(): Int = 0

    fun defaultResId(): Int = 0
}
