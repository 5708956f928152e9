/*
 * Holds the library screen's loading flag, chosen filter, full and filtered items, sheet
 * selection, pinned ids and import-card flag.
 */
package com.quaralio.lane.presentation.compose.library

import com.quaralio.lane.domain.model.LibraryItem

data class LibraryUiState(
    val isLoading: Boolean,
    val selectedFilter: LibraryFilter,
    val allItems: List<LibraryItem>,
    val filteredItems: List<LibraryItem>,
    val selectedItemForSheet: LibraryItem?,
    val pinnedIds: Set<String>,
    val showImportCard: Boolean,
)
