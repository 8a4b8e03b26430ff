package com.pririrex.ydl.event

/**
 * 赛事Fragment显示toast
 */
class MatchFragmentShowToastEvent
