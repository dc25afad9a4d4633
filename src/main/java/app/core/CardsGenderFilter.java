/*
 * Exposes filters as a StateFlow; saving and applying are Kotlin suspend functions that take a
 * Continuation.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface CardsGenderFilter {
    StateFlow observeFilters();
    Object saveFilter(CardFilter filter, Continuation cont);
    Object applyFilters(List filters, Continuation cont);
}
