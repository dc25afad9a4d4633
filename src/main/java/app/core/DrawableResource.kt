/*
 * Declares image resources as read-only extension properties on Res.drawable, each built lazily
 * into a DrawableResource that pairs an id of the form "drawable:" plus the property name with a
 * set of ResourceItem entries pointing at files under composeResources/lola. Entries come in two
 * shapes: a single item with an empty qualifier set under the plain drawable folder, or several
 * items tagged with DensityQualifier values under drawable-hdpi, drawable-mdpi and the other
 * density folders, from which the resource library picks the best match for the screen. The
 * properties share no state and need no call order. Kotlin's lazy delegate builds each object on
 * its first read and returns that same object afterwards. Every declaration carries the
 * InternalResourceApi opt-in marker, so code that reads these properties must opt in to that API
 * as well.
 */
package app.core

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import app.core.ResourceItem

/**
 * The opt-in marker spreads the InternalResourceApi requirement to every caller of avatar_female.
 * Because a delegated extension property keeps its delegate in one top-level field, the lazy block
 * runs once, and the same DrawableResource comes back whichever Res.drawable receiver is used to
 * read it.
 */
@InternalResourceApi
internal val Res.drawable.avatar_female: DrawableResource by lazy {
      // A single entry with an empty qualifier set leaves nothing to match against, so screens of
      // every density get the one PNG in the unqualified drawable folder.
      DrawableResource(
  "drawable:avatar_female",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/avatar_female.png", -1, -1),
    )
  )
}

/**
 * avatar_male has the same single-entry, unqualified layout as avatar_female and differs only in
 * the id suffix and file name.
 */
@InternalResourceApi
internal val Res.drawable.avatar_male: DrawableResource by lazy {
      // The id is the property name with "drawable:" in front. If the property is renamed and this
      // string is not, or the other way round, the two no longer match.
      DrawableResource(
  "drawable:avatar_male",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/avatar_male.png", -1, -1),
    )
  )
}

/**
 * bg_base_top_gradient is the first entry here with several densities: five WebP files, one for
 * each DensityQualifier from HDPI to XXXHDPI, all with the same file name and set apart only by
 * their drawable-<density> folder.
 */
@InternalResourceApi
internal val Res.drawable.bg_base_top_gradient: DrawableResource by lazy {
      // Each ResourceItem carries exactly one qualifier. On an xxhdpi screen, for example, the
      // lookup can match the XXHDPI item exactly and read
      // drawable-xxhdpi/bg_base_top_gradient.webp.
      DrawableResource(
  "drawable:bg_base_top_gradient",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/bg_base_top_gradient.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/bg_base_top_gradient.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/bg_base_top_gradient.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/bg_base_top_gradient.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/bg_base_top_gradient.webp", -1, -1),
    )
  )
}

/**
 * bg_gradient_login uses the same five-density WebP layout. Adding another density means adding
 * one more ResourceItem with its own DensityQualifier and a file in a matching drawable-<density>
 * folder under composeResources/lola.
 */
@InternalResourceApi
internal val Res.drawable.bg_gradient_login: DrawableResource by lazy {
      // The file name inside each path must match the name on disk, bg_gradient_login.webp, in all
      // five density folders. A file dropped from one folder leaves that item pointing at a path
      // with no file behind it.
      DrawableResource(
  "drawable:bg_gradient_login",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/bg_gradient_login.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/bg_gradient_login.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/bg_gradient_login.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/bg_gradient_login.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/bg_gradient_login.webp", -1, -1),
    )
  )
}

/**
 * bg_home_screen follows the same five-density WebP layout. The lazy initializer only builds
 * objects from string constants and enum values, so the first read of this property costs those
 * allocations alone.
 */
@InternalResourceApi
internal val Res.drawable.bg_home_screen: DrawableResource by lazy {
      // For an mdpi screen this entry gives
      // composeResources/lola/drawable-mdpi/bg_home_screen.webp, and for an xxxhdpi screen the
      // file of the same name in drawable-xxxhdpi.
      DrawableResource(
  "drawable:bg_home_screen",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/bg_home_screen.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/bg_home_screen.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/bg_home_screen.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/bg_home_screen.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/bg_home_screen.webp", -1, -1),
    )
  )
}

/**
 * Unlike the WebP backgrounds above, bg_news_vip has one unqualified PNG, so every density gets
 * the same file.
 */
