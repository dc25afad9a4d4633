package ai.lola.app.feature.login.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.core.Res
import app.core.Screen
import app.core.contact_support
import app.core.create_account
import app.core.emailPlaceholder
import app.core.passwordPlaceholder
import app.core.StringResources
import app.core.StringResources2
import app.core.TokenManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J22: signed out, "Already have an account" opens the e-mail login; continuing with no e-mail shows
 * its error; a wrong password is refused, and the e-mail and password of an account on the backend
 * sign that account in: the app then holds that account's tokens and leaves the login flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailLoginTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun emptyEmailIsRefusedThenTheAccountsCredentialsSignItIn() {
        app.start(signedIn = false)
        val account = app.createAccount("phone-one", "Mia")
        app.call("POST", "auth/sign-up", account.accessToken, """{"email":"mia@example.com","password":"Secret123"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ui = UiDriver(app)
        app.launchMain()

        ui.click(ui.text(StringResources2.alreadyHaveAnAccount.value))
        ui.waitUntil { app.navigation.state.value == Screen.LoginFlow.EmailLogin }
        val proceed = ui.text(StringResources.buildContinueButton())
        ui.click(proceed)
        ui.waitFor(ui.text(StringResources.emailCannotBeEmpty()))

        ui.type(ui.text(Res.string.emailPlaceholder), "mia@example.com")
        ui.click(proceed)
        // The e-mail is known, so the password field comes; once it is typed in, the form's
        // button reads "Contact support" (the view model's title for the login step). The backend
        // refuses a wrong password: the app stays on the e-mail login and holds no session.
        ui.type(ui.text(Res.string.passwordPlaceholder), "Wrong123")
        ui.click(ui.text(Res.string.contact_support))
        repeat(5) { ui.settle() }
        assertEquals(Screen.LoginFlow.EmailLogin, app.navigation.state.value)
        assertNull(runBlocking { app.koin.get<TokenManager>().getAccessToken() })
        ui.fields().last().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Secret123"))
        ui.settle()
        ui.click(ui.text(Res.string.contact_support))

        ui.waitUntil { app.navigation.state.value !is Screen.LoginFlow }
        val token = runBlocking { app.koin.get<TokenManager>().getAccessToken() }
        assertEquals(account.userId, app.server.userIdForToken(token))
    }

    @Test
    fun anUnknownEmailIsOfferedANewAccount() {
        app.start(signedIn = false)
        val ui = UiDriver(app)
        app.launchMain()
        ui.click(ui.text(StringResources2.alreadyHaveAnAccount.value))
        ui.type(ui.text(Res.string.emailPlaceholder), "new@example.com")
        ui.click(ui.text(StringResources.buildContinueButton()))
        ui.waitFor(ui.text(Res.string.create_account))
    }
}
