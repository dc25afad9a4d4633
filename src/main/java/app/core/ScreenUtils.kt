package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.getSystemService
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Share of memory to give a cache: 0.15 on low-RAM devices, otherwise 0.2. Any failure, such as a
 * missing ActivityManager, falls back to 0.2.
 */
fun getLowRamCacheFraction(context: Context): Double =
    try {
        if (context.getSystemService<ActivityManager>()!!.isLowRamDevice) 0.15 else 0.2
    } catch (_: Exception) {
        0.2
    }

fun Context.getAppContext(): Context = applicationContext

/**
 * Convenience method to call [AppCompatResources.getDrawable] but fail loudly if the resource is not found.
 */
fun Context.getDrawableOrThrow(@DrawableRes id: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(this, id)) { "Invalid resource ID: $id" }

/**
 * Convenience method to call [ResourcesCompat.getDrawable] but fail loudly if the resource is not found.
 *
 * The [Resources.Theme] is used when loading XML and vector drawables.
 */
fun Resources.getThemedDrawableOrThrow(@DrawableRes id: Int, theme: Resources.Theme?): Drawable =
    checkNotNull(ResourcesCompat.getDrawable(this, id, theme)) { "Invalid resource ID: $id" }

/**
 * Recursively unwrap the current [Context] to find a [Lifecycle].
 */
tailrec fun Context.findLifecycle(): Lifecycle? {
    // LifecycleOwner is checked before ContextWrapper because an activity is both. Testing the
    // wrapper first would skip the activity's own lifecycle.
    return when (this) {
        is LifecycleOwner -> lifecycle
        is ContextWrapper -> baseContext.findLifecycle()
        else -> null
    }
}

/**
 * Inflate a [Drawable] resource and return it.
 *
 * @throws XmlPullParserException if there's a parsing exception.
 * @throws IllegalStateException if the resource ID is missing in the [Resources].
 */
@Throws(IOException::class, XmlPullParserException::class)
fun Context.loadDrawableFromXml(resources: Resources, @DrawableRes resId: Int): Drawable {
    val parser = resources.getXml(resId)
    var type = parser.next()
    // Skips the prolog and comments up to the first element. An empty document stops at
    // END_DOCUMENT.
    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        type = parser.next()
    }
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found.")
    }
    // The parser only confirms that a root element exists. The drawable itself is loaded again
    // with this context's theme.
    return resources.getThemedDrawableOrThrow(resId, theme)
}

@Suppress("DEPRECATION")
fun getMemoryClassBytes(context: Context): Long =
    (
        try {
            val activityManager = context.getSystemService<ActivityManager>()!!
            // Apps declaring a large heap get largeMemoryClass instead of memoryClass.
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                activityManager.largeMemoryClass
            } else {
                activityManager.memoryClass
            }
        } catch (_: Exception) {
            // The fallback is in megabytes like the class values, so 256 becomes 268,435,456 bytes
            // after the multiplication.
            256
        }
    ) * 1024L * 1024L
