/*
 * Forwards a dialog's cancel and dismiss events to the DialogFragment through a weak reference, so
 * a listener registered on the dialog does not keep the fragment alive. Once clear() runs or the
 * fragment is collected, events are silently dropped.
 */
package com.pririrex.ydl.view

import android.content.DialogInterface

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import java.lang.ref.WeakReference

class OnDialogInterfaceImpl(fragment: AppCompatDialogFragment) :
    DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, IDialogFragmentReferenceClear {
    override val fragmentRef: WeakReference<AppCompatDialogFragment>

    init {
        fragmentRef = WeakReference<AppCompatDialogFragment>(fragment)
    }

    override fun clear() {
        fragmentRef.clear()
    }

    override fun onCancel(dialog: DialogInterface) {
        fragmentRef.get()?.let {
            (it as DialogFragment).onCancel(dialog)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        fragmentRef.get()?.let {
            (it as DialogFragment).onDismiss(dialog)
        }
    }
}