@InternalResourceApi
internal val Res.drawable.bg_news_vip: DrawableResource by lazy {
      // The empty setOf() gives this item no qualifiers at all, which is how the shown entries
      // mark the single default file.
      DrawableResource(
  "drawable:bg_news_vip",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/bg_news_vip.png", -1, -1),
    )
  )
}

/**
 * busy_status points at an XML file rather than a bitmap. It is wrapped in the same
 * DrawableResource as the PNG and WebP entries, and only the extension in the path shows the
 * different format.
 */
@InternalResourceApi
internal val Res.drawable.busy_status: DrawableResource by lazy {
      DrawableResource(
  "drawable:busy_status",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/busy_status.xml", -1, -1),
    )
  )
}

/**
 * coin1 starts a run of nine coin entries, coin1 to coin9. All nine share the same five-density
 * PNG layout, and only the digit in the property name, id and file names changes.
 */
@InternalResourceApi
internal val Res.drawable.coin1: DrawableResource by lazy {
      // For an hdpi screen, coin1 gives composeResources/lola/drawable-hdpi/coin1.png. The other
      // four items differ only in the folder segment.
      DrawableResource(
  "drawable:coin1",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin1.png", -1, -1),
    )
  )
}

/**
 * In coin2 the digit 2 appears in three places: the property name, the id suffix and each of the
 * five file names. All of them have to agree for the id and the files to line up.
 */
@InternalResourceApi
internal val Res.drawable.coin2: DrawableResource by lazy {
      // PNG is used here, as for the other coin entries, while many of the backgrounds and mascots
      // use WebP. The extension is fixed per path, so each density file must have the format its
      // path names.
      DrawableResource(
  "drawable:coin2",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin2.png", -1, -1),
    )
  )
}

/**
 * coin3 repeats the coin layout: five PNG variants from HDPI through XXXHDPI and no unqualified
 * fallback item.
 */
@InternalResourceApi
internal val Res.drawable.coin3: DrawableResource by lazy {
      // With no item for an empty qualifier set, a screen density outside the five listed values
      // is served by one of these density files, never by a plain drawable/coin3.png.
      DrawableResource(
  "drawable:coin3",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin3.png", -1, -1),
    )
  )
}

/**
 * coin4 has the same five-density PNG shape as the other coin entries, and its id "drawable:coin4"
 * is unique within this file.
 */
@InternalResourceApi
internal val Res.drawable.coin4: DrawableResource by lazy {
      // Example: on an xhdpi screen coin4 matches the XHDPI item and reads
      // drawable-xhdpi/coin4.png.
      DrawableResource(
  "drawable:coin4",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin4.png", -1, -1),
    )
  )
}

/**
 * coin5 uses the same five-density PNG layout. Nothing links the coin entries to one another, so
 * each can be renamed or removed without touching the rest.
 */
@InternalResourceApi
internal val Res.drawable.coin5: DrawableResource by lazy {
      DrawableResource(
  "drawable:coin5",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin5.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin5.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin5.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin5.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin5.png", -1, -1),
    )
  )
}

/**
 * coin6 uses the same five-density PNG layout. The lazy delegate runs in Kotlin's default
 * synchronized mode, so even if several threads read coin6 first at the same moment, only one
 * DrawableResource is built.
 */
@InternalResourceApi
internal val Res.drawable.coin6: DrawableResource by lazy {
      // Five items mean five PNG files must exist under composeResources/lola, one in each density
      // folder, all named coin6.png.
      DrawableResource(
  "drawable:coin6",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin6.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin6.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin6.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin6.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin6.png", -1, -1),
    )
  )
}

/**
 * coin7 follows the coin pattern. Reading coin7 never builds coin8 or any other entry, since each
 * property has its own lazy delegate.
 */
@InternalResourceApi
internal val Res.drawable.coin7: DrawableResource by lazy {
      DrawableResource(
  "drawable:coin7",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin7.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin7.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin7.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin7.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin7.png", -1, -1),
    )
  )
}

/**
 * coin8 keeps the five-density PNG layout shared by the whole coin run.
 */
@InternalResourceApi
internal val Res.drawable.coin8: DrawableResource by lazy {
      // On an xxhdpi screen coin8 gives drawable-xxhdpi/coin8.png, and on an mdpi screen
      // drawable-mdpi/coin8.png.
      DrawableResource(
  "drawable:coin8",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin8.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin8.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin8.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin8.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin8.png", -1, -1),
    )
  )
}

/**
 * coin9 closes the run of nine numbered coin entries. Any further coin entry would need its own
 * property, id and five density files.
 */
