/*
 * Builds the static help content for a debug panel: three titled sections of text that describe
 * the bottom sheet, notification and role mocking actions, plus a one-line header row for the mock
 * role control. Both composables are extensions on LazyItemScope and read all colors and text
 * styles from AppTheme, so they follow whatever theme is active. Each is also exposed as a stored
 * lambda of type @Composable LazyItemScope.() -> Unit, which matches the content parameter that
 * lazy list item builders take. The object keeps no mutable state, so composing either piece has
 * no side effects beyond emitting UI.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * UI компоненти для debug панелі
 */
object DebugUiSingletons {
    
    /**
     * Emits three sections in a fixed order: Instructions, Notifications, then Role Testing. Each
     * section is an h5 heading in the default font color, an 8dp gap, and then a Column of body1
     * lines. Plain descriptions of actions use font.secondary, while hints about what to do in a
     * given situation use brand.accent. The LazyItemScope receiver means it can only be called
     * inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.debugColumnContent() {
        // The 16dp gap here opens the block. The same 16dp value also separates the sections later
        // on, while the smaller 8dp gaps sit between each heading and its list, so sections read
        // as visually distinct groups.
        Spacer(modifier = Modifier.height(16.dp))
        // Instructions
        Text(
            text = "Instructions:",
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h5,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Arrangement.spacedBy(4.dp) puts 4dp only between adjacent lines, not before the first
        // line or after the last one. For example, the four lines in this list get three 4dp gaps.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "• Single Sheet - показує один bottom sheet",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Test Queue - додає 3 sheets в чергу, закривай руками один за одним",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Priority System - показує NORMAL, потім HIGH priority замінює його",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Clear All - очищає всі sheets та чергу",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
        }

        // This separator comes before the Notifications heading and repeats the 16dp section gap
        // used at the top.
        Spacer(modifier = Modifier.height(16.dp))

        // --- Notification Testing Section ---
        Text(
            text = "Notifications:",
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h5,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "• Simple - базова локальна нотифікація",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Rich - нотифікація з JSON даними (як push)",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• All Types - показує всі типи нотифікацій з затримкою",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Check Permission - перевіряє дозвіл та токен",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Reinitialize Service - перезапускає notification operations",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Force Request Token - форсує запит нового токену",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "• Check Firebase Status - перевіряє стан Firebase сервісів",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            // From this line to the end of the list, the lines switch to brand.accent. This marks
            // them as troubleshooting hints rather than descriptions of a single action.
            Text(
                text = "📱 Апка відкрита → in-app notification, закрита → системна",
                color = AppTheme.colors.brand.accent,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "🔄 Після Firebase помилок → використай Reinitialize",
                color = AppTheme.colors.brand.accent,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "🔑 Пермішен є, токена немає → використай Force Request",
                color = AppTheme.colors.brand.accent,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "🔥 SERVICE_NOT_AVAILABLE → використай Check Firebase Status",
                color = AppTheme.colors.brand.accent,
                style = AppTheme.typography.body1.regular,
            )
        }

        // Section gap before Role Testing, using the same 16dp as the other section breaks.
        Spacer(modifier = Modifier.height(16.dp))

        // --- Role Testing Section ---
        Text(
            text = "Role Testing:",
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h5,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "🎭 Mock User Role - перемикає мокання ролей (тільки в рантаймі)",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "👤👥⚔️ User ролі - білий/сірий/бойовий користувач",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "🎥⏳🚫 Streamer ролі - активний/очікує/заблокований",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "👋❌ Guest/None - гість або без ролі",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "🔄 Refresh Profile - оновлює профіль користувача після змін",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular,
            )
            // These two accent lines close the role section. They follow the same color split as
            // the notification hints above.
            Text(
                text = "✅ Зміни застосовуються одразу та видні в імені користувача",
                color = AppTheme.colors.brand.accent,
                style = AppTheme.typography.body1.regular,
            )
            Text(
                text = "🚀 API рівень мокання - тести всіх можливих станів ролей",
                color = AppTheme.colors.brand.accent,
                style = AppTheme.typography.body1.regular,
            )
        }
    }

    /**
     * Wraps the extension function in a value that is created once with the object. Callers can
     * then hand it over wherever composable item content is expected, instead of writing a new
     * lambda at every call site.
     */
    val debugColumnLambda: @Composable LazyItemScope.() -> Unit = { debugColumnContent() }

    /**
     * A single Row that fills the available width. SpaceBetween pushes the first and last children
     * to opposite edges, and CenterVertically lines them up on one axis. With only one Text child,
     * that child sits at the start.
     */
    @Composable fun LazyItemScope.mockRoleRowContent() {
        // Mock User Role Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uses h4, which is a larger style than the h5 section headings in debugColumnContent.
            Text(
                text = "🎭 Mock User Role",
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.h4,
            )
        }
    }

    /**
     * Same pattern as debugColumnLambda: a stored value of the item content type that just calls
     * mockRoleRowContent.
     */
    val mockRoleRowLambda: @Composable LazyItemScope.() -> Unit = { mockRoleRowContent() }
}
