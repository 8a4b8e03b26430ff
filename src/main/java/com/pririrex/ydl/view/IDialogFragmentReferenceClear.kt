/*
 * Contract for objects that hold a weak reference to a dialog fragment and can drop it.
 */
package com.pririrex.ydl.view

import androidx.appcompat.app.AppCompatDialogFragment

import java.lang.ref.WeakReference

interface IDialogFragmentReferenceClear {
    fun clear()
    val fragmentRef: WeakReference<AppCompatDialogFragment>
}