@InternalResourceApi
internal val Res.drawable.coin9: DrawableResource by lazy {
      DrawableResource(
  "drawable:coin9",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coin9.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coin9.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coin9.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coin9.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coin9.png", -1, -1),
    )
  )
}

/**
 * coinbg has all five density variants as PNG, while coinminibg just below has only a single
 * unqualified WebP. The two similar names do not share a layout.
 */
@InternalResourceApi
internal val Res.drawable.coinbg: DrawableResource by lazy {
      // Each of the five paths ends in coinbg.png; only the drawable-<density> folder differs
      // between them.
      DrawableResource(
  "drawable:coinbg",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/coinbg.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/coinbg.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/coinbg.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/coinbg.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/coinbg.png", -1, -1),
    )
  )
}

/**
 * coinminibg has one WebP in the plain drawable folder with no density qualifier, so every screen
 * gets the same file.
 */
@InternalResourceApi
internal val Res.drawable.coinminibg: DrawableResource by lazy {
      DrawableResource(
  "drawable:coinminibg",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/coinminibg.webp", -1, -1),
    )
  )
}

/**
 * compose_multiplatform shows how names are mapped. A Kotlin identifier cannot contain a hyphen,
 * so the property and the id use an underscore, while the path keeps the hyphenated file name
 * compose-multiplatform.xml.
 */
@InternalResourceApi
internal val Res.drawable.compose_multiplatform: DrawableResource by lazy {
      // The id "drawable:compose_multiplatform" and the file name therefore differ by one
      // character. Renaming the file means editing the path only, not the id.
      DrawableResource(
  "drawable:compose_multiplatform",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/compose-multiplatform.xml", -1, -1),
    )
  )
}

/**
 * eye points at a single unqualified XML file, the same shape as busy_status.
 */
@InternalResourceApi
internal val Res.drawable.eye: DrawableResource by lazy {
      DrawableResource(
  "drawable:eye",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/eye.xml", -1, -1),
    )
  )
}

/**
 * folder has the same single-XML layout. With one item and no qualifiers, density plays no part in
 * which file is read.
 */
@InternalResourceApi
internal val Res.drawable.folder: DrawableResource by lazy {
      DrawableResource(
  "drawable:folder",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/folder.xml", -1, -1),
    )
  )
}

/**
 * free_coins uses the five-density WebP layout, with free_coins.webp in each of the HDPI to
 * XXXHDPI folders.
 */
@InternalResourceApi
internal val Res.drawable.free_coins: DrawableResource by lazy {
      // On an xhdpi screen this entry gives composeResources/lola/drawable-xhdpi/free_coins.webp.
      DrawableResource(
  "drawable:free_coins",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/free_coins.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/free_coins.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/free_coins.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/free_coins.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/free_coins.webp", -1, -1),
    )
  )
}

/**
 * gender_filter_everyone is the first of three gender filter entries whose file names use hyphens
 * while the property and id use underscores: gender_filter_everyone maps to
 * gender-filter-everyone.webp.
 */
@InternalResourceApi
internal val Res.drawable.gender_filter_everyone: DrawableResource by lazy {
      // All five density paths keep the hyphenated spelling, so converting hyphens to underscores
      // in the paths would point them at files of a different name.
      DrawableResource(
  "drawable:gender_filter_everyone",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/gender-filter-everyone.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/gender-filter-everyone.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/gender-filter-everyone.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/gender-filter-everyone.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/gender-filter-everyone.webp", -1, -1),
    )
  )
}

/**
 * gender_filter_man has the same five-density WebP layout and the same hyphen-to-underscore
 * mapping, with gender-filter-man.webp on disk.
 */
@InternalResourceApi
internal val Res.drawable.gender_filter_man: DrawableResource by lazy {
      DrawableResource(
  "drawable:gender_filter_man",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/gender-filter-man.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/gender-filter-man.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/gender-filter-man.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/gender-filter-man.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/gender-filter-man.webp", -1, -1),
    )
  )
}

/**
 * gender_filter_women completes the three gender filter entries, mapping the underscore id to
 * gender-filter-women.webp in each density folder.
 */
@InternalResourceApi
internal val Res.drawable.gender_filter_women: DrawableResource by lazy {
      // For an mdpi screen the result is drawable-mdpi/gender-filter-women.webp.
      DrawableResource(
  "drawable:gender_filter_women",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/gender-filter-women.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/gender-filter-women.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/gender-filter-women.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/gender-filter-women.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/gender-filter-women.webp", -1, -1),
    )
  )
}

