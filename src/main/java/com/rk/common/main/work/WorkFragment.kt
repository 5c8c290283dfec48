/*
 * Builds a workbench screen of six icon grids, each a four-column RecyclerView fed by its own list
 * of WorkBenchBean icon and label pairs. All of it is rebuilt in onResume: each list is cleared
 * and refilled, a fresh WorkBenchAdapter is attached, and a child-click listener on linear_click
 * passes the tapped entry's name to the presenter's GotoNext. initView only binds the presenter
 * and sets immersive mode, while setContent supplies the layout id. On each resume the title text
 * is set and the im_finish image is hidden.
 */
package com.rk.common.main.work

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.FragmentWorkBinding
import com.rk.common.main.work.adapter.WorkBenchAdapter
import com.rk.common.main.work.bean.WorkBenchBean
import com.rk.commonlibrary.base.BaseFragment

class WorkFragment : BaseFragment<FragmentWorkBinding, WorkPresenter>() {
    companion object {
        /**
         * Returns a bare instance with no arguments bundle, so the fragment reads no arguments.
         */
        fun newInstance(): WorkFragment {
            return WorkFragment()
        }
    }

    /**
     * Backing lists for the six grids. Each is a field so its click listener can index it by
     * position, and each is cleared before it is refilled on every resume.
     */
    var workList01 = ArrayList<WorkBenchBean>()
    var workList02 = ArrayList<WorkBenchBean>()
    var workList03 = ArrayList<WorkBenchBean>()
    var workList04 = ArrayList<WorkBenchBean>()
    var workList05 = ArrayList<WorkBenchBean>()
    var workList06 = ArrayList<WorkBenchBean>()
    override fun initView() {
        mBindingView.pr = mPresenter
        setImmersionStateMode(activity)
    }

    override fun setContent(): Int {
        return R.layout.fragment_work
    }

