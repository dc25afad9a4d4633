/*
 * Declares the contact-us bubble's four texts as extension properties on Res.string; each builds
 * its StringResource lazily, on first read, and every one points at the same common values file.
 */
package app.core

// The contact-us bubble's texts (ChatContactUsMessageKt); each points at its entry in
// src/main/resources/composeResources/lola/values/strings.commonMain.cvr.

val Res.string.contact_us_label: StringResource by lazy {
    // The key and the resource name are the same for each entry here.
    StringResource("string:contact_us_label", "contact_us_label", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48904L, 40L)))
}

val Res.string.contact_us_cta: StringResource by lazy {
    StringResource("string:contact_us_cta", "contact_us_cta", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48945L, 46L)))
}

val Res.string.contact_us_start_support_chat_label: StringResource by lazy {
    StringResource("string:contact_us_start_support_chat_label", "contact_us_start_support_chat_label", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 48992L, 67L)))
}

/**
 * Reading this property again returns the instance built on its first read.
 */
val Res.string.chat_contact_us: StringResource by lazy {
    StringResource("string:chat_contact_us", "chat_contact_us", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49060L, 39L)))
}