/**
 * get_1_free_cover has five PNG density variants. The digit inside the name is part of the
 * identifier and carries no meaning in this code.
 */
@InternalResourceApi
internal val Res.drawable.get_1_free_cover: DrawableResource by lazy {
      // Each of the five paths uses the same file name, get_1_free_cover.png, inside its own
      // density folder.
      DrawableResource(
  "drawable:get_1_free_cover",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/get_1_free_cover.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/get_1_free_cover.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/get_1_free_cover.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/get_1_free_cover.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/get_1_free_cover.png", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_1 starts a group of mascot entries. This one and mascot_2 and mascot_3 use five
 * WebP density files, while others in the group use PNG or a single file.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_1: DrawableResource by lazy {
      DrawableResource(
  "drawable:get_coins_mascot_1",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/get_coins_mascot_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/get_coins_mascot_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/get_coins_mascot_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/get_coins_mascot_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/get_coins_mascot_1.webp", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_1_with_discount is a separate entry with its own id and its own five WebP
 * files. It shares nothing with get_coins_mascot_1 beyond the start of its name.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_1_with_discount: DrawableResource by lazy {
      // Example: on an xxxhdpi screen this gives
      // drawable-xxxhdpi/get_coins_mascot_1_with_discount.webp.
      DrawableResource(
  "drawable:get_coins_mascot_1_with_discount",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/get_coins_mascot_1_with_discount.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/get_coins_mascot_1_with_discount.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/get_coins_mascot_1_with_discount.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/get_coins_mascot_1_with_discount.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/get_coins_mascot_1_with_discount.webp", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_12100 has only one unqualified PNG. The number in its name is just part of the
 * identifier as far as this code goes.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_12100: DrawableResource by lazy {
      // Without density variants, the single file drawable/get_coins_mascot_12100.png is read on
      // every screen.
      DrawableResource(
  "drawable:get_coins_mascot_12100",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/get_coins_mascot_12100.png", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_2 uses the five-density WebP layout of get_coins_mascot_1.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_2: DrawableResource by lazy {
      DrawableResource(
  "drawable:get_coins_mascot_2",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/get_coins_mascot_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/get_coins_mascot_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/get_coins_mascot_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/get_coins_mascot_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/get_coins_mascot_2.webp", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_3 likewise lists five WebP files, HDPI through XXXHDPI.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_3: DrawableResource by lazy {
      // On an hdpi screen get_coins_mascot_3 gives drawable-hdpi/get_coins_mascot_3.webp.
      DrawableResource(
  "drawable:get_coins_mascot_3",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/get_coins_mascot_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/get_coins_mascot_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/get_coins_mascot_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/get_coins_mascot_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/get_coins_mascot_3.webp", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_4 has five density variants like mascot_2 and mascot_3, but its files are PNG,
 * so its paths end in .png instead of .webp.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_4: DrawableResource by lazy {
      // A conversion of these files to WebP would need the extension changed in all five paths,
      // since each path names its file exactly.
      DrawableResource(
  "drawable:get_coins_mascot_4",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/get_coins_mascot_4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/get_coins_mascot_4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/get_coins_mascot_4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/get_coins_mascot_4.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/get_coins_mascot_4.png", -1, -1),
    )
  )
}

/**
 * get_coins_mascot_7750 is, like mascot_12100, a single unqualified PNG with no density variants.
 */
@InternalResourceApi
internal val Res.drawable.get_coins_mascot_7750: DrawableResource by lazy {
      DrawableResource(
  "drawable:get_coins_mascot_7750",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/get_coins_mascot_7750.png", -1, -1),
    )
  )
}

/**
 * gift has the five-density WebP layout, with gift.webp in each density folder.
 */
@InternalResourceApi
internal val Res.drawable.gift: DrawableResource by lazy {
      // Example: an xhdpi screen reads drawable-xhdpi/gift.webp.
      DrawableResource(
  "drawable:gift",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/gift.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/gift.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/gift.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/gift.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/gift.webp", -1, -1),
    )
  )
}

/**
 * gift_banner_update lists only four densities, MDPI, XHDPI, XXHDPI and XXXHDPI, with no HDPI
 * item. An hdpi screen therefore gets one of these four files instead of an exact match.
 */
@InternalResourceApi
internal val Res.drawable.gift_banner_update: DrawableResource by lazy {
      // The file names use hyphens (gift-banner-update.webp) while the id uses underscores, the
      // same mapping as the gender filter entries.
      DrawableResource(
  "drawable:gift_banner_update",
    setOf(
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/gift-banner-update.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/gift-banner-update.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/gift-banner-update.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/gift-banner-update.webp", -1, -1),
    )
  )
}

/**
 * group points at a single unqualified XML file.
 */
@InternalResourceApi
internal val Res.drawable.group: DrawableResource by lazy {
      DrawableResource(
  "drawable:group",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/group.xml", -1, -1),
    )
  )
}

/**
 * ic_crown has five PNG density variants, from HDPI to XXXHDPI.
 */
@InternalResourceApi
internal val Res.drawable.ic_crown: DrawableResource by lazy {
      // On an mdpi screen ic_crown gives drawable-mdpi/ic_crown.png.
      DrawableResource(
  "drawable:ic_crown",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/ic_crown.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/ic_crown.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/ic_crown.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/ic_crown.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/ic_crown.png", -1, -1),
    )
  )
}

/**
 * ic_gift_DOG keeps upper-case letters in the property, the id and the file name. On a
 * case-sensitive file system the path must match the stored file's case exactly.
 */
@InternalResourceApi
internal val Res.drawable.ic_gift_DOG: DrawableResource by lazy {
      // A single unqualified PNG serves every density for this entry.
      DrawableResource(
  "drawable:ic_gift_DOG",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/ic_gift_DOG.png", -1, -1),
    )
  )
}

/**
 * ic_launcher_background points at one unqualified XML file, like the other XML entries here.
 */
@InternalResourceApi
internal val Res.drawable.ic_launcher_background: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_launcher_background",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/ic_launcher_background.xml", -1, -1),
    )
  )
}

