package app.core

/** How an account stands, as UserAccessState.state reads it from the access checks. */
enum class CombatState {
    White,
    Grey,
    Combat,
}
