/*
 * Search categories, each with a key string and a display label.
 */
package com.pririrex.ydl.page.search.view

enum class SearchType(val searchType:String,val searchTypeName:String) {
    SEARCH_EXPERT("expert","专家名称"), SEARCH_TEAM("team","球队名称"), SEARCH_MATCH("match","联赛名称")
}