/**
 * ic_live_now_users has five WebP density variants.
 */
@InternalResourceApi
internal val Res.drawable.ic_live_now_users: DrawableResource by lazy {
      // Example: on an xxhdpi screen it reads drawable-xxhdpi/ic_live_now_users.webp.
      DrawableResource(
  "drawable:ic_live_now_users",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/ic_live_now_users.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/ic_live_now_users.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/ic_live_now_users.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/ic_live_now_users.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/ic_live_now_users.webp", -1, -1),
    )
  )
}

/**
 * ic_point uses the same five-density WebP layout.
 */
@InternalResourceApi
internal val Res.drawable.ic_point: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_point",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/ic_point.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/ic_point.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/ic_point.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/ic_point.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/ic_point.webp", -1, -1),
    )
  )
}

/**
 * ic_recommendation_for_send_gift_bg is the first of three entries sharing the
 * ic_recommendation_for_send_gift_ prefix. Each has its own id and its own five WebP files.
 */
@InternalResourceApi
internal val Res.drawable.ic_recommendation_for_send_gift_bg: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_recommendation_for_send_gift_bg",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/ic_recommendation_for_send_gift_bg.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/ic_recommendation_for_send_gift_bg.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/ic_recommendation_for_send_gift_bg.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/ic_recommendation_for_send_gift_bg.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/ic_recommendation_for_send_gift_bg.webp", -1, -1),
    )
  )
}

/**
 * ic_recommendation_for_send_gift_gifts lists five density WebP files named after its own suffix,
 * gifts.
 */
@InternalResourceApi
internal val Res.drawable.ic_recommendation_for_send_gift_gifts: DrawableResource by lazy {
      // On an hdpi screen this gives drawable-hdpi/ic_recommendation_for_send_gift_gifts.webp.
      DrawableResource(
  "drawable:ic_recommendation_for_send_gift_gifts",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/ic_recommendation_for_send_gift_gifts.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/ic_recommendation_for_send_gift_gifts.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/ic_recommendation_for_send_gift_gifts.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/ic_recommendation_for_send_gift_gifts.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/ic_recommendation_for_send_gift_gifts.webp", -1, -1),
    )
  )
}

/**
 * ic_recommendation_for_send_gift_mascot completes the three entries with this prefix, also with
 * five WebP variants.
 */
@InternalResourceApi
internal val Res.drawable.ic_recommendation_for_send_gift_mascot: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_recommendation_for_send_gift_mascot",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/ic_recommendation_for_send_gift_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/ic_recommendation_for_send_gift_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/ic_recommendation_for_send_gift_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/ic_recommendation_for_send_gift_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/ic_recommendation_for_send_gift_mascot.webp", -1, -1),
    )
  )
}

/**
 * icon_autoreply points at a single unqualified XML file.
 */
