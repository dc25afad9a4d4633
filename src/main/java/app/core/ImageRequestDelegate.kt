/*
 * Adapts image requests for a loader built on Coil 3 and decides when a request may use hardware
 * bitmaps. normalize fills in a request's missing data source, resize size and precision. option
 * turns the request into ImageOptions, and buildDecodeOptions adds decode extras from the
 * request's bitmap config and cloneable flag. fixOptions and allowedToRender check options and
 * cached bitmaps against the same hardware rules, which all read the one hardwareSupport instance.
 * onCanceled wraps a request's Job, tying it to a lifecycle when one is found.
 */
package app.core

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job
import coil3.request.ImageRequest

class ImageRequestDelegate(
    val cache: Callback2,
    val scope: ImageEngine,
    zipFile: ZipFile,
) : RequestDelegate {

    /**
     * Made once per delegate; canUseHardware and requiresSoftwareConfig both consult it.
     */
    val hardwareSupport: HardwareSupport = createHardwareSupport(null)

    override fun option(
        kg: ImageRequest,
        csb: Priority,
    ): ImageOptions = ImageOptions(
        context = kg.context,
        priority = csb,
        resize = kg.resizeOptions,
        cachePolicy = kg.cachePolicy,
        memoryCachePolicy = kg.memoryCachePolicy,
        diskCachePolicy = kg.diskCachePolicy,
        transformations = kg.value,
        extras = kg.pathAndQuery,
        callback = kg.callback,
        bitmapOptions = buildDecodeOptions(kg, csb),
    )

    override fun onCanceled(
        kg: ImageRequest,
        job: Job,
        z: Boolean,
    ): SuspendableLifecycle {
        kg.validate()
        val viewTargetLifecycle = kg.lifecycle
        // A lifecycle set on the request wins; the context lookup runs only when z is true, and no
        // lifecycle gives a plain BaseRequestDelegate.
        val lifecycle = viewTargetLifecycle ?: if (z) resolveLifecycle(kg) else null
        return lifecycle?.let { LifecycleRequestJob(it, job) }
            ?: BaseRequestDelegate(job)
    }

    fun resolveLifecycle(kg: ImageRequest): Lifecycle? {
        kg.validate()
        return kg.context.findLifecycle()
    }

    fun canUseHardware(
        kg: ImageRequest,
        csb: Priority,
    ): Boolean {
        // With any transformation, the config must be one of preferredConfigs().
        val isHardwareAllowed = kg.transformations.isEmpty() ||
            kg.bitmapConfig in preferredConfigs()
        // && binds tighter than ||, so a non-hardware config passes at once; a hardware config
        // also needs conversion allowed and hardwareSupport's approval for this priority.
        val isBitmapConfigSupported = !BitmapConfigUtils.isHardware(kg.bitmapConfig) ||
            isConfigSupported(kg, kg.bitmapConfig) && hardwareSupport.allowHardwareFor(csb)
        return isHardwareAllowed && isBitmapConfigSupported
    }

    override fun normalize(kg: ImageRequest): ImageRequest {
        val builder = kg.newBuilder()
            .interceptorDispatcher(cache.getProfile())

        // Set the default data source if not already set.
        val dataSource = kg.defined.dataSource ?: defaultDataSource(kg).also(builder::dataSource)

        // Compute the default request size if not already set.
        if (kg.defined.resizeSize == null) {
            // Left alone when the caller already set a size.
            builder.resizeSize(resolveSize(kg))
        }

        // Compute the default request precision if not already set.
        if (kg.defined.precision == null) {
            // Uses the data source resolved just above, so a default picked in this pass counts as
            // unset.
            builder.precision(resolvePrecision(kg, dataSource))
        }

        return builder.build()
    }

    fun defaultDataSource(kg: ImageRequest): DataSource2 {
        kg.validate()
        return DataSource2.DEFAULT
    }

    fun resolvePrecision(
        kg: ImageRequest,
        esb1: DataSource2,
    ): Precision {
        // A data source that was not set and resolved to the default gets INEXACT precision.
        if (kg.defined.dataSource == null && esb1 == DataSource2.DEFAULT) {
            // An unset data source always resolves to DEFAULT here, so it yields INEXACT; DEFAULT
            // set explicitly on the request still gives EXACT.
            return Precision.INEXACT
        }
        kg.validate()
        return Precision.EXACT
    }

    fun resolveSize(kg: ImageRequest): RequestRatio {
        kg.validate()
        return kg.resizeOptions
    }

    override fun fixOptions(xd: ImageOptions): ImageOptions {
        val builder = xd.bitmapOptions
        // ARGB_8888 is written only when the config is a hardware config and
        // hardwareSupport.allowHardware() is false; otherwise the options pass through unchanged.
        return if (!requiresSoftwareConfig(xd)) {
            xd.copy(
                bitmapOptions = builder.newBuilder().put(Extras.Key.bitmapConfig, Bitmap.Config.ARGB_8888).build(),
            )
        } else {
            xd
        }
    }

    fun requiresSoftwareConfig(xd: ImageOptions): Boolean {
        return !BitmapConfigUtils.isHardware(xd.bitmapConfig) || hardwareSupport.allowHardware()
    }

    fun isConfigSupported(kg: ImageRequest, config: Bitmap.Config): Boolean {
        if (!BitmapConfigUtils.isHardware(config)) {
            return true
        }
        return when {
            // A hardware config fails when the request forbids conversion to Bitmap.
            !kg.allowConversionToBitmap -> false
            else -> {
                kg.validate()
                true
            }
        }
    }

    override fun allowedToRender(
        kg: ImageRequest,
        cacheValue: ImageCache.CacheValue,
    ): Boolean {
        val drawable = cacheValue.image as? BitmapImage
            ?: return true // Only bitmap images are checked.
        return isConfigSupported(kg, BitmapConfigUtils.configOf(drawable.bitmap))
    }

    fun buildDecodeOptions(kg: ImageRequest, csb: Priority): Extras {
        // Find all of the relevant options.
        var bitmapConfig = kg.bitmapConfig
        val isCloneable = kg.isCloneable
        if (!canUseHardware(kg, csb)) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }
        // For example, a cloneable request with one transformation gives false, so it differs from
        // the request and is stored below.
        val allowInexactSize = isCloneable && kg.transformations.isEmpty() &&
            bitmapConfig != Bitmap.Config.ALPHA_8
        // Logger data and request extras are combined into one starting set before the overrides.
        var builder = Extras.Builder(
            kg.engine.logger.data + kg.requestExtras.data,
        )

        // Only store values that differ from the request's own.
        if (bitmapConfig != kg.bitmapConfig) {
            // For example, a hardware config that fails canUseHardware is stored here as
            // ARGB_8888.
            builder = builder.put(Extras.Key.bitmapConfig, bitmapConfig)
        }
        if (allowInexactSize != kg.isCloneable) {
            builder = builder.put(Extras.Key.isCloneable, allowInexactSize)
        }

        return builder.build()
    }
}
