/*
 * Shows a refreshable list of staff entries, taps into a staff member's detail screen, and starts
 * a phone-call flow. Each onResume wires the search box and pull-to-refresh or load-more, then
 * fetches, and the observer on the presenter's coachDate LiveData redraws the list and the in-post
 * count. The presenter's size field is the shared paging state. Refresh resets it to 20, load-more
 * raises it by 20, and each change is followed by getCoach. A tap on the phone field goes through
 * the CALL_PHONE check, and request code 1 links requestPermissions to onRequestPermissionsResult.
 */
package com.rk.common.main.work.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.common.R
import com.rk.common.databinding.FragmentHeadmasterBinding
import com.rk.common.main.work.activity.CoachDetailsActivity
import com.rk.common.main.work.adapter.Employ02Adapter
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.HeadmasterPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_headmaster.*

class HeadmasterFragment : BaseFragment<FragmentHeadmasterBinding, HeadmasterPresenter>() {
    val dateList = ArrayList<OrderTitleBean>()
    // Holds the mobile number of the row whose phone field was tapped last; it is set before the
    // permission check or dialog, so it is ready on either path.
    var tel = ""
    override fun setContent(): Int {
        return R.layout.fragment_headmaster
    }

    // Binds the presenter into the layout so the XML can reach it as pr.
    override fun initView() {
        (mBindingView as FragmentHeadmasterBinding).pr = mPresenter
    }

    companion object {
        fun newInstance(): HeadmasterFragment {
            return HeadmasterFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        //点击键盘查询
        ed_gjz.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Reacts only to action id 0 together with a key-down event, so the key-up of the
                // same press does not start a second search.
                if (actionId === 0 && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(activity)
                    mPresenter.getCoach()
                }
                // Returning false leaves the event unconsumed, so the view's default handling
                // still runs.
                return false
            }
        })

        total_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Ends the spinner after 500 ms whether or not the request has returned.
                refreshlayout.finishRefresh(500)
                // A refresh starts over from a single 20-item page.
                mPresenter.size = 20
                mPresenter.getCoach()
            }
        })
        total_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refreshlayout.finishLoadMore(500)
                // Paging works by asking for a larger first page rather than the next page: 20,
                // then 40, then 60, each fetch returning the whole list so far.
                mPresenter.size = mPresenter.size + 20
                mPresenter.getCoach()
            }
        })
        // Fetches on every resume, so returning from the detail screen shows fresh data.
        mPresenter.getCoach()
        // A new adapter is made on each resume and set on the list; the observer below captures
        // this instance.
        val mAdapter = Employ02Adapter()
        rc_vipCardList.layoutManager = LinearLayoutManager(activity)
        rc_vipCardList.adapter = mAdapter
        // Clears observers left by an earlier resume; without this, each resume would add one more
        // observer, and every result would be handled several times.
        mPresenter.coachDate.removeObservers(this)
        mPresenter.coachDate.observe(this, object : Observer<CoachBean> {
            override fun onChanged(bean: CoachBean) {
                // Load-more turns off once the requested size exceeds the total; with size 40 and
                // 35 in total it stops, while with size 20 and 20 in total it stays on.
                if (mPresenter.size > bean.page.totalElements) {
                    total_refresh.setEnableLoadMore(false)
                } else {
                    total_refresh.setEnableLoadMore(true)
                }
                if (bean.page.totalElements > 0) {
                    // Counts only the loaded rows whose status is 1, so with 40 requested out of
                    // 60, rows past the first 40 are not counted.
                    var zaiNum = 0
                    for (bean in bean._embedded.linkedHashMaps) {
                        if (bean.status == 1) {
                            zaiNum++
                        }
                    }
                    rc_vipCardList.visibility = View.VISIBLE
                    noLayout.visibility = View.GONE
                    mAdapter.setNewInstance(bean._embedded.linkedHashMaps)
                    // Registers the two tappable child views of each row; the click listener set
                    // after it replaces the one from the previous result.
                    mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn, com.mimelia.nie.R.id.shoujihao)
                    mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when (view.id) {
                                com.mimelia.nie.R.id.linearBtn -> {
                                    val intent =
                                        Intent(mContext, CoachDetailsActivity::class.java)
                                    // Reads the row from this result's list, which is the same
                                    // list just handed to the adapter, so positions match.
                                    intent.putExtra(
                                        "id",
                                        bean._embedded.linkedHashMaps.get(position).id
                                    )
                                    intent.putExtra(
                                        "userId",
                                        bean._embedded.linkedHashMaps.get(position).userId
                                    )
                                    intent.putExtra(
                                        "indexshow",
                                        bean._embedded.linkedHashMaps.get(position).is_index_show
                                    )

                                    mContext!!.startActivity(intent)
                                }
                                com.mimelia.nie.R.id.shoujihao -> {
                                    tel =
                                        bean._embedded.linkedHashMaps.get(position).mobile
                                    // Uses the call dialog directly when CALL_PHONE is already
                                    // granted; otherwise asks for it with request code 1, and the
                                    // result arrives in onRequestPermissionsResult.
                                    if (ContextCompat.checkSelfPermission(
                                            mContext,
                                            Manifest.permission.CALL_PHONE
                                        ) === PackageManager.PERMISSION_GRANTED
                                    ) {
                                        mPresenter.TelDialog()
                                    } else {
                                        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                                    }
                                }
                            }
                        }
                    })
                    // The count is written in HTML font tags so that Html.fromHtml can give the
                    // number its own color, apart from the label around it.
                    val string =
                        "<font color = \"#858990\">当前在职员工</font><font color = \"#FF565E\"> " + zaiNum + "</font><font color = \"#858990\">人</font>"
                    tvNun.setText(Html.fromHtml(string))
                } else {
                    // With no entries, it shows a count of 0 in a neutral color and swaps the list
                    // for the empty layout.
                    tvNun.setText(Html.fromHtml("<font color = \"#858990\">当前在职员工</font><font color = \"#333333\">0</font><font color = \"#858990\">人</font>"))
                    rc_vipCardList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1, the call permission asked for from the phone-field tap, is handled.
        when (requestCode) {
            1 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.size != 0 && grantResults[0] === PackageManager.PERMISSION_GRANTED
                ) {
                    // On a grant, it opens the same call dialog as the path where the permission
                    // was already held.
                    mPresenter.TelDialog()
                } else {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }
}
