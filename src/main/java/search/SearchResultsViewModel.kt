package search

import androidx.lifecycle.ViewModel

/**
 * View model of the search results; no screen reads it yet.
 */
class SearchResultsViewModel : ViewModel()
