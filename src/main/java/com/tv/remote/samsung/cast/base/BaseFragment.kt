/*
 * Serves as the base fragment for screens backed by a view binding. onCreate makes a
 * SessionManager from the host activity and onCreateView sets binding from createBinding. The
 * final onViewCreated then calls initViews, then initData, so both can use binding and
 * sessionManager. Helpers start activities, switch to the IR navigation screen and build dialogs
 * whose display is left to a callback.
 */
package com.tv.remote.samsung.cast.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity
import com.tv.remote.samsung.cast.views.db.SessionManager
import app.databinding.TwoCardBinding

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    abstract fun createBinding(): ViewBinding
    lateinit var sessionManager: SessionManager
    lateinit var binding:B
    /**
     * Runs after onCreateView, so binding is already set when initViews and initData run.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()

    }
    fun startActivity(c: Class<*>) {
        requireActivity().startActivity(Intent(requireActivity(), c))
    }
    fun showBindingDialog(onBind: (Dialog, TwoCardBinding) -> Any?) {
        Dialog(requireContext()).apply {
            try {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val binding = TwoCardBinding.inflate(this@BaseFragment.layoutInflater)
            setContentView(binding.root)

            onBind(this, binding)
        }
    }
    /**
     * Passes type as the "type" extra, then finishes the host activity so it does not stay behind
     * the new screen.
     */
    fun navigateToIrBottomNavigation(type:Int) {
        val intent = Intent(requireActivity(), IrBottomNavigationActivity::class.java).apply {
            putExtra("type", type) // Add the type parameter
        }
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }
    abstract fun initViews()
    abstract fun initData()
    /**
     * Uses two_card_layout: cancelButton only dismisses, while quitBtn dismisses and calls
     * finishAffinity, closing this activity and those below it with the same affinity; onBind must
     * show the dialog.
     */
    fun showButtonDialog(activity: FragmentActivity,onBind:(Dialog) -> Any?) {
        Dialog(activity).apply {
            try {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setContentView(R.layout.two_card_layout)

            val dismissBtn = findViewById<MaterialButton>(R.id.cancelButton)
            dismissBtn.setOnClickListener {
                this.dismiss()
            }

            val closeBtn = findViewById<MaterialButton>(R.id.quitBtn)
            closeBtn.setOnClickListener {
                dismiss()
                requireActivity().finishAffinity()
            }
            onBind.invoke(this)
        }

    }
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is attached by onCreate, so requireActivity does not throw here.
        sessionManager = SessionManager(requireActivity())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on each view creation, so binding is replaced whenever the view is rebuilt.
        binding = createBinding() as B
        return binding.root
    }
}
