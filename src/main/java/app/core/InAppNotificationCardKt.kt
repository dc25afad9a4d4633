/*
 * Renders one in-app notification as a Compose card whose layout and colours depend on the
 * notification's MessageType. InAppNotificationCard picks one of four card styles, and each public
 * card wraps a private content composable inside a full-width Material3 Card. The default and
 * circle cards resolve an image model once per notification with remember, then show a vector
 * directly or load anything else through AsyncImage with a Profile fallback. Optional payload or
 * badge images get concentric filled circles drawn behind them by pulseRingModifier.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * الدالة الرئيسية لعرض كروت الإشعارات داخل التطبيق
 */
@Composable
fun InAppNotificationCard(
    notification: MessageItem,
    modifier: Modifier = Modifier
) {
    // Branch order matters. Any kind not matched above the else, including Chat (avatar), is drawn by
    // NotificationCard.
    when (notification.type) {
        //  كرت الخطأ
        is MessageType.Warning -> {
            WarningCard(
                notification = notification,
                modifier = modifier
            )
        }

        is MessageType.Success -> {
            AlertCard(
                notification = notification,
                modifier = modifier
            )
        }

        // Error shares AlertCard with Success. AlertCard only picks its first colours for a type
        // equal to MessageType.Success, so Error gets the second background and the primary
        // status tint.
        MessageType.Error -> {
            AlertCard(
                notification = notification,
                modifier = modifier
            )
        }

        is MessageType.Activity -> {
            // Activity goes to the private CircleNotificationCard overload; the named notification
            // argument is what selects that overload over the public one taking strings and
            // lambdas.
            CircleNotificationCard(
                notification = notification,
                modifier = modifier
            )
        }

        else -> {
            NotificationCard(
                notification = notification,
                modifier = modifier
            )
        }
    }
}

/**
 * Default card for every type InAppNotificationCard does not match explicitly; it only supplies
 * the full-width card shell with the themed card colour and leaves layout to
 * NotificationCardContent.
 */
@Composable
fun NotificationCard(
    notification: MessageItem,
    modifier: Modifier = Modifier
) {

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.optional.card
        )
    ) {
        NotificationCardContent(notification)
    }
}

@Composable
private fun NotificationCardContent(
    notification: MessageItem
) {

    // Layout is a 40dp avatar, a text column given weight 1 so it takes all remaining width, and
    // an optional trailing payload thumbnail.
    Row(

        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),

        horizontalArrangement = Arrangement.spacedBy(8.dp),

        verticalAlignment = Alignment.CenterVertically

    )
    {

        val type = notification.type

        // Keyed on notification, so the model is recomputed only when a different notification
        // arrives. Example: a Chat whose event is MissedCall yields source.avatar, a Chat with
        // FreeIcons yields IconSet.Lola, and any non-Chat type yields IconSet.Profile.
        val model = remember(notification) {

            // Avatar
            if (type is MessageType.Chat) {

                when (val source = type.event) {

                    // Avatar حقيقي
                    is InAppNotificationCategory.UserActivity -> {
                        source.avatar
                    }
                    is InAppNotificationCategory.MissedCall -> {
                        source.avatar
                    }

                    // Avatar من الأيقونات
                    is InAppNotificationCategory.FreeIcons -> {
                        IconSet.Lola
                    }

                    // fallback بدل null
                    else -> {
                        IconSet.Profile
                    }

                }

            } else {

                // fallback نهائي عند عدم وجود icon/avatar
                IconSet.Profile

            }
        }
        // Image / Icon

        if (model is ImageVector) {
            // Vector models are drawn synchronously; this branch covers IconSet.Profile and any
            // avatar that is already an ImageVector.
            Image(
                imageVector = model,
                contentDescription = stringResource(
                    Res.string.color_picker_title
                ),
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
        } else {

            // Every other model goes through AsyncImage wrapped in a lambda, and a failed load
            // shows IconSet.Profile, so the slot is never left without an image after an error.
            AsyncImage(
                model = { model },
                contentDescription = stringResource(
                    Res.string.color_picker_title
                ),
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                error = {
                    Image(
                        imageVector = IconSet.Profile,
                        contentDescription = null
                    )
                },
                size = ImageSizePreset.ThumbnailSize
            )
        }


        // Title + Subtitle

        Column(

            modifier = Modifier.weight(1f),

            verticalArrangement = Arrangement.spacedBy(4.dp),

            horizontalAlignment = Alignment.Start

        ) {

            // The title is clamped to a single line so long titles cannot push the subtitle row
            // down.
            Text(

                text = notification.title.compose(),

                color = AppTheme.colors.font.default,

                style = AppTheme.typography.subtitle1.emphasized,

                maxLines = 1,

                overflow = TextOverflow.Ellipsis

            )

            Row(

                horizontalArrangement = Arrangement.spacedBy(8.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // Avatars that are not built from icons show the notification icon next to the subtitle
                if (type is MessageType.Chat && type.event !is InAppNotificationCategory.FreeIcons) {

                    // The extra icon appears only for Chat events other than FreeIcons, and only
                    // when the notification actually carries an icon; for example a MissedCall
                    // with an icon shows it before the subtitle.
                    notification.icon?.let {

                        LolaIcon(

                            IconUiState(

                                token = IconUiState.IconToken.VectorToken(it),

                                size = IconUiState.IconSize.LargeSize,

                                tint = AppTheme.colors.icon.default

                            )

                        )
                    }
                }

                // A null subtitle removes the text entirely; otherwise it gets at most two lines
                // before ellipsis.
                notification.subtitle?.let {

                    Text(

                        text = it.compose(),

                        color = AppTheme.colors.font.secondary,

                        style = AppTheme.typography.body2.regular,

                        maxLines = 2,

                        overflow = TextOverflow.Ellipsis

                    )
                }
            }

        }

        if (notification.payload != null) {

            // The rings come from drawBehind placed before clip, so the circular clip shapes only
            // the thumbnail itself while the rings spread well beyond its 40dp bounds.
            AsyncImage(

                model = { notification.payload },

                contentDescription = null,

                modifier = Modifier
                    .size(40.dp)
                    .pulseRingModifier()
                    .clip(CircleShape),
                size = ImageSizePreset.ThumbnailSize

            )
        }

    }
}

/**
 * Warning style: the same full-width card shell as the others, but with the brand warning12
 * container colour.
 */
@Composable
fun WarningCard(
    notification: MessageItem,
    modifier: Modifier = Modifier
) {

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.brand.warning12
        )
    ) {
        WarningCardContent(notification)
    }
}

