package ai.lola.app.testing

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.robolectric.Shadows.shadowOf

/**
 * Reads and drives the app's Compose screens through their semantics trees, in every window the
 * app shows (the activity and its sheets and dialogs), as a user sees and touches them.
 */
class UiDriver(private val harness: LolaAppHarness) {

    init {
        // Frames come as the clock moves on (waitUntil), so a screen's endless animation (a
        // spinner, a pulse) does not keep the main looper busy for ever.
        harness.pauseFrames()
    }

    /** The app's own text for [resource], as the screens show it. */
    fun text(resource: StringResource): String = runBlocking { getString(resource) }

    /** Every text and content description on screen. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
    }

    /**
     * Runs the main looper until [condition] holds, moving its clock on with real time, so the
     * screens' delays (a loading pause, a debounce) run out as they do on a device.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the screen take up what was just done: a few frames' time passes. */
    fun settle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** How many progress spinners are on screen. */
    fun spinners(): Int = nodes().count { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }

    fun shows(text: String): Boolean = texts().any { it.contains(text, ignoreCase = true) }

    /** Waits until [text] is on screen. */
    fun waitFor(text: String, timeoutMs: Long = 15_000) =
        runCatching { waitUntil(timeoutMs) { shows(text) } }
            .getOrElse { throw AssertionError("\"$text\" not on screen; it shows ${texts()}", it) }

    /** Taps the clickable element that shows [text]. */
    fun click(text: String) {
        waitFor(text)
        val clickable = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        val node = clickable.lastOrNull { node -> label(node).any { it == text } }
            ?: clickable.lastOrNull { node -> label(node).any { it.contains(text, ignoreCase = true) } }
            ?: throw AssertionError("nothing clickable shows \"$text\"; on screen: ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the text field that shows [label] (its placeholder or text). */
    fun type(label: String, value: String) {
        waitUntil { fields().any { node -> label(node).any { it.contains(label) } } }
        fields().first { node -> label(node).any { it.contains(label) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    fun fields(): List<SemanticsNode> = nodes().filter { it.config.contains(SemanticsActions.SetText) }

    private fun label(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    internal fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        runCatching { root.measureAndLayoutForTest() }
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** Presses the Back key in the window on top (a sheet's or a dialog's, else the activity's), as a device does. */
    fun pressBack() {
        settle()
        val activity = harness.mainActivity()
        val top = appWindows().lastOrNull { activityOf(it) === activity } ?: activity.window.decorView
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The Compose roots of all the app's windows, the activity's first. */
    private fun roots(): List<ViewRootForTest> = appWindows().flatMap { composeRoots(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the rightmost icon of the top bar (a clickable that shows no text, within the top 96dp),
     * such as a settings gear.
     */
    fun clickTopBarIcon() {
        settle()
        val icons = roots().take(1).flatMap { root ->
            runCatching { root.measureAndLayoutForTest() }
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }.filter { node ->
            node.config.contains(SemanticsActions.OnClick) && label(node).isEmpty() &&
                node.boundsInRoot.top < 96 * node.layoutInfo.density.density
        }
        val icon = icons.maxByOrNull { it.boundsInRoot.right }
            ?: throw AssertionError("no icon in the top bar; on screen: ${texts()}")
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Scrolls the screen's scrollable list down until [text] is on screen. */
    fun scrollTo(text: String) {
        repeat(30) {
            if (shows(text)) return
            val list = nodes().lastOrNull { it.config.contains(SemanticsActions.ScrollBy) }
                ?: throw AssertionError("nothing scrolls to \"$text\"; on screen: ${texts()}")
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
            settle()
        }
        waitFor(text)
    }

    /** Taps the topmost clickable element that shows no text or description (e.g. a logo). */
    fun clickUnlabeled() {
        settle()
        val node = nodes().filter { it.config.contains(SemanticsActions.OnClick) && label(it).isEmpty() }
            .minByOrNull { it.boundsInRoot.top }
            ?: throw AssertionError("nothing unlabelled is clickable; on screen: ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the rightmost icon (a clickable that shows no text) of the first row below [text]. */
    fun clickIconBelow(text: String) {
        waitFor(text)
        val all = nodes()
        val anchor = all.last { node -> label(node).any { it.contains(text) } }.boundsInRoot.bottom
        val icons = all.filter { it.config.contains(SemanticsActions.OnClick) && label(it).isEmpty() && it.boundsInRoot.top >= anchor }
        val rowTop = icons.minOfOrNull { it.boundsInRoot.top } ?: throw AssertionError("no icon below \"$text\"; on screen: ${texts()}")
        icons.filter { it.boundsInRoot.top < rowTop + 8 }.maxBy { it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
