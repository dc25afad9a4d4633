/*
 * Maps locker rule responses to domain models: target, current and missing counters convert item
 * by item, and lock becomes the title.
 */
package app.core

fun LockerRulesCountersResponse.toDtoItem(): LockerRuleSet {
    return LockerRuleSet(
        avatar = avatar,
        posts = posts,
        story = stories,
        gesture = gesture
    )
}

fun LockerRulesResponse.toDomain(): LockerRulesDomain {
    return LockerRulesDomain(
        target = target.toDtoItem(),
        current = current.toDtoItem(),
        missing = missing.toDtoItem(),
        lock = lock
    )
}
