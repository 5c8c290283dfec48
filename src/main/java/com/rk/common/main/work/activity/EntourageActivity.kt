/*
 * Lists the companions stored for the current record and lets the user edit or delete each one
 * through presenter dialogs. Every onResume asks the presenter to reload and re-subscribes to its
 * OrderPlayerDate LiveData. Each emission rewrites the count label, switches between the list and
 * the empty layout, and builds a fresh adapter. Row clicks only forward the chosen entry's fields
 * to the presenter.
 */
package com.rk.common.main.work.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityEntourageBinding
import com.rk.common.main.work.adapter.OrderPlayerAdapter
import com.rk.common.main.work.presenter.EntouragePresenter
import com.rk.commonlibrary.base.BaseActivity

class EntourageActivity : BaseActivity<EntouragePresenter, ActivityEntourageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entourage)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr =mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="随行人员"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        //获取随行列表
        mPresenter.GoSxList();

        // Removing earlier observers first stops each resume from stacking another observer that
        // would rebuild the list again on every emission.
        mPresenter.OrderPlayerDate.removeObservers(this)
        // The count label uses the intent extra max, which is 0 when absent. For example,
        // totalElements 2 with max 5 gives 已添加2/5人.
        mPresenter.OrderPlayerDate.observe(this, Observer { bean->
            findViewById<TextView>(R.id.tv_num).setText("已添加"+bean.page.totalElements+"/"+intent.getIntExtra("max",0)+"人")
            // Visibility follows the reported totalElements; the size of the embedded list itself
            // is never checked.
            var flag = bean.page.totalElements>0
            if(flag){
                findViewById<View>(R.id.rc_suixingList)!!.visibility = View.VISIBLE
                findViewById<View>(R.id.noLayout)!!.visibility = View.GONE
                // A new adapter is made per emission, so the click handler below always reads rows
                // from this emission's bean.
                val adapter = OrderPlayerAdapter()
                findViewById<RecyclerView>(R.id.rc_suixingList)!!.layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rc_suixingList)!!.setAdapter(adapter)

                adapter.setNewInstance(bean._embedded.orderPlayers)
                adapter.addChildClickViewIds(R.id.tv_shanchu, R.id.tv_bianji)
                adapter.setOnItemChildClickListener(object :
                    com.chad.library.adapter.base.listener.OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int) {
                        when (view.id) {
                            R.id.tv_bianji -> {
                                // Edit looks up the clicked position in the same list given to the
                                // adapter. It passes the papers number as text, then the name,
                                // mobile, a dialog title and the id.
                                mPresenter.GoAddDialog(bean._embedded.orderPlayers.get(position).papersNumber.toString(),bean._embedded.orderPlayers.get(position).name,bean._embedded.orderPlayers.get(position).mobile,
                                    "编辑随行人员信息",bean._embedded.orderPlayers.get(position).id)
                            }
                            R.id.tv_shanchu ->  {
                                // Delete hands only the row's id and name to the presenter.
                                mPresenter.delDialog(bean._embedded.orderPlayers.get(position).id,bean._embedded.orderPlayers.get(position).name)

                            }
                        }
                    }
                })

            }else if (!flag){
                // A count of zero hides the list and shows the empty-state layout instead.
                findViewById<View>(R.id.rc_suixingList)!!.visibility = View.GONE
                findViewById<View>(R.id.noLayout)!!.visibility = View.VISIBLE

            }
        });

    }

}
