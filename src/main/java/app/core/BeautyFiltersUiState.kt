/*
 * Holds the beauty-filter screen state (the tabs, the selected tab and the selected filter) with
 * value-based equality, hashing and string form. Two states with equal contents compare equal.
 */
package app.core

class BeautyFiltersUiState(
    val tabs: List<BeautyFilterTab>,
    val selectedTab: BeautyTab,
    val selectedFilter: BeautyFilterItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BeautyFiltersUiState) {
            return false
        }
        // List equality compares tabs element by element, so a rebuilt list with equal items still
        // matches.
        if (tabs != other.tabs) {
            return false
        }
        if (selectedTab != other.selectedTab) {
            return false
        }
        if (selectedFilter != other.selectedFilter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is ((tabs * 31) + selectedTab) * 31 + selectedFilter, using the same three
        // fields as equals.
        return (((tabs.hashCode() * 31) + selectedTab.hashCode()) * 31) + selectedFilter.hashCode()
    }

    override fun toString(): String {
        return "BeautyFiltersUiState(tabs=" + tabs + ", selectedTab=" + selectedTab + ", selectedFilter=" + selectedFilter + ")"
    }
}
