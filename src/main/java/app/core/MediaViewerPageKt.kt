/*
 * Renders one full-screen page of a premium media viewer. It picks a content layer (a still image,
 * an inline video, or nothing over black) and stacks price info with an unlock button, a
 * tap-to-reveal eye icon, a lock badge and a play glyph on top. MediaViewerPage derives every
 * visibility flag from the item's paid, locked, blur and sensitive fields and from whether the
 * page is current. Unlock taps go through the two small handlers at the end, which log and then
 * pass the item's contentId to the caller's onUnlock.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Shared by the page and both unlock handlers. Each log call is preceded by a minLevel check, so
 * its interpolated message is only built when that level is enabled.
 */
private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("MediaViewerPage")

/**
 * Draws a 56dp dark, translucent rounded square with a 24dp white icon centred in it. It has no
 * content description.
 */
@Composable
private fun HiddenContentEyeIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(56.dp)
            .background(Color(0x661E1E1E), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Icon(imageVector = IconSet.IconGroup.showIcon, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
    }
}

/**
 * Example: a paid, locked, blur-enabled item gives isBlurred, showOverlay and showContentInfo all
 * true. The same item once unlocked gives all three false, so only the lock badge remains. A paid
 * item that is not blur-enabled shows the info column whether or not it is locked.
 */
@Composable
internal fun MediaViewerPage(
    item: PremiumMediaItem,
    isCurrentPage: Boolean,
    onUnlock: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {

    val videoPreviewToggle = featureFlags().isVideoPreviewEnabled
    // Blur premium items that are locked and flagged for blurring.
    val isBlurred = item.isBlurEnabled && item.isPaid && item.isLocked
    // Sensitive items get the overlay even when they are free.
    val isHidden = item.sensitive

    // Overlay when the item is blurred or hidden.
    val showOverlay = isBlurred || isHidden
    // Info column for premium items that are either not blur-enabled or locked.
    val showContentInfo = item.isPaid && (!item.isBlurEnabled || item.isLocked)

    // Resolve image URL: prefer preview, fall back to full url
    val imageUrl = item.thumbnailUrl?.ifBlank { null } ?: item.url?.ifBlank { null }
    // False when both URLs are null or blank, for example a locked blurred item with no preview.
    val hasImage = !imageUrl.isNullOrBlank()

    if (item.isPaid) {
        // Only paid items are logged. showScrim is logged as the inverse of isBlurred.
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, logger.tag, null, "PremiumMedia page: id=${item.mediaId} contentId=${item.contentId} locked=${item.isLocked} canUnlock=${item.canUnlock} isCurrentPage=$isCurrentPage shouldBlur=$isBlurred showScrim=${!isBlurred} hasImage=$hasImage preview=${item.thumbnailUrl} url=${item.url}")
        }
        // Warn when a blurred item has no image to show.
        if (isBlurred && !hasImage) {
            if (logger.config.minLevel <= LogLevel.Warn) {
                logger.log(LogLevel.Warn, logger.tag, null, "PremiumMedia page: missing preview for locked contentId=${item.contentId} itemId=${item.mediaId}")
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // Content layer (image/video)
        // Video only on the current page without overlay; otherwise the image, if any.
        val hasPreviewOrImage = hasImage && !imageUrl.isNullOrBlank()
        // Requiring the current page keeps off-screen pages from starting playback. They show the
        // image instead.
        val canShowVideoOnPage = item.isVideo && isCurrentPage && !showOverlay

        when {
            // The image wins whenever one exists and the video cannot play here. Under an overlay
            // it is drawn blurred and at thumbnail size, otherwise at large size.
            hasPreviewOrImage && !canShowVideoOnPage -> {
                AsyncImage(
                    model = { imageUrl },
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    blur = showOverlay,
                    size = if (showOverlay) ImageSizePreset.ThumbnailSize else ImageSizePreset.LargeSize,
                )
            }

            // Reached for a playable video and also for a non-playable item without an image. In
            // the second case no branch matches and the page stays black.
            item.isVideo && !showOverlay && isCurrentPage -> {
                val videoUrl = item.url
                // A blank or null url draws nothing, even for the current unblurred video.
                if (!videoUrl.isNullOrBlank()) {
                    // The feature flag chooses the preview widget over the full player. The
                    // player's progress callback is ignored.
                    if (videoPreviewToggle) {
                        VideoPreviewWidget(
                            videoUri = videoUrl,
                            modifier = Modifier.fillMaxSize(),
                        )
                    } else {
                        VideoPlayerView(
                            videoUrl = videoUrl,
                            onProgress = { _, _ -> },
                            modifier = Modifier.fillMaxSize(),
                            scaleMode = ScaleMode.Fit.INSTANCE,
                        )
                    }
                }
            }
        }

        // Content info and unlock button
        if (showContentInfo) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onButtonClick is null unless the item can be unlocked and a callback was
                // supplied.
                paidMediaOverlay(
                    price = item.giftPrice,
                    iconResEnabled = true,
                    buttonEnabled = false,
                    onButtonClick = if (item.canUnlock && onUnlock != null) ({ onUnlockClicked(onUnlock, item) }) else null,
                )
                // Same condition as the overlay's click handler, so the unlock button only appears
                // when tapping it can reach onUnlock.
                if (item.canUnlock && onUnlock != null) {
                    val button = ButtonUiState.Text(
                        title = ofResource(ColorResources.premiumMessageUnlockString()),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge
                    )
                    LolaButton(
                        uiState = button,
                        onClick = { onUnlockButtonClicked(onUnlock, item) },
                        modifier = Modifier.Companion.width(216.dp)
                    )
                }
            }
        } else if (item.sensitive && onClick != null) {
            // Eye icon for hidden content
            Box(
                modifier = Modifier
                    .align(Alignment.Companion.Center)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // Shown only when the info column is absent, the item is sensitive and onClick is
                // given. Tapping the surrounding Box calls onClick.
                HiddenContentEyeIcon()
            }
        }

        // Lock icon positioned at top right
        if (item.isPaid) {
            // Every paid item gets the badge in the top-end corner, whether locked or unlocked.
            lockIcon(
                isLocked = item.isLocked,
                modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)
            )
        }
        // Play button overlay for blurred videos
        if (item.isVideo && isBlurred) {
            // Blurred videos never reach the video branch, so this glyph marks them as videos over
            // the blurred image.
            val mediumStyle = AppTheme.typography.body1.emphasized
            Text(
                text = "▶",
                modifier = Modifier.align(Alignment.Center)
                    .background(Color.Black.copy(alpha = 0.32f), RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                style = mediumStyle
            )
        }
    }
}

/**
 * Used by the overlay's button. It requires a non-null contentId, because the !! throws a
 * NullPointerException otherwise.
 */
private fun onUnlockClicked(onUnlock: (String) -> Unit, item: PremiumMediaItem) {
    if (logger.config.minLevel <= LogLevel.Debug) {
        logger.log(LogLevel.Debug, logger.tag, null, "PremiumMedia UNLOCK CLICK: contentId=${item.contentId}")
    }
    onUnlock(item.contentId!!)
}
/**
 * Used by the separate unlock button and behaves the same as onUnlockClicked, including the
 * non-null contentId requirement.
 */
private fun onUnlockButtonClicked(onUnlock: (String) -> Unit, item: PremiumMediaItem) {
    if (logger.config.minLevel <= LogLevel.Debug) {
        logger.log(LogLevel.Debug, logger.tag, null, "PremiumMedia UNLOCK CLICK: contentId=${item.contentId}")
    }
    onUnlock(item.contentId!!)
}