@InternalResourceApi
internal val Res.drawable.icon_autoreply: DrawableResource by lazy {
      DrawableResource(
  "drawable:icon_autoreply",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/icon_autoreply.xml", -1, -1),
    )
  )
}

/**
 * icon_pair has the same single-XML layout as icon_autoreply.
 */
@InternalResourceApi
internal val Res.drawable.icon_pair: DrawableResource by lazy {
      DrawableResource(
  "drawable:icon_pair",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/icon_pair.xml", -1, -1),
    )
  )
}

/**
 * ignore_icon is another single unqualified XML entry.
 */
@InternalResourceApi
internal val Res.drawable.ignore_icon: DrawableResource by lazy {
      DrawableResource(
  "drawable:ignore_icon",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/ignore_icon.xml", -1, -1),
    )
  )
}

/**
 * limited_offer has five WebP density variants.
 */
@InternalResourceApi
internal val Res.drawable.limited_offer: DrawableResource by lazy {
      // On an xhdpi screen limited_offer gives drawable-xhdpi/limited_offer.webp.
      DrawableResource(
  "drawable:limited_offer",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/limited_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/limited_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/limited_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/limited_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/limited_offer.webp", -1, -1),
    )
  )
}

/**
 * mini_shop_gems_1 starts six numbered entries, mini_shop_gems_1 to mini_shop_gems_6, each with
 * five WebP density files and differing only in the trailing digit.
 */
@InternalResourceApi
internal val Res.drawable.mini_shop_gems_1: DrawableResource by lazy {
      DrawableResource(
  "drawable:mini_shop_gems_1",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/mini_shop_gems_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/mini_shop_gems_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/mini_shop_gems_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/mini_shop_gems_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/mini_shop_gems_1.webp", -1, -1),
    )
  )
}

/**
 * mini_shop_gems_2 has the same five-density WebP layout. Its digit must match in the property,
 * the id and all five file names.
 */
@InternalResourceApi
internal val Res.drawable.mini_shop_gems_2: DrawableResource by lazy {
      DrawableResource(
  "drawable:mini_shop_gems_2",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/mini_shop_gems_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/mini_shop_gems_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/mini_shop_gems_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/mini_shop_gems_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/mini_shop_gems_2.webp", -1, -1),
    )
  )
}

/**
 * mini_shop_gems_3 continues the numbered gems entries with the same layout.
 */
@InternalResourceApi
internal val Res.drawable.mini_shop_gems_3: DrawableResource by lazy {
      // Example: on an mdpi screen mini_shop_gems_3 reads drawable-mdpi/mini_shop_gems_3.webp.
      DrawableResource(
  "drawable:mini_shop_gems_3",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/mini_shop_gems_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/mini_shop_gems_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/mini_shop_gems_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/mini_shop_gems_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/mini_shop_gems_3.webp", -1, -1),
    )
  )
}

/**
 * mini_shop_gems_4 has the same layout as the other gems entries.
 */
@InternalResourceApi
internal val Res.drawable.mini_shop_gems_4: DrawableResource by lazy {
      DrawableResource(
  "drawable:mini_shop_gems_4",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/mini_shop_gems_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/mini_shop_gems_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/mini_shop_gems_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/mini_shop_gems_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/mini_shop_gems_4.webp", -1, -1),
    )
  )
}

/**
 * mini_shop_gems_5 keeps the five-density WebP layout.
 */
@InternalResourceApi
internal val Res.drawable.mini_shop_gems_5: DrawableResource by lazy {
      DrawableResource(
  "drawable:mini_shop_gems_5",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/mini_shop_gems_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/mini_shop_gems_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/mini_shop_gems_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/mini_shop_gems_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/mini_shop_gems_5.webp", -1, -1),
    )
  )
}

/**
 * mini_shop_gems_6 is the last of the six gems entries.
 */
@InternalResourceApi
internal val Res.drawable.mini_shop_gems_6: DrawableResource by lazy {
      // On an xxxhdpi screen mini_shop_gems_6 gives drawable-xxxhdpi/mini_shop_gems_6.webp.
      DrawableResource(
  "drawable:mini_shop_gems_6",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/mini_shop_gems_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/mini_shop_gems_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/mini_shop_gems_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/mini_shop_gems_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/mini_shop_gems_6.webp", -1, -1),
    )
  )
}

/**
 * offericon1 starts three numbered XML entries, offericon1 to offericon3, each a single
 * unqualified file.
 */
