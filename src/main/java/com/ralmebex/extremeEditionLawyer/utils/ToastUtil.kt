/*
 * Shows short toasts in the middle of the screen.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.view.Gravity
import android.widget.Toast
import com.ralmebex.extremeEditionLawyer.base.MyApp

object ToastUtil {
    /**
     * 居中提示
     */
    @JvmStatic
    fun showToastCenter(msg: String?) {
        // The application context means no activity is needed; the call still needs a thread with
        // a Looper.
        val toast = Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
