/*
 * Keeps the bookmarked loadboard postings in one in-memory state flow shared across the app and
 * calls the remote bookmark endpoints. loadBookmarks fetches the bookmarks and all postings,
 * copies each matching posting's negotiations onto its bookmark, sorts the list by id and
 * publishes it. The lookup methods read the current snapshot through the derived pair flow, so
 * they see only what the last successful load stored. addBookmark and removeBookmark only report
 * whether their request succeeded, and the shared list changes only when loadBookmarks runs again.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import com.zaltatia.epod.module_data.model.BookmarkedPosting
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToUnitResult
import com.zaltatia.epod.module_data.model.BaseResultsResponse
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppProviders
import unnamed.OrderApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * As an object, one instance and one state flow serve every caller in the process.
 */
object LoadboardBookmarksRepository {

    private val appScope = AppProviders.appScope
    private val orderApi = OrderApi.INSTANCE

    // Full list of bookmarked items
    private val _bookmarkState = MutableStateFlow<List<BookmarkedPosting>>(emptyList())

    /** The bookmarks as last loaded, sorted by id. */
    val bookmarks: StateFlow<List<BookmarkedPosting>> = _bookmarkState

    // Flow of (bookmarkId, bookmarkedPostingId) pairs for quick lookup
    val bookmarkFlow : Flow<List<Pair<String, String>>> = _bookmarkState.map { list : List<BookmarkedPosting> ->
        val mapAToPairList : (BookmarkedPosting) -> Pair<String , String > = { i : BookmarkedPosting  -> i.id.orEmpty() to i.load_id.orEmpty() }
        // A null id or load_id becomes an empty string, so every pair is non-null; a bookmark with
        // id null and load_id "L7" maps to ("", "L7").
        val evalSingleResult = list.map(mapAToPairList )
        return@map evalSingleResult}

    // Add bookmark and return whether it succeeded
    suspend fun addBookmark(posting: BookmarkedPosting): Boolean {
        // Success means only that the request did not fail; the published list is left as it was.
        val result = mapRequestCallbackToUnitResult { LoadboardApi.createBookmark(posting.load_id, it) }
        if (result.isFailure) return false
        posting.id
        return true
    }

    // Remove bookmark by id and return operation result
    suspend fun removeBookmark(bookmarkId: String): Boolean {
        // The id here is the bookmark's own id, not the posting's load id.
        val result = mapRequestCallbackToUnitResult { LoadboardApi.deleteBookmark(bookmarkId, it) }
        if (result.isFailure) return false
        return true
    }

    // Check if a posting is bookmarked
    suspend fun isPostingBookmarked(post: String): Boolean {
        val predicate : (Pair<String , String >) -> Boolean  = { i : Pair<String , String> ->
            i.second == post
        }
        // first() returns the state's current value at once; before any load the list is empty and
        // the answer is false.
        return  bookmarkFlow.first().any (predicate)
    }

    // Find bookmark id by posting id; throws NoSuchElementException if the posting is not bookmarked
    suspend fun findBookmarkIdByPostingId(id: String): String {
        val list = bookmarkFlow.first()
        val filterItemPredicate : (Pair<String, String>) -> Boolean = { item : Pair<String, String>
            ->  item.second  ==  id
        }
        // The pair's first element is the bookmark id; if two bookmarks share a load id, the one
        // that sorts first by id wins.
        return list.first(filterItemPredicate).first
    }

    // Load all bookmarks and attach negotiations
    suspend fun loadBookmarks() {
        // If either request fails, the method returns early and the previously published list
        // stays unchanged.
        val bookmarkedPostings = mapRequestCallbackToKResult<BaseResultsResponse<BookmarkedPosting>> { LoadboardApi.bookmarks(it) }
            .map { it.results }
            .getOrNull() ?: return
        val allPostings = mapRequestCallbackToKResult<BaseResultsResponse<Posting>> { OrderApi.loadPostings(GetPostingsRequest(), it) }
            .map { it.results }
            .getOrNull() ?: return

        // Attach negotiations from allPostings
        for (bookmark in bookmarkedPostings) {
            for (posting in allPostings) {
                // The break keeps only the first matching posting, and a bookmark with no match
                // keeps whatever negotiations it already had.
                if (bookmark.load_id == posting.id) {
                    bookmark.negotiations = posting.negotiations
                    break
                }
            }
        }

        // Sort by id and update state

        val searchSort: (BookmarkedPosting) -> String = { i: BookmarkedPosting -> (i.id.orEmpty()) }
        // Ids compare as strings, so "10" sorts before "9", and null ids sort first as empty
        // strings.
        val sortList = bookmarkedPostings.sortedWith(compareBy(searchSort))
        sortList.map {it.id}.toString()
        // The new list goes to collectors of bookmarks and bookmarkFlow, but StateFlow skips it if
        // it equals the current list.
        _bookmarkState.value = sortList
    }
}
