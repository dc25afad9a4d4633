/*
 * Draws a shader program on a texture surface through a ShaderHost, taking its fragment and vertex
 * resource ids from XML attributes. Changing either id flags a rebuild. refreshShader then
 * compiles the program from resources, applies any stored params and hands the frame to the host.
 * Params set while no rebuild is pending go straight to the shader. Host callbacks reach
 * paramsListener and shaderReadyListener through post.
 */
package app.core

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet

class ShaderView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureViewBase(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in declaration order, so this false is set first and then made
     * true when init calls applyAttributes, which assigns both resource ids.
     */
    private var needsRebuild = false

    private var styleResId: Int? = null
        set(value) {
            needsRebuild = true
            field = value
        }
    private var defaultResId: Int? = null
        set(value) {
            needsRebuild = true
            field = value
        }
    private var shaderParams: ShaderParams? = null
        
    private val callback = ShaderCallback()
    private val shaderHost: ShaderHost =
        ShaderHostWrapper(ShaderRenderer(ShaderParamStoreImpl()))
    
    var shaderReadyListener: ((ShaderRenderer) -> Unit)? = null
    var paramsListener: ((ShaderParams) -> Unit)? = null
    /**
     * Returns early on an unchanged value so animationMode is written only on a real change; true
     * maps to 1 and false to 0.
     */
    var isAnimating: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                animationMode = 1
            } else {
                animationMode = 0
            }
        }
    init {
        applyAttributes(attrs)
        textureMode = 3
        shaderHost.setListener(callback)
        setEglConfig(8, 8, 8, 8, 16, 0)
        setRenderer(shaderHost)
        setOpaque(false)
        animationMode = 0
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        textureMode = 2

        setEglConfig(8, 8, 8, 8, 16, 0)

        textureMode = 2

        // custom attributes
        val a = context.theme.obtainStyledAttributes(attrs, ShaderStyleable.styleable, 0, 0)
        // The finally recycles the TypedArray even if a getResourceId call throws. Missing
        // attributes fall back to ShaderDefaults.
        try {
            styleResId = a.getResourceId(
                ShaderStyleable.styleResId,
                ShaderDefaults.styleResId(),
            )
            defaultResId = a.getResourceId(
                ShaderStyleable.defaultResId,
                ShaderDefaults.defaultResId(),
            )
        } finally {
            a.recycle()
        }
    }

    /**
     * Compiles only when a rebuild is flagged and a style id exists, using the fragment from
     * styleResId and the vertex from defaultResId or its default. The old shader is released
     * before compiling. prepare(resources) runs on every call, rebuild or not.
     */
    fun refreshShader() {
        if (needsRebuild) {
            styleResId?.let { style ->
                shaderHost.shader.release()
                val compiled = shaderHost.shader.shader.compileFromResources(
                    context = context,
                    vertexResId = defaultResId ?: ShaderDefaults.defaultResId(),
                    fragmentResId = style,
                )
                shaderParams?.let(compiled::applyParams)
                needsRebuild = true
                shaderHost.setFrame(compiled.shader)
            }
        }
        shaderHost.shader.prepare(resources)
    }

    /**
     * Binds params only when no rebuild is pending; otherwise refreshShader applies them to the
     * newly compiled program.
     */
    fun applyParams() {
        if (!needsRebuild) {
            shaderParams?.let { params ->
                shaderHost.shader.bindParams(params)
            }
        }
    }
    
    fun setStyleResId(resId: Int) { styleResId = resId }

    fun setShaderParams(params: ShaderParams?) {
        shaderParams = params
        applyParams()
    }

    /**
     * Releases the shader before the base class handles the surface teardown.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        shaderHost.shader.release()
        return super.onSurfaceTextureDestroyed(surface)
    }

    private inner class ShaderCallback : ShaderHost.ShaderHostListener {
        override fun onParamsUpdated(params: ShaderParams) {
            // post runs the listener later on the view's UI thread, whatever thread the host calls
            // from.
            post {
                paramsListener?.invoke(params)
            }
        }

        /**
         * refreshShader runs synchronously before the post, so the ready listener sees the rebuilt
         * and prepared shader.
         */
        override fun onShaderRecreated() {
            refreshShader()
            post {
                shaderReadyListener?.invoke(shaderHost.shader)
            }
        }
    }
}