@Composable
private fun WarningCardContent(
    notification: MessageItem
) {

    // Spacing with CenterHorizontally centres the icon and title as a group instead of pinning
    // them to the start edge.
    Row(

        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),

        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
            Alignment.CenterHorizontally
        ),

        verticalAlignment = Alignment.CenterVertically

    )
    {

        val icon = notification.icon

        icon?.let {

            LolaIcon(

                IconUiState(

                    token = IconUiState.IconToken.VectorToken(it),

                    size = IconUiState.IconSize.SmallSize,

                    tint = AppTheme.colors.brand.warning

                )

            )
        }

        // No maxLines here, unlike the default card, so a long warning title wraps onto more
        // lines.
        Text(

            text = notification.title.compose(),

            color = AppTheme.colors.brand.warning,

            style = AppTheme.typography.subtitle2.regular
        )
    }
}

/**
 * Shared card for Success and Error; only the container colour is decided here, and
 * AlertCardContent repeats the same Success test for its tints.
 */
@Composable
fun AlertCard(
    notification: MessageItem,
    modifier: Modifier = Modifier
) {

    val backgroundColor =
        when (notification.type) {

            // Only a type equal to MessageType.Success gets this background. Every other type
            // reaching here falls to the else colour.
            MessageType.Success -> Color(0xFF12221A)

            else -> Color(0xFF2C1919)
        }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        )
    ) {
        AlertCardContent(notification)
    }
}

@Composable
private fun AlertCardContent(
    notification: MessageItem
) {

    Row(

        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),

        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
            Alignment.CenterHorizontally
        ),

        verticalAlignment = Alignment.CenterVertically

    )
    {

        val icon = notification.icon

        icon?.let {

            // Computed only when an icon exists. Success gets the success tint; Error, the only
            // other type InAppNotificationCard sends here, gets the warning tint.
            val iconColor =

                if (notification.type == MessageType.Success)

                    AppTheme.colors.brand.success

                else

                    AppTheme.colors.brand.warning

            LolaIcon(

                IconUiState(

                    token = IconUiState.IconToken.VectorToken(it),

                    size = IconUiState.IconSize.SmallSize,

                    tint = iconColor

                )

            )
        }

        // The title colour follows the same Success test as the icon tint, so the icon and text
        // always match within one card.
        Text(

            text = notification.title.compose(),

            color =

                if (notification.type == MessageType.Success)

                    AppTheme.colors.brand.success

                else

                    AppTheme.colors.brand.warning,

            style = AppTheme.typography.subtitle2.regular
        )
    }
}

/**
 * Adapter from a MessageItem to the public overload's strings and lambdas; remember keyed on
 * notification keeps the badge and image values stable across recompositions.
 */
@Composable
private fun CircleNotificationCard(
    modifier: Modifier = Modifier,

    notification: MessageItem
) {

    val type = notification.type

    // The badge is the payload for Activity types and null for any other type.
    val badge = remember(notification) {
        if (type is MessageType.Activity)
            notification.payload
        else
            null
    }

    // Activity types use the notification icon as the image, and any other type gets the default
    // fallback.
    val image = remember(notification) {

        if (type is MessageType.Activity)
            notification.icon
        else
            IconSet.Profile

    }

    // Calls the public overload; the badge value is wrapped into a lambda, and a null badge stays
    // null so no badge is drawn.
    CircleNotificationCard(

        image = { image },

        badge = badge?.let { b -> { b } },

        title = notification.title.compose(),

        subtitle = notification.subtitle?.let {
            // A missing subtitle becomes an empty string because the public overload requires a
            // non-null subtitle.
            it.compose()
        } ?: "",

        modifier = modifier
    )
}

