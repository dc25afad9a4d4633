/*
 * Two kinds of accessor sit side by side. Lazily built ones wrap a DrawableResource around a
 * single ResourceItem, with an empty qualifier set, that names a png in the lola drawable folder.
 * Getter-based ones hand back the snake_case accessor of the same image on every read. The lazy
 * ones keep the object from their first read, while the forwarding ones hold nothing.
 */
package app.core

// Drawables that screens read as Res.drawable.<name> under a name DrawableResource.kt does not declare:
// the ones drawn there point at the same resource, the others at their own placeholder image under
// src/main/resources/composeResources/lola/drawable.

val Res.drawable.age: DrawableResource by lazy {
    // The id drawable:age and the file age.png both match the property name.
    DrawableResource("drawable:age", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/age.png", -1, -1)))
}

/**
 * avatarMale forwards to avatar_male, so both names load one resource.
 */
val Res.drawable.avatarMale: DrawableResource
    get() = Res.drawable.avatar_male

val Res.drawable.beancheck: DrawableResource by lazy {
    DrawableResource("drawable:beancheck", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/beancheck.png", -1, -1)))
}

val Res.drawable.coinBackground: DrawableResource by lazy {
    // Here the id keeps the camelCase property name while the file is coin_background.png.
    // freePackageBackground and superDealBackground follow the same pattern.
    DrawableResource("drawable:coinBackground", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/coin_background.png", -1, -1)))
}

val Res.drawable.freePackageBackground: DrawableResource by lazy {
    DrawableResource("drawable:freePackageBackground", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/free_package_background.png", -1, -1)))
}

/**
 * The mascot accessors forward one by one to their snake_case names, with digits carried over
 * unchanged, as getCoinsMascot12100 goes to get_coins_mascot_12100.
 */
val Res.drawable.getCoinsMascot1: DrawableResource
    get() = Res.drawable.get_coins_mascot_1

val Res.drawable.getCoinsMascot12100: DrawableResource
    get() = Res.drawable.get_coins_mascot_12100

val Res.drawable.getCoinsMascot1WithDiscount: DrawableResource
    get() = Res.drawable.get_coins_mascot_1_with_discount

val Res.drawable.getCoinsMascot2: DrawableResource
    get() = Res.drawable.get_coins_mascot_2

val Res.drawable.getCoinsMascot3: DrawableResource
    get() = Res.drawable.get_coins_mascot_3

val Res.drawable.getCoinsMascot4: DrawableResource
    get() = Res.drawable.get_coins_mascot_4

val Res.drawable.getCoinsMascot7750: DrawableResource
    get() = Res.drawable.get_coins_mascot_7750

/**
 * icCrown and the two story images further down forward in the same way.
 */
val Res.drawable.icCrown: DrawableResource
    get() = Res.drawable.ic_crown

/**
 * From here to like_icon the names are already snake_case, so the id, the property and the png
 * name all match.
 */
val Res.drawable.ic_block_user: DrawableResource by lazy {
    DrawableResource("drawable:ic_block_user", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/ic_block_user.png", -1, -1)))
}

val Res.drawable.ic_daily_match_rewards: DrawableResource by lazy {
    DrawableResource("drawable:ic_daily_match_rewards", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/ic_daily_match_rewards.png", -1, -1)))
}

val Res.drawable.ic_dress_group: DrawableResource by lazy {
    DrawableResource("drawable:ic_dress_group", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/ic_dress_group.png", -1, -1)))
}

val Res.drawable.ic_dress_men: DrawableResource by lazy {
    DrawableResource("drawable:ic_dress_men", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/ic_dress_men.png", -1, -1)))
}

val Res.drawable.ic_dress_women: DrawableResource by lazy {
    DrawableResource("drawable:ic_dress_women", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/ic_dress_women.png", -1, -1)))
}

val Res.drawable.ic_points: DrawableResource by lazy {
    DrawableResource("drawable:ic_points", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/ic_points.png", -1, -1)))
}

val Res.drawable.like_icon: DrawableResource by lazy {
    DrawableResource("drawable:like_icon", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/like_icon.png", -1, -1)))
}

val Res.drawable.photoNegativeStory: DrawableResource
    get() = Res.drawable.photo_negative_story

val Res.drawable.photoPositiveStory: DrawableResource
    get() = Res.drawable.photo_positive_story

val Res.drawable.superDealBackground: DrawableResource by lazy {
    DrawableResource("drawable:superDealBackground", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/super_deal_background.png", -1, -1)))
}

/**
 * verified needs no mapping: the id, the property and verified.png agree.
 */
val Res.drawable.verified: DrawableResource by lazy {
    DrawableResource("drawable:verified", setOf(ResourceItem(setOf(), "composeResources/lola/drawable/verified.png", -1, -1)))
}
