/*
 * Shows the signed-in user's profile page and keeps it filled from the presenter. Each time the
 * page resumes or becomes visible again it asks MinePresenter to fetch the profile. It redraws
 * name, avatar and shop name whenever the presenter's mineDate LiveData changes. It also receives
 * the answer to the call-phone permission request that the presenter starts, and opens the call
 * dialog when that permission is granted.
 */
package com.rk.common.main.mine

import android.Manifest
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.rk.common.R
import com.rk.common.databinding.FragmentMineBinding
import com.rk.common.main.mine.bean.GetMineBean
import com.rk.commonlibrary.base.BaseFragment
import com.rk.commonlibrary.utils.BaseSharedDataUtil

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding, MinePresenter>() {
   /**
    * This is the number shown in the presenter's call dialog and dialed by its call intent.
    */
   val tel:String="010-55500123"

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    override fun setContent(): Int {
          return R.layout.fragment_mine
    }

    override fun initView() {
        // Binding the presenter to the layout lets the layout reach presenter members such as its
        // viewOnclick listener.
        mBindingView.pr = mPresenter
        setImmersionStateMode(activity)
    }

    override fun onResume() {
        super.onResume()
         mPresenter.getMine()
        // Observers are removed before adding one, because onResume runs many times and each run
        // would otherwise stack another observer that redraws the same views.
        mPresenter.mineDate.removeObservers(this)
        mPresenter.mineDate.observe(this, object :Observer<GetMineBean>{
            override fun onChanged(bean: GetMineBean) {
                // The text is the full name and the mobile number, joined by one space.
                requireView().findViewById<TextView>(R.id.userName).setText("${bean.fullName} ${bean.mobile}")
                // The same image is used while loading and when avatar is null, and CircleCrop
                // crops the picture to a circle.
                Glide.with(mContext).load(bean.avatar)
                    .placeholder(R.mipmap.mine_touxiang).fallback(R.mipmap.mine_touxiang).apply( RequestOptions.bitmapTransform(CircleCrop())).into(
                        requireView().findViewById<ImageView>(R.id.userImage))
                // The shop name is read from stored shared data, not from the fetched bean.
                requireView().findViewById<TextView>(R.id.UserShopName).setText(BaseSharedDataUtil.getShopName(mContext))
            }
        })

    }

    /**
     * Showing or hiding the fragment with a transaction does not call onResume, so the profile is
     * fetched again here whenever it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            mPresenter.getMine()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            // Code 1 is the request code the presenter passes when asking for CALL_PHONE.
            1 -> {
                // grantResults can be empty when the request is interrupted, so its size is
                // checked before index 0 is read.
                if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.TelDialog()
                } else {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.CAMERA)
                }
            }
        }

    }
}
