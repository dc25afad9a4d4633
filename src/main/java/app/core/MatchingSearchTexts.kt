package app.core

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The info card at the bottom of the matching search screen.
 */
@Composable
fun SearchHint(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = AppTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.optional.card),
        content = SearchInfoCardSingletons.searchInfoCard,
    )
}

/**
 * Tells the user that the previous partner left the chat; shows nothing on a fresh search.
 */
@Composable
fun SearchStatusText(modifier: Modifier = Modifier, userWhoLeftTheChat: String?) {
    if (userWhoLeftTheChat == null) return
    Text(
        text = "$userWhoLeftTheChat left the chat",
        modifier = modifier,
        textAlign = TextAlign.Center,
        color = AppTheme.colors.font.default,
        style = AppTheme.typography.body1.emphasized,
    )
}
