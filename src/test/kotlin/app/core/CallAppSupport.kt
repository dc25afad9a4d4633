package app.core

import ai.lola.app.MainActivity
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.android.controller.ActivityController

// The call tests' way into the started app: a caller on Home, the Home and private-call components,
// and taps on the icon buttons that carry their caption beneath them.

/** The started account buys [coins] coins: the store confirms the transaction and the backend credits it. */
fun LolaAppHarness.buyCoins(coins: Long) {
    val transaction = "tx-${account!!.userId}-$coins"
    server.verifyPurchase(transaction, coins)
    call("POST", "shop/purchase", account!!.accessToken, """[{"transactionId":"$transaction"}]""")
}

/** Taps the clickable element drawn right above the caption [label] (an icon button's caption). */
fun UiDriver.clickAbove(label: String) {
    waitFor(label)
    val nodes = nodes()
    val caption = nodes.last { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == label } }
    val target = caption.boundsInWindow
    val button = nodes
        .filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.bottom <= target.top + 1 }
        .filter { it.boundsInWindow.left <= target.center.x && target.center.x <= it.boundsInWindow.right }
        .minByOrNull { target.top - it.boundsInWindow.bottom }
        ?: throw AssertionError("nothing clickable above \"$label\"")
    button.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** The Home tab's component, as the tab bar shows it. */
fun ActivityController<MainActivity>.home(): HomeComponent {
    val tabs = (mainChild() as ai.lola.app.feature.main.ui.MainComponentBase.MainChild.TabsChild).component
    return (tabs.childStack.value.active.instance as ai.lola.app.feature.tabs.ui.TabsComponent.Child.FourthChild).component as HomeComponent
}

/** The screen the private-call flow shows now. */
fun ActivityController<MainActivity>.privateCallScreen(): ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance =
    (mainChild() as ai.lola.app.feature.main.ui.MainComponentBase.MainChild.PrivateCallChild).component.childStack.value.active.instance

/**
 * Starts the app for the call tests with the account signed up as a regular caller (the COMBAT flow,
 * which takes and makes real private calls), with 200 coins bought and calls free. Returns Anna, a
 * second user.
 */
fun LolaAppHarness.startCaller(): LolaAppHarness.Account {
    start()
    registerAndBuyCoins(200)
    server.setActionFlow(account!!.userId, "COMBAT")
    server.setPrivateCallPrice(0)
    return createAccount("anna-${System.nanoTime()}", "Anna")
}

/** [startCaller], then Home shown and the app's socket connected. Returns Anna. */
fun LolaAppHarness.startCallerOnHome(
    beforeLaunch: (LolaAppHarness.Account) -> Unit = {},
): Triple<UiDriver, ActivityController<MainActivity>, LolaAppHarness.Account> {
    val anna = startCaller()
    val me = account!!
    beforeLaunch(anna)
    val started = launchToHome()
    val (ui, activity) = started.ui to started.main
    ui.waitUntil { server.isConnected(me.userId) }
    // The socket services subscribe to their events once the socket is up.
    repeat(10) { ui.settle() }
    return Triple(ui, activity, anna)
}

/**
 * [startCallerOnHome] with Anna followed; the caller opens her profile from the Following tab and
 * taps Video call.
 */
fun LolaAppHarness.videoCallFromAnnasProfile(): Triple<UiDriver, ActivityController<MainActivity>, LolaAppHarness.Account> {
    val started = startCallerOnHome { anna -> call("POST", "profiles/${anna.userId}/follow", account!!.accessToken) }
    val ui = started.first
    ui.click(ui.text(Res.string.tab_following))
    ui.click("Anna")
    ui.waitUntil { navigation.state.value is Screen.AppScreen.UserProfile }
    ui.click(ui.text(Res.string.video_call))
    return started
}

/** Waits until the app shows [screen]. */
fun LolaAppHarness.awaitScreen(ui: UiDriver, screen: Screen) =
    runCatching { ui.waitUntil { navigation.state.value == screen } }
        .getOrElse { throw AssertionError("not on $screen but on ${navigation.state.value}: ${ui.texts()}", it) }

/** [caller] calls the started account (POST call/init); returns the call's id. */
fun LolaAppHarness.privateCallFrom(caller: LolaAppHarness.Account): String =
    call("POST", "call/init", caller.accessToken, """{"recipientId":"${account!!.userId}","callType":"PRIVATE"}""")
        .getValue("callId").toString().trim('"')
