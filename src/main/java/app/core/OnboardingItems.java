/*
 * Builds the two-entry list of bottom-sheet menu items for a member, choosing between two menus
 * from two boolean flags.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OnboardingItems {
    public static final List buildItems(boolean z, boolean z2) {
        // When the second flag is true the first flag is ignored, and the menu offers the
        // SetAsAvatar and Remove actions.
        if (z2) {
            return CollectionsKt.listOf(new BottomSheetItemState[]{new BottomSheetItemState(AvatarIcons.getAvatar(IconSet.Secondary.INSTANCE), StringResourceKt.ofResource(app.core.resources.strings.IconMapper3.INSTANCE.getQuinaryResource(Res.string.INSTANCE)), ColorKt.Color(4294967295L), MemberMenuAction.SetAsAvatar.INSTANCE, null), new BottomSheetItemState(RemoveIconKt.getRemoveIcon(IconSet.INSTANCE), StringResourceKt.ofResource(UsedStringResourcesKt.getCreate_account_chatting_slot(Res.string.INSTANCE)), ColorKt.Color(4293808208L), MemberMenuAction.Remove.INSTANCE, null)});
        }
        IconSet iconSet = IconSet.INSTANCE;
        // Otherwise the first flag picks the unfollow icon and text when true and the follow ones
        // when false; the action is FollowOrUnfollow either way.
        ImageVector followIcon = z ? UnfollowIconKt.getUnfollowIcon(iconSet) : FollowIconKt.getFollow(IconScope.INSTANCE);
        // Both menus give the first entry one fixed colour and the second entry another, and use
        // the same pair in each menu; the last argument of every item is null.
        return CollectionsKt.listOf(new BottomSheetItemState(followIcon, StringResourceKt.ofResource(z ? ShowMoreToUninstallReasonStringsKt.getUnfollow(Res.string.INSTANCE) : UsedStringResourcesKt.getFollow(Res.string.INSTANCE)), ColorKt.Color(4294967295L), MemberMenuAction.FollowOrUnfollow.INSTANCE, null), new BottomSheetItemState(ReportIcon.getReportIcon(IconSet.INSTANCE), StringResourceKt.ofResource(StringResources2.getAvatarResource()), ColorKt.Color(4293808208L), MemberMenuAction.BlockAndReport.INSTANCE, null));
    }
}
