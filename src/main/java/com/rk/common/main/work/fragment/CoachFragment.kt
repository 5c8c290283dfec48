/*
 * Shows a searchable, refreshable list of coaches fed by CoachPresenter. Each onResume wires the
 * search box and the refresh layout to mPresenter.getCoach(), then re-observes
 * mPresenter.coachDate. Each CoachBean that arrives updates the load-more switch, swaps between
 * the list and the empty view, and shows a colored count of entries whose status is 1. Tapping a
 * row opens TeacherDetailsActivity; tapping its phone view asks the presenter for its call dialog
 * once CALL_PHONE is granted. The page size lives in mPresenter.size, which refresh resets and
 * load-more grows.
 */
package com.rk.common.main.work.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.FragmentCoachBinding
import com.rk.common.main.work.activity.TeacherDetailsActivity
import com.rk.common.main.work.adapter.Employ02Adapter
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.CoachPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CoachFragment : BaseFragment<FragmentCoachBinding, CoachPresenter>() {

    companion object {
        fun newInstance(): CoachFragment {
            return CoachFragment()
        }
    }

    /**
     * Holds the mobile number of the last row whose phone view was tapped. It is set before any
     * permission prompt, so it still holds that number when onRequestPermissionsResult opens the
     * dialog.
     */
    var tel: String = ""

    override fun setContent(): Int {
        return R.layout.fragment_coach
    }

    val dateList: ArrayList<OrderTitleBean> = ArrayList()

    override fun initView() {
        // Gives the layout binding the presenter so the layout can refer to it.
        mBindingView.pr = mPresenter
    }

    override fun onResume() {
        super.onResume()
        //进入搜索
        requireView().findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener { v, actionId, event ->
            if (actionId == 0) {
                // With actionId 0 (no IME action), only the key-down event starts a search, so the
                // matching key-up does not search a second time.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(activity)
                    mPresenter.getCoach()
                }
            }
            // Returning false leaves the event unconsumed, so the EditText's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
        //刷新 + 加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh)
            .setOnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh(500)
                // Refresh goes back to a size of 20 before fetching.
                mPresenter.size = 20
                mPresenter.getCoach()
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh)
            .setOnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                // Each load-more asks for 20 more than the last request, e.g. 20, then 40, then
                // 60.
                mPresenter.size = mPresenter.size + 20
                mPresenter.getCoach()
            }

        // The fetch starts before the observer is attached below; that observer receives the
        // result.
        mPresenter.getCoach()
        val mAdapter = Employ02Adapter()
        requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = mAdapter
        // onResume runs every time the fragment comes back into view. Clearing the old observers
        // first leaves one observer, bound to this resume's new adapter.
        mPresenter.coachDate.removeObservers(this)
        mPresenter.coachDate
                .observe(this, { bean: CoachBean ->
                    if (mPresenter.size > bean.page.totalElements) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                    }
                    if (bean.page.totalElements > 0) {
                        var number = 0
                        // Counts the rows with status 1 for the label below; the loop variable
                        // shadows the outer bean.
                        for (bean in bean._embedded.linkedHashMaps) {
                            if (bean.status == 1) {
                                number += 1
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.noLayout).visibility = View.GONE
                        // Replaces the adapter's data with the whole fetched list.
                        mAdapter.setNewInstance(bean._embedded.linkedHashMaps)
                        mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn, com.mimelia.nie.R.id.shoujihao)
                        mAdapter.setOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                com.mimelia.nie.R.id.linearBtn -> {
                                    val intent =
                                        Intent(mContext, TeacherDetailsActivity::class.java)
                                    // position indexes the same list passed to setNewInstance, so
                                    // id and userId belong to the tapped row.
                                    intent.putExtra(
                                        "id",
                                        bean._embedded.linkedHashMaps[position].id
                                    )
                                    intent.putExtra(
                                        "userId",
                                        bean._embedded.linkedHashMaps[position].userId
                                    )
                                    mContext.startActivity(intent)
                                }
                                com.mimelia.nie.R.id.shoujihao -> {
                                    tel = bean._embedded.linkedHashMaps[position].mobile
                                    // Opens the dialog directly when the permission is held;
                                    // otherwise it requests the permission with request code 1,
                                    // which onRequestPermissionsResult checks.
                                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        mPresenter.TelDialog()
                                    } else {
                                        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                                    }
                                }

                            }

                        }

                        // Builds an HTML label with the counted number in red between grey text.
                        val s = "<font color = \"#858990\">当前在职员工</font><font color = \"#FF565E\"> " + number + "</font><font color = \"#858990\">人</font>"
                        requireView().findViewById<TextView>(R.id.tvNun).text = Html.fromHtml(s)
                    } else {
                        // When the result is empty, the label shows 0 in dark grey, the list is
                        // hidden and the empty view is shown.
                        requireView().findViewById<TextView>(R.id.tvNun).text = Html.fromHtml("<font color = \"#858990\">当前在职员工</font><font color = \"#333333\">0</font><font color = \"#858990\">人</font>")
                        requireView().findViewById<RecyclerView>(R.id.rc_vipCardList).visibility =
                            View.GONE
                        requireView().findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                    }
                })
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Only the first result is checked because code 1 requests CALL_PHONE alone; an empty
            // array, as from a cancelled request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.TelDialog()
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.CAMERA)
            }
        }
    }

}
