package app.core

/**
 * The root stack's Start child: the splash, which leaves for Login, Onboarding, Locker or Main.
 */
interface StartComponent
