/*
 * Wraps one GTData value, exposed through the read-only property data.
 */
package com.pririrex.ydl.event

import com.pririrex.ydl.getui.data.GTData

class MainActivityShowMatchScore(val data:GTData)