@InternalResourceApi
internal val Res.drawable.offericon1: DrawableResource by lazy {
      DrawableResource(
  "drawable:offericon1",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/offericon1.xml", -1, -1),
    )
  )
}

/**
 * offericon2 has the same single-XML layout.
 */
@InternalResourceApi
internal val Res.drawable.offericon2: DrawableResource by lazy {
      DrawableResource(
  "drawable:offericon2",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/offericon2.xml", -1, -1),
    )
  )
}

/**
 * offericon3 completes the three offericon entries.
 */
@InternalResourceApi
internal val Res.drawable.offericon3: DrawableResource by lazy {
      DrawableResource(
  "drawable:offericon3",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/offericon3.xml", -1, -1),
    )
  )
}

/**
 * online_now_1 starts ten numbered entries, online_now_1 to online_now_10, each with five WebP
 * density files. They are listed in text order, so online_now_10 comes straight after
 * online_now_1.
 */
@InternalResourceApi
internal val Res.drawable.online_now_1: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_1",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_1.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_1.webp", -1, -1),
    )
  )
}

/**
 * online_now_10 sits before online_now_2 only because of text sorting. Declaration order in this
 * file has no effect on how the properties behave.
 */
@InternalResourceApi
internal val Res.drawable.online_now_10: DrawableResource by lazy {
      // On an hdpi screen online_now_10 reads drawable-hdpi/online_now_10.webp.
      DrawableResource(
  "drawable:online_now_10",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_10.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_10.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_10.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_10.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_10.webp", -1, -1),
    )
  )
}

/**
 * online_now_2 has the same five-density WebP layout.
 */
@InternalResourceApi
internal val Res.drawable.online_now_2: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_2",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_2.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_2.webp", -1, -1),
    )
  )
}

/**
 * online_now_3 continues the numbered online_now entries.
 */
@InternalResourceApi
internal val Res.drawable.online_now_3: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_3",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_3.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_3.webp", -1, -1),
    )
  )
}

/**
 * online_now_4 has the same layout, five WebP files from HDPI to XXXHDPI.
 */
@InternalResourceApi
internal val Res.drawable.online_now_4: DrawableResource by lazy {
      // Example: on an xhdpi screen it reads drawable-xhdpi/online_now_4.webp.
      DrawableResource(
  "drawable:online_now_4",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_4.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_4.webp", -1, -1),
    )
  )
}

/**
 * online_now_5 keeps the same layout.
 */
@InternalResourceApi
internal val Res.drawable.online_now_5: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_5",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_5.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_5.webp", -1, -1),
    )
  )
}

/**
 * online_now_6 follows the same numbered pattern.
 */
@InternalResourceApi
internal val Res.drawable.online_now_6: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_6",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_6.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_6.webp", -1, -1),
    )
  )
}

/**
 * online_now_7 has five WebP density variants like its siblings.
 */
@InternalResourceApi
internal val Res.drawable.online_now_7: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_7",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_7.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_7.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_7.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_7.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_7.webp", -1, -1),
    )
  )
}

/**
 * online_now_8 continues the numbered online_now entries.
 */
@InternalResourceApi
internal val Res.drawable.online_now_8: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_8",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_8.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_8.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_8.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_8.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_8.webp", -1, -1),
    )
  )
}

/**
 * online_now_9 is the last in declaration order, though online_now_10 is the highest number.
 */
@InternalResourceApi
internal val Res.drawable.online_now_9: DrawableResource by lazy {
      DrawableResource(
  "drawable:online_now_9",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/online_now_9.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/online_now_9.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/online_now_9.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/online_now_9.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/online_now_9.webp", -1, -1),
    )
  )
}

/**
 * photo_negative_story has five WebP density variants and pairs by name with photo_positive_story
 * below. The two share no state.
 */
@InternalResourceApi
internal val Res.drawable.photo_negative_story: DrawableResource by lazy {
      DrawableResource(
  "drawable:photo_negative_story",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/photo_negative_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/photo_negative_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/photo_negative_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/photo_negative_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/photo_negative_story.webp", -1, -1),
    )
  )
}

/**
 * photo_positive_story uses the same five-density WebP layout.
 */
@InternalResourceApi
internal val Res.drawable.photo_positive_story: DrawableResource by lazy {
      // On an xxhdpi screen this gives drawable-xxhdpi/photo_positive_story.webp.
      DrawableResource(
  "drawable:photo_positive_story",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/photo_positive_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/photo_positive_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/photo_positive_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/photo_positive_story.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/photo_positive_story.webp", -1, -1),
    )
  )
}

