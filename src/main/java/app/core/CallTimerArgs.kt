package app.core

/**
 * Аргументы для CallTimerViewModel.
 */
public class CallTimerArgs
