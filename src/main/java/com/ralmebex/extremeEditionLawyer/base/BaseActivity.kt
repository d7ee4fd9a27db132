/*
 * Sets up every screen the same way. onCreate applies the status-bar settings, inflates the
 * subclass layout through data binding and then calls initView, while every onResume reruns the
 * initData and initRecyclerView hooks. Loading is shown through one shared wait dialog, kept open
 * by a counter.
 */
package com.ralmebex.extremeEditionLawyer.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralmebex.extremeEditionLawyer.retrofit.IBaseContact
import com.ralmebex.extremeEditionLawyer.utils.StatusBarUtil
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity<E : ViewDataBinding> : RxActivity(),
    IBaseContact.IView {

    /**
     * 界面context
     */
    lateinit var mContext: Activity

    /**
     * 视图binding
     */
    lateinit var binding: E

    private var isSetStatusBar = true

    /**
     * 视图所需布局ID
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化界面和数据
     */
    abstract fun initView(savedInstanceState: Bundle?)


    open fun onGuideClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setSteepStatusBar must run before setStatusBar, because setStatusBar reads the flag it
        // stores.
        setSteepStatusBar(true)
        setStatusBar(false)
        mContext = this
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        initData()
        initRecyclerView()
    }

    /**
     * 子类可重写初始化数据
     */
    open fun initData() {}

    /**
     * 子类可重写初始化列表数据
     */
    open fun initRecyclerView() {}

    /**
     * 子类重写是否设置沉浸模式
     */
    open fun setSteepStatusBar(isSetStatusBar: Boolean) {
        this.isSetStatusBar = isSetStatusBar
    }

    /**
     * 子类可重设状态颜色 白色还是灰色
     */
    protected open fun setStatusBar(isdark: Boolean) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, isdark)
        StatusBarUtil.setTranslucentStatus(this)
        // Dark status text is requested; when the flag is set and that call reports failure, a
        // semi-transparent black bar colour is used instead.
        if (isSetStatusBar && !StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
    }


    /**
     * 总开启数
     */
    private val loadingCount = AtomicInteger()

    override fun showLoading() {
        loadingCount.getAndIncrement()
        TipDialog.show("请稍等...", WaitDialog.TYPE.NONE)
    }

    override fun hideLoading() {
        loadingCount.getAndDecrement()
        // Two showLoading calls raise the count to 2. The first hide leaves 1 and keeps the dialog
        // open, and the second reaches 0 and dismisses it. Extra hides are reset to 0, so the
        // count never stays negative.
        if (loadingCount.get() <= 0) {
            loadingCount.getAndSet(0)
            TipDialog.dismiss()
        }
    }

    open fun onTitleBarBackBtnClick(v: View?) {
        finish()
    }

}