/**
 * CircleShape rounds the corners by half the height, so on a wide card this produces a pill rather
 * than a circle.
 */
@Composable
fun CircleNotificationCard(

    title: String,

    subtitle: String,

    image: () -> Any?,

    badge: (() -> Any?)? = null,

    modifier: Modifier = Modifier

) {

    Card(

        modifier = modifier.fillMaxWidth(),

        shape = CircleShape,

        colors = CardDefaults.cardColors(
            containerColor =
                AppTheme.colors.optional.card
        )
    ) {

        CircleNotificationCardContent(
            image,
            badge,
            title,
            subtitle
        )
    }
}

@Composable
private fun CircleNotificationCardContent(
    image: () -> Any?,

    badge: (() -> Any?)?,

    title: String,

    subtitle: String
) {

    // The Row is also clipped to CircleShape after padding, so anything drawn past its rounded
    // edges is cut off, including the badge's pulse rings.
    Row(

        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(CircleShape),

        horizontalArrangement = Arrangement.spacedBy(8.dp),

        verticalAlignment = Alignment.CenterVertically
    )
    {

        // The image lambda is passed through unchanged, and a load error falls back to
        // IconSet.Profile just as in the default card.
        AsyncImage(

            model = image,

            contentDescription = null,

            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            error = {
                Image(
                    imageVector = IconSet.Profile,
                    contentDescription = null
                )
            },
            size = ImageSizePreset.ThumbnailSize

        )


        Column(

            modifier = Modifier.weight(1f),

            verticalArrangement = Arrangement.spacedBy(4.dp),

            horizontalAlignment = Alignment.Start

        ) {

            Text(

                text = title,

                color =

                    AppTheme.colors.font.default,

                style =

                    AppTheme.typography.subtitle1.emphasized,

                maxLines = 1,

                overflow = TextOverflow.Ellipsis
            )

            Row(

                horizontalArrangement = Arrangement.spacedBy(8.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // This Text is always drawn, even when the subtitle is the empty fallback, so the
                // column keeps the same structure.
                Text(

                    text = subtitle,

                    color =

                        AppTheme.colors.font.secondary,

                    style =

                        AppTheme.typography.body2.regular,

                    maxLines = 2,

                    overflow = TextOverflow.Ellipsis

                )
            }
        }

        // The badge block appears only when a badge lambda was supplied. The Box overlays its two
        // children: the image is aligned to the top end and the label to the bottom start.
        badge?.let { badgeModel ->

            Box(
                contentAlignment = Alignment.TopStart
            ) {

                AsyncImage(

                    model = badgeModel,

                    contentDescription = null,

                    modifier = Modifier
                        .size(40.dp)
                        .pulseRingModifier()
                        .clip(CircleShape)
                        .align(Alignment.TopEnd),
                    size = ImageSizePreset.ThumbnailSize

                )

                // The end padding of 14dp is applied before clip and background, so the green pill
                // stops 14dp short of the Box edge. The inner 7dp by 1dp padding sits inside the
                // pill around the text.
                Text(

                    text = stringResource(Res.string.title_hide_chat),

                    color =

                        AppTheme.colors.font.default,

                    style =

                        AppTheme.typography.body2.emphasized,

                    maxLines = 1,

                    overflow = TextOverflow.Ellipsis,

                    modifier = Modifier
                        .padding(end = 14.dp)
                        .clip(CircleShape)
                        .background(
                            AppTheme.colors.brand.success
                        )
                        .padding(
                            horizontal = 7.dp,
                            vertical = 1.dp
                        )
                        .align(
                            alignment = Alignment
                                .BottomStart
                        )
                )

            }
        }
    }
}

/**
 * Exposed internally so both card styles can decorate their trailing image; drawBehind paints the
 * rings before the modified content, so the image covers their centre.
 */
internal fun Modifier.pulseRingModifier(): Modifier =
    this.drawBehind { drawPulseRings() }

/**
 * Draws four filled concentric circles centred on the element, scaled from its own width.
 */
private fun DrawScope.drawPulseRings() {

    // For a 40dp thumbnail, radius is 20dp, so the circles below have radii of 100dp, 62dp, 42dp
    // and 30dp.
    val radius = size.width / 2f

    val center = center

    val ringColor = Color(0xFFFCC804)

    // The largest, faintest circle is drawn first and each smaller, more opaque one paints over
    // it; drawCircle defaults to a fill, so each step is a full disc rather than a stroke.
    drawCircle(

        color = ringColor,

        radius = radius * 5f,

        center = center,

        alpha = 0.04f

    )

    drawCircle(

        color = ringColor,

        radius = radius * 3.1f,

        center = center,

        alpha = 0.10f

    )

    drawCircle(

        color = ringColor,

        radius = radius * 2.1f,

        center = center,

        alpha = 0.30f

    )

    // This opaque disc is 1.5 times the half-width, so with a 20dp image radius it shows as a
    // solid 10dp band around the image edge.
    drawCircle(

        color = ringColor,

        radius = radius * 1.5f,

        center = center,

        alpha = 1f

    )
}
