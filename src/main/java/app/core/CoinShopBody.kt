/*
 * Renders the coin shop as one lazy vertical list built entirely from a CoinShopUiState: an
 * optional VIP banner, the primary coin packages, a collapsible block of secondary packages with
 * its toggle, and a restore-purchase footer. Every click is passed to caller-supplied lambdas and
 * the composable keeps no state of its own, so the secondary block opens only when the caller
 * changes expandCreditShop after onShowMoreClick.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CoinShopColumn(
    uiState: CoinShopUiState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onVipClick: () -> Unit = {},
    onPackageClick: (CoinPackageDomain) -> Unit = {},
    onShowMoreClick: () -> Unit = {},
    onRestorePurchaseClick: () -> Unit = {},
    ) {
    // Only the top inset is outer padding, so the extra 16dp top content padding scrolls with the
    // items. With a 24dp bottom inset outside a tab, the bottom content padding becomes 40dp; in a
    // tab it stays 16dp and the 24dp sits outside the list.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding())
            // In a tab the bottom inset goes on the list itself instead of into the content padding
            .conditional(uiState.inTab) {
                padding(bottom = contentPadding.calculateBottomPadding()).bottomBarPadding()
            },
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp + if (uiState.inTab) 0.dp else contentPadding.calculateBottomPadding(),
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The banner item exists only while vipPresentationState is non-null.
        uiState.vipPresentationState?.let { vipState ->
            item {
                CoinShopUI.VipPromotionBanner(
                    uiState = vipState,
                    onClick = onVipClick
                )
            }
        }

        // Items are keyed by productId so animateItem can follow packages when the list changes,
        // and productIds must be unique because LazyColumn rejects duplicate keys.
        items(
            items = uiState.primaryCreditShop,
            key = { it.productId },
        ) { product ->
            CoinPackageCard(
                domain = product,
                onPurchase = { onPackageClick(product) },
                modifier = Modifier.animateItem(),
            )
        }

        // All secondary packages live in one lazy item, so they are composed together rather than
        // one by one. The item stays in the list even when it is collapsed or empty.
        item {
            AnimatedVisibility(
                visible = uiState.expandCreditShop,
                modifier = Modifier.fillMaxWidth(),
                enter = expandIn(),
                exit = shrinkOut()
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    uiState.secondaryCreditShop.forEach { product ->
                        CoinPackageCard(
                            domain = product,
                            onPurchase = { onPackageClick(product) },
                            modifier = Modifier.animateItem()
                        )
                    }
                }
            }
        }

        // The toggle appears only when there is something to reveal. It reports the click, and the
        // current expanded state is passed so the button matches the block above.
        if (uiState.secondaryCreditShop.isNotEmpty()) {

            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ShowMoreButton(
                        modifier = Modifier.align(Alignment.Center),
                        expanded = uiState.expandCreditShop,
                        onExpandCreditShopClick = onShowMoreClick
                    )
                }
            }
        }

        // The footer adds 16dp above and 32dp below, on top of the 12dp item spacing and the 16dp
        // content padding.
        item {
            Spacer(Modifier.height(16.dp))
            CoinShopUI.RestorePurchaseSection(
                onRestorePurchaseClick = onRestorePurchaseClick
            )
            Spacer(Modifier.height(32.dp))
        }

    }
}
