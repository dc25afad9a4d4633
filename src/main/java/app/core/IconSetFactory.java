/*
 * Builds a fixed three-entry list for a bottom sheet, always ordered toggle, copy, report. Each
 * entry pairs a vector icon, a text label, a color and the SheetEvent it fires, and only the
 * toggle entry depends on the argument.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IconSetFactory {

   /**
    * Builds the sheet items: follow or unfollow, copy and report.
    */
   public static final List createSheetItems(boolean following) {
      IconSet icons = IconSet.INSTANCE;
      // When following is true the entry offers unfollow, otherwise follow; the same flag picks
      // the icon and the label, so they always match.
      ImageVector toggleIcon = following ? UnfollowIconKt.getUnfollowIcon(icons) : FollowIconKt.getFollow(IconScope.INSTANCE);
      AppResources.Strings strings = AppResources.Strings.INSTANCE;
      TextSource toggleLabel = TextSources.of(following ? FollowStrings.getUnfollowLabel(strings) : CommonStrings.getFollowLabel(strings));
      // Array positions fix the list order that the sheet receives.
      BottomSheetItemState[] items = new BottomSheetItemState[3];
      long toggleColor = ColorKt.Color(4294967295L);
      SheetEvent.ToggleFollow toggleEvent = SheetEvent.ToggleFollow.INSTANCE;
      items[0] = new BottomSheetItemState(toggleIcon, toggleLabel, toggleColor, toggleEvent, null);
      IconSet otherIcons = IconSet.INSTANCE;
      ImageVector copyIcon = CopyIconKt.getCopy(otherIcons);
      AppResources.Strings otherStrings = AppResources.Strings.INSTANCE;
      TextSource copyLabel = TextSources.of(CommonStrings.getCopyLabel(otherStrings));
      long copyColor = ColorKt.Color(4294967295L);
      SheetEvent.Copy copyEvent = SheetEvent.Copy.INSTANCE;
      items[1] = new BottomSheetItemState(copyIcon, copyLabel, copyColor, copyEvent, null);
      ImageVector reportIcon = ReportIcon.getReport(otherIcons);
      TextSource reportLabel = TextSources.of(ReportStrings.getReportLabel(otherStrings));
      // Report uses its own color value, while toggle and copy share one.
      long reportColor = ColorKt.Color(4293808208L);
      SheetEvent.Report reportEvent = SheetEvent.Report.INSTANCE;
      items[2] = new BottomSheetItemState(reportIcon, reportLabel, reportColor, reportEvent, null);
      return CollectionsKt.listOf(items);
   }
}
