/*
 * Shows a searchable, pageable staff list and lets the user open a staff member's details or start
 * a phone call. Every input path ends in mPresenter.GetYuanGong(): the keyboard search,
 * pull-to-refresh, load-more and each onResume. Results come back through the presenter's
 * EmployDate LiveData, whose observer updates the list, the empty view and the headcount text. The
 * call path shares tel with the presenter's TelDialog and needs CALL_PHONE before the dialog
 * opens.
 */
package com.rk.common.main.work.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.FragmentStaffBinding
import com.rk.common.main.work.activity.EmployeeDetailsActivity
import com.rk.common.main.work.adapter.EmployAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.StaffPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StaffFragment: BaseFragment<FragmentStaffBinding, StaffPresenter>() {
    companion object {
        fun newInstance(): StaffFragment {
            return StaffFragment()
        }
    }

    override fun setContent(): Int = R.layout.fragment_staff

    override fun initView() {
        // Gives the layout's data binding access to the presenter so bound views can call it.
        mBindingView.pr=mPresenter

    }

    /**
     * Holds the mobile number of the last tapped row so it is ready when TelDialog runs, whether
     * at once or after the permission result.
     */
    var tel = ""
    val dateList=ArrayList<OrderTitleBean>()
    override fun onResume() {
        super.onResume()
        requireView().findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView, actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // IME_NULL with ACTION_DOWN matches a physical Enter key press, so the key-up
                // event of the same press does not trigger a second search.
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(activity as Activity?)
                    mPresenter.GetYuanGong()
                }
                // Returning false leaves the editor's default handling in place after the search
                // starts.
                return false
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh)//刷新
            .setOnRefreshListener(OnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh(500)
                // A refresh sets the requested count back to the first page of 20 before fetching
                // again.
                mPresenter.size = 20
                mPresenter.GetYuanGong()
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh)
            .setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                // Load-more grows the requested count instead of asking for a separate page; after
                // two load-mores size is 60.
                mPresenter.size += 20
                mPresenter.GetYuanGong()
            })
        val mAdapter = EmployAdapter()
        // Because this runs in onResume, the list is fetched again every time the fragment comes
        // back to the front.
        mPresenter.GetYuanGong()
        requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager=LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).adapter=mAdapter
        //员工

        mPresenter.EmployDate.removeObservers(this)
        // The observers registered for this owner are removed first because onResume runs many
        // times; otherwise each resume would add another observer and a new adapter.
        mPresenter.EmployDate.observe(this){
            // With size 60 and totalElements 55, 60 > 55 turns load-more off; with exactly 60
            // elements it stays on, so one more load-more is allowed.
            if(mPresenter.size>it.page.totalElements){
                requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
            }
            else{requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)}
            if(it.page.totalElements>0){
                requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).visibility=View.VISIBLE
                requireView().findViewById<View>(R.id.noLayout).visibility=View.GONE
                // Each emission replaces the adapter's entire list, which matches the growing size
                // requests.
                mAdapter.setNewInstance(it._embedded.sysUserVoes)
                mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn,com.mimelia.nie.R.id.shoujihao)
                // The listener reads from `it`, the result that installed it, so position indexes
                // the same list the adapter shows.
                mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                    ) {
                        when (view.getId()) {
                            com.mimelia.nie.R.id.linearBtn -> {
                                val intent =
                                    Intent(mContext, EmployeeDetailsActivity::class.java)
                                // The detail screen receives the staff member's id under the "id"
                                // extra.
                                intent.putExtra("id", it._embedded.sysUserVoes.get(position).id)
                                mContext.startActivity(intent)

                            }
                            com.mimelia.nie.R.id.shoujihao -> {
                                tel=it._embedded.sysUserVoes.get(position).mobile
                                // TelDialog opens only once CALL_PHONE is granted; otherwise the
                                // request below is made and onRequestPermissionsResult continues
                                // the flow.
                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    mPresenter.TelDialog()
                                } else {
                                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                                }
                            }
                        }

                    }
                })
                // The headcount is read from the first row's jobSum, which this branch reaches
                // only when totalElements is above zero.
                val s = "<font color = \"#858990\">当前在职员工</font><font color = \"#FF565E\"> "+it._embedded.sysUserVoes.get(0).jobSum+"</font><font color = \"#858990\">人</font>"
                requireView().findViewById<TextView>(R.id.tvNun).text=Html.fromHtml(s)//设置部分字体颜色
            }
            else{
                requireView().findViewById<TextView>(R.id.tvNun).text=Html.fromHtml("<font color = \"#858990\">当前在职员工</font><font color = \"#333333\">"+0+"</font><font color = \"#858990\">人</font>")//设置部分字体颜色
                requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).visibility=View.GONE
                requireView().findViewById<View>(R.id.noLayout).visibility=View.VISIBLE
            }
        }

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 1 matches the CALL_PHONE request above. An empty grantResults, which
            // happens when the request is interrupted, is treated as not granted.
            1 -> if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.TelDialog()
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this.activity!!,
                    Manifest.permission.CAMERA
                )
            }
            else -> {
            }
        }
    }

}