/**
 * picker_camera has one unqualified PNG that serves every density.
 */
@InternalResourceApi
internal val Res.drawable.picker_camera: DrawableResource by lazy {
      DrawableResource(
  "drawable:picker_camera",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/picker_camera.png", -1, -1),
    )
  )
}

/**
 * request points at a single unqualified XML file.
 */
@InternalResourceApi
internal val Res.drawable.request: DrawableResource by lazy {
      DrawableResource(
  "drawable:request",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/request.xml", -1, -1),
    )
  )
}

/**
 * special_offer has five WebP density variants.
 */
@InternalResourceApi
internal val Res.drawable.special_offer: DrawableResource by lazy {
      DrawableResource(
  "drawable:special_offer",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/special_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/special_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/special_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/special_offer.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/special_offer.webp", -1, -1),
    )
  )
}

/**
 * special_offer_transparent is a separate entry with its own five WebP files. Nothing here derives
 * it from special_offer.
 */
@InternalResourceApi
internal val Res.drawable.special_offer_transparent: DrawableResource by lazy {
      // Example: on an mdpi screen it reads drawable-mdpi/special_offer_transparent.webp.
      DrawableResource(
  "drawable:special_offer_transparent",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/special_offer_transparent.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/special_offer_transparent.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/special_offer_transparent.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/special_offer_transparent.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/special_offer_transparent.webp", -1, -1),
    )
  )
}

/**
 * supper_deal uses the five-density WebP layout. The spelling is the same in the property, the id
 * and the file names, so any rename must change all three together.
 */
@InternalResourceApi
internal val Res.drawable.supper_deal: DrawableResource by lazy {
      DrawableResource(
  "drawable:supper_deal",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/supper_deal.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/supper_deal.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/supper_deal.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/supper_deal.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/supper_deal.webp", -1, -1),
    )
  )
}

/**
 * timer_offer_card_coins has one unqualified PNG, unlike timer_offer_mascot just below, which has
 * five density variants.
 */
@InternalResourceApi
internal val Res.drawable.timer_offer_card_coins: DrawableResource by lazy {
      DrawableResource(
  "drawable:timer_offer_card_coins",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/timer_offer_card_coins.png", -1, -1),
    )
  )
}

/**
 * timer_offer_mascot has five WebP density files.
 */
@InternalResourceApi
internal val Res.drawable.timer_offer_mascot: DrawableResource by lazy {
      // On an hdpi screen timer_offer_mascot gives drawable-hdpi/timer_offer_mascot.webp.
      DrawableResource(
  "drawable:timer_offer_mascot",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/timer_offer_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/timer_offer_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/timer_offer_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/timer_offer_mascot.webp", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/timer_offer_mascot.webp", -1, -1),
    )
  )
}

/**
 * update_cover_streamer has five PNG density variants and pairs by name with update_cover_user
 * below.
 */
@InternalResourceApi
internal val Res.drawable.update_cover_streamer: DrawableResource by lazy {
      // Example: an xxxhdpi screen reads drawable-xxxhdpi/update_cover_streamer.png.
      DrawableResource(
  "drawable:update_cover_streamer",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/update_cover_streamer.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/update_cover_streamer.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/update_cover_streamer.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/update_cover_streamer.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/update_cover_streamer.png", -1, -1),
    )
  )
}

/**
 * update_cover_user uses the same five-density PNG layout as update_cover_streamer.
 */
@InternalResourceApi
internal val Res.drawable.update_cover_user: DrawableResource by lazy {
      DrawableResource(
  "drawable:update_cover_user",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/lola/drawable-hdpi/update_cover_user.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.MDPI), "composeResources/lola/drawable-mdpi/update_cover_user.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/lola/drawable-xhdpi/update_cover_user.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/lola/drawable-xxhdpi/update_cover_user.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/lola/drawable-xxxhdpi/update_cover_user.png", -1, -1),
    )
  )
}

/**
 * vip_release_crown_badge, the last entry, points at one unqualified XML file.
 */
@InternalResourceApi
internal val Res.drawable.vip_release_crown_badge: DrawableResource by lazy {
      // As with every single-item entry here, the empty qualifier set makes this file the only
      // candidate for all screen densities.
      DrawableResource(
  "drawable:vip_release_crown_badge",
    setOf(
      ResourceItem(setOf(), "composeResources/lola/drawable/vip_release_crown_badge.xml", -1, -1),
    )
  )
}
