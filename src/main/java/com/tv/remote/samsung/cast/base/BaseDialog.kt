/*
 * Backs dialog fragments: onCreateDialog inflates the subclass layout and calls initViews, then
 * initListeners. It then builds an AlertDialog in the transparentDialog style around that view.
 */
package com.tv.remote.samsung.cast.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.tv.remote.samsung.cast.R

abstract class BaseDialog : DialogFragment() {

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun initListeners()
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparentDialog)
        val builder = AlertDialog.Builder(requireContext(),R.style.transparentDialog)
        val inflater = requireActivity().layoutInflater
        // Inflated with no parent, hence the InflateParams suppression; the view belongs only to
        // the dialog built below.
        val view = inflater.inflate(getLayoutId(), null)
        initViews()
        initListeners()
        builder.setView(view)
        return builder.create()
    }
}
