/*
 * Base fragment that inflates its binding from setContent and creates its presenter by reflection
 * in onCreateView. The fragment is wired in as the presenter's view and its activity as the
 * presenter's context. initView then runs in onViewCreated, once both exist.
 */
package com.rk.commonlibrary.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * 文件描述：Fragment 基类
 * The type arguments run binding first, presenter second. The presenter gets the fragment as
 * mView and its activity as mContext.
 */
abstract class BaseFragment<SV : ViewDataBinding, P : BasePresenter<*>> : Fragment() {
    lateinit var mContext: Context
    lateinit var mPresenter: P
    lateinit var mBindingView: SV

    /**
     * 布局 id
     */
    abstract fun setContent(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = requireActivity()
        // Inflated unattached, since the fragment manager attaches the returned root itself.
        mBindingView = DataBindingUtil.inflate(inflater, setContent(), container, false)
        @Suppress("UNCHECKED_CAST")
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<P>
        mPresenter = cls.newInstance()
        @Suppress("UNCHECKED_CAST")
        (mPresenter as BasePresenter<Any?>).mView = this
        mPresenter.mContext = requireActivity()
        return mBindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Applies the bindings set up in initView at once instead of on the next frame.
        mBindingView.executePendingBindings()
    }

    fun setImmersionStateMode(activity: Activity?) {
        // Does nothing when the fragment has no activity.
        if (activity != null) BaseActivity.setImmersionStateMode(activity)
    }
}
