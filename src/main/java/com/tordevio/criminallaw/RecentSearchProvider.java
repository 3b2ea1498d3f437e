/*
 * Records recent search queries for search suggestions under AppConstants.authority, which must
 * match the authority declared for this provider.
 */
package com.tordevio.criminallaw;

import android.content.SearchRecentSuggestionsProvider;

public class RecentSearchProvider extends SearchRecentSuggestionsProvider {
    public static final String AUTHORITY = AppConstants.authority;
    public static final int MODE = DATABASE_MODE_QUERIES;

    public RecentSearchProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