    override fun onResume() {
        super.onResume()

        // requireView throws if the fragment has no view, so this title setup relies on running
        // while the view exists.
        val titleLayout : View =requireView().findViewById<View>(R.id.titleLayout)
        val finish  =titleLayout.findViewById<ImageView>(R.id.im_finish)
        finish.setVisibility(View.GONE)
        val titleLayout2 : View =requireView().findViewById<View>(R.id.titleLayout)
        val title  =titleLayout2.findViewById<TextView>(R.id.tv_title)
        title.text ="工作台"

        // Clearing first keeps repeated resumes from piling up entries: without it, a second
        // resume would leave workList01 with six items, each label twice.
        workList01.clear()
        workList01.add(WorkBenchBean(R.mipmap.icon_cdyd,"场地预订"))
        workList01.add(WorkBenchBean(R.mipmap.icon_jddt,"接单大厅"))
        workList01.add(WorkBenchBean(R.mipmap.icon_yzhx,"验证核销"))
        val workAdapter01 = WorkBenchAdapter()
        val rc_jichuList  =requireView().findViewById<RecyclerView>(R.id.rc_jichuList)
        // Four columns per row, so this grid's three entries fill one row with one empty slot.
        rc_jichuList.layoutManager = GridLayoutManager(activity,4)
        rc_jichuList.adapter =workAdapter01
        workAdapter01.setNewInstance(workList01)
        // Registers linear_click so the child-click listener fires for taps on it; the id check
        // below keeps other child views from navigating.
        workAdapter01.addChildClickViewIds(R.id.linear_click)
        workAdapter01.setOnItemChildClickListener { adapter, view, position ->

                if (view.id == R.id.linear_click) {
                    // Position indexes workList01, the same list given to setNewInstance, so the
                    // tapped cell's name is sent. The presenter gets only the text, so entries
                    // that appear in several grids reach GotoNext identically.
                    mPresenter.GotoNext(workList01[position].name)


                }

        }

        workList02.clear()
        workList02.add(WorkBenchBean(R.mipmap.icon_cdyd,"场地预订"))
        workList02.add(WorkBenchBean(R.mipmap.icon_gcyd,"固场预定"))
        workList02.add(WorkBenchBean(R.mipmap.icon_cddd,"场地订单"))
        workList02.add(WorkBenchBean(R.mipmap.icon_jddt,"接单大厅"))
        workList02.add(WorkBenchBean(R.mipmap.icon_cdyyjl,"场地预约记录"))
        workList02.add(WorkBenchBean(R.mipmap.icon_gcyyjl,"固场预约记录"))
        workList02.add(WorkBenchBean(R.mipmap.icon_cdsyjl,"场地使用记录"))
        val workAdapter02 = WorkBenchAdapter()
        val rc_changdiList  =requireView().findViewById<RecyclerView>(R.id.rc_changdiList)
        // Seven entries at four columns lay out as a row of four and a row of three.
        rc_changdiList.layoutManager = GridLayoutManager(activity,4)
        rc_changdiList.adapter =workAdapter02
        workAdapter02.setNewInstance(workList02)
        workAdapter02.addChildClickViewIds(R.id.linear_click)
        workAdapter02.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.linear_click) {
                mPresenter.GotoNext(workList02[position].name)


            }

        }

        workList03.clear()
        workList03.add(WorkBenchBean(R.mipmap.icon_mpsm,"门票售卖"))
        workList03.add(WorkBenchBean(R.mipmap.icon_spjl,"售票记录"))
        workList03.add(WorkBenchBean(R.mipmap.icon_yzhx,"验证核销"))
        workList03.add(WorkBenchBean(R.mipmap.icon_mpdd,"门票订单"))
        val workAdapter03 = WorkBenchAdapter()
        val rc_menpiaoList  =requireView().findViewById<RecyclerView>(R.id.rc_menpiaoList)
        rc_menpiaoList.layoutManager = GridLayoutManager(activity,4)
        rc_menpiaoList.adapter =workAdapter03
        workAdapter03.setNewInstance(workList03)
        workAdapter03.addChildClickViewIds(R.id.linear_click)
        workAdapter03.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.linear_click) {
                mPresenter.GotoNext(workList03[position].name)


            }

        }

        workList04.clear()
        workList04.add(WorkBenchBean(R.mipmap.icon_hygl,"会员管理"))
        workList04.add(WorkBenchBean(R.mipmap.icon_xjhy,"新建会员"))
        workList04.add(WorkBenchBean(R.mipmap.icon_kzgl,"卡种管理"))
        workList04.add(WorkBenchBean(R.mipmap.icon_hykgl,"会员卡管理"))
        workList04.add(WorkBenchBean(R.mipmap.icon_kkdd,"开卡记录"))
        workList04.add(WorkBenchBean(R.mipmap.icon_czdd,"充值记录"))
        val workAdapter04 = WorkBenchAdapter()
        val rc_vipList  =requireView().findViewById<RecyclerView>(R.id.rc_vipList)
        // Six entries give a full row of four and a row of two.
        rc_vipList.layoutManager = GridLayoutManager(activity,4)
        rc_vipList.adapter =workAdapter04
        workAdapter04.setNewInstance(workList04)
        workAdapter04.addChildClickViewIds(R.id.linear_click)
        workAdapter04.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.linear_click) {
                mPresenter.GotoNext(workList04[position].name)
            }

        }

        workList05.clear()
        workList05.add(WorkBenchBean(R.mipmap.icon_cwjs,"结算管理"))
        workList05.add(WorkBenchBean(R.mipmap.icon_tyxf,"通用消费"))
        workList05.add(WorkBenchBean(R.mipmap.icon_tyxfjl,"通用消费记录"))
        val workAdapter05 = WorkBenchAdapter()
        val rc_caiwuList  =requireView().findViewById<RecyclerView>(R.id.rc_caiwuList)
        rc_caiwuList.layoutManager = GridLayoutManager(activity,4)
        rc_caiwuList.adapter =workAdapter05
        workAdapter05.setNewInstance(workList05)
        workAdapter05.addChildClickViewIds(R.id.linear_click)
        workAdapter05.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.linear_click) {
                mPresenter.GotoNext(workList05[position].name)


            }

        }

        workList06.clear()
        workList06.add(WorkBenchBean(R.mipmap.icon_yggl,"员工管理"))
        val workAdapter06 = WorkBenchAdapter()
        val rc_yuangongList  =requireView().findViewById<RecyclerView>(R.id.rc_yuangongList)
        // A single entry still gets its own four-column grid and occupies one cell of one row.
        rc_yuangongList.layoutManager = GridLayoutManager(activity,4)
        rc_yuangongList.adapter =workAdapter06
        workAdapter06.setNewInstance(workList06)
        workAdapter06.addChildClickViewIds(R.id.linear_click)
        workAdapter06.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.linear_click) {
                // Same name-based dispatch as the other grids. Every grid builds a new adapter on
                // each resume, replacing the one attached before.
                mPresenter.GotoNext(workList06[position].name)


            }

        }
    }

}
