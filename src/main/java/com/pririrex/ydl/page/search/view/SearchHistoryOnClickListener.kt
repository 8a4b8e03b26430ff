/*
 * Callback that receives the word of a tapped search chip.
 */
package com.pririrex.ydl.page.search.view

fun interface SearchHistoryOnClickListener {
    fun onItemClick(word: String)
}
