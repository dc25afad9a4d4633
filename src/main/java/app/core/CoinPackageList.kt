package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

/**
 * Also used as the span of every full-width item, so changing it keeps banners and headers
 * spanning a whole row.
 */
private const val CREDIT_PACKAGES_SPAN_COUNT = 3

/**
 * Caps how many primary packages are shown. Six fills two rows of the 3-column grid. With 9
 * primary packages, only the first 6 are drawn and the rest never appear.
 */
private const val CREDIT_PACKAGES_INITIAL_COUNT = 6

/**
 * Composable that displays the available coin packages in a grid.
 *
 * ---
 * ### Overview
 *
 * - Displays coin packages using a fixed 3-column grid
 * - Shows a full-width VIP banner when a VIP presentation state is available
 * - Initially renders a limited number of packages (6)
 * - Optionally expands to show the remaining packages
 * - Adjusts bottom spacing depending on whether it is displayed in a tab
 *
 * ---
 * ### Expand / Collapse Behavior
 *
 * - Provides a “Show More” action when there are remaining packages
 * - Uses animation to reveal or hide the remaining packages
 *
 * ---
 * ### Layout Behavior
 *
 * - In-tab mode: the bottom inset is applied to the grid itself together with the bottom bar padding
 * - Otherwise: the bottom inset is added to the grid's content padding
 *
 * @param uiState The current UI state containing coin package data and layout state
 * @param modifier Modifier to be applied to the grid
 * @param paddingValues Layout insets provided by the outer scaffold
 * @param onRestoreClick Callback invoked when restoring purchases
 * @param onPackageClick Callback invoked when a coin package is selected
 * @param onShowMoreClick Callback invoked when expanding the package list
 * @param onVipClick Callback invoked when the VIP banner is clicked
 */
@Composable
internal fun CoinShopGrid(
    uiState: CoinShopUiState,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
    onRestoreClick: () -> Unit = {},
    onPackageClick: (CoinPackageDomain) -> Unit = {},
    onShowMoreClick: () -> Unit = {},
    onVipClick: () -> Unit = {},
) {
    // The bottom inset is applied exactly once. In tab mode it goes on the grid's own modifier,
    // and contentPadding adds nothing. Otherwise it goes into contentPadding, so the last items
    // can scroll clear of the inset. The top inset is always outer padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(CREDIT_PACKAGES_SPAN_COUNT),
        modifier = modifier
            .padding(top = paddingValues.calculateTopPadding())
            .conditional(uiState.inTab) {
                // In tab mode, bottomBarPadding wraps the inset padding, so both the bar padding
                // and the scaffold's bottom inset apply outside the grid.
                padding(
                    bottom = paddingValues.calculateBottomPadding(),
                ).bottomBarPadding()
            },
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp + if (uiState.inTab) 0.dp else paddingValues.calculateBottomPadding(),
        ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = {
            uiState.vipPresentationState?.let { vipState ->
                // VIP presentation item spans the full width
                item(span = { GridItemSpan(CREDIT_PACKAGES_SPAN_COUNT) }) {
                    // Emitted only when getVipPresentationState() is non-null. Otherwise the
                    // header is the first item.
                    CoinShopUI.VipPromotionBanner(
                        uiState = vipState,
                        onClick = onVipClick,
                    )
                }
            }
            // Shop Header item spans the full width
            item(span = { GridItemSpan(CREDIT_PACKAGES_SPAN_COUNT) }) {
                CoinShopHeader()
            }
            items(
                count = uiState.primaryCreditShop.size.coerceIn(0, CREDIT_PACKAGES_INITIAL_COUNT),
            ) { index ->
                val packageItem = uiState.primaryCreditShop[index]
                CoinPackageCard(
                    domain = packageItem,
                    onPurchase = { onPackageClick(packageItem) },
                )
            }

            items(count = uiState.secondaryCreditShop.size) { index ->
                val packageItem = uiState.secondaryCreditShop[index]
                // Secondary cells stay in the grid while collapsed. Only their content animates in
                // or out when isExpandCreditShop() changes.
                AnimatedVisibility(
                    visible = uiState.expandCreditShop,
                ) {
                    CoinPackageCard(
                        domain = packageItem,
                        onPurchase = { onPackageClick(packageItem) },
                    )
                }
            }
            item(span = { GridItemSpan(CREDIT_PACKAGES_SPAN_COUNT) }) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The Box is always emitted, so its 12dp bottom padding stays even when there
                    // are no secondary packages. Only the button depends on the list.
                    if (uiState.secondaryCreditShop.isNotEmpty()) {
                        ShowMoreButton(
                            expanded = uiState.expandCreditShop,
                            onExpandCreditShopClick = onShowMoreClick,
                        )
                    }
                }
            }

            item(span = { GridItemSpan(CREDIT_PACKAGES_SPAN_COUNT) }) {
                BestOffersHeader()
            }
            items(
                count = uiState.bestOffers.size,
            ) { index ->
                val packageItem = uiState.bestOffers[index]
                CoinPackageCard(
                    domain = packageItem,
                    onPurchase = { onPackageClick(packageItem) },
                )
            }
            item(span = { GridItemSpan(CREDIT_PACKAGES_SPAN_COUNT) }) {
                // Spacers and the restore section share one full-width item, so they scroll
                // together.
                Spacer(modifier = Modifier.height(16.dp))
                CoinShopUI.RestorePurchaseSection(onRestorePurchaseClick = onRestoreClick)
                Spacer(modifier = Modifier.height(32.dp))
            }
        },
    )
}
