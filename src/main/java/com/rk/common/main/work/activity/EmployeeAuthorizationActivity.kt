/*
 * Shows one employee's profile and a two-level tree of authority items with check boxes,
 * pre-checking the items whose ids appear in the presenter's newlist. The activity asks the
 * presenter for details, then observes two streams: newDate fills the avatar, account, name and
 * mobile views, and listDate fills the RecyclerView adapter and shows or hides the linearShow
 * block. Taps change the tree items in place, and the same list is handed back to the adapter to
 * redraw. newlist is read only when listDate emits, so it must already hold the chosen ids by
 * then.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityEmployeeauthorBinding
import com.rk.common.main.work.adapter.EmployeeAuthorizationAdapter
import com.rk.common.main.work.bean.AuthorityTreesBean
import com.rk.common.main.work.presenter.EmployeeAuthorizationPresenter
import com.rk.commonlibrary.base.BaseActivity

class EmployeeAuthorizationActivity:BaseActivity<EmployeeAuthorizationPresenter,ActivityEmployeeauthorBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employeeauthor)
        // The base title bar is hidden because the layout's own titleLayout supplies the title
        // text and the back button.
        hideTitleBar()
    }
    override fun initView() {
        // Puts the presenter into the layout's pr variable so binding expressions in the XML can
        // reach it.
        mBindingView!!.pr = mPresenter
        val titleTv = findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
        titleTv.text = "系统授权"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The observers are registered after this request is made. A LiveData passes its latest
        // value to an observer once that observer becomes active, so a reply that arrives early is
        // still shown.
        mPresenter.GetDetails()
        mPresenter.newDate .observe(this, Observer {
            // The avatar is center-cropped and then given rounded corners with a 4 pixel radius.
            Glide.with(mContext).load(it.avatar).apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(4)
                )
            ).into(findViewById<ImageView>(R.id.imagelogo))
            val findViewById1 = findViewById<TextView>(R.id.zhanghao)
            findViewById1.text = "账号："+it.userName
            val findViewById2 = findViewById<TextView>(R.id.xingming)
            findViewById2.text = "姓名：" +it.fullName
            val findViewById3 = findViewById<TextView>(R.id.shoujihao)
            findViewById3.text = it.mobile.toString()
        })


        // One adapter is created here and reused for every listDate emission.
        val bean1 =EmployeeAuthorizationAdapter()
        findViewById<RecyclerView>(R.id.rcshouquanlist).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcshouquanlist).adapter = bean1

            mPresenter!!.listDate.observe(this,Observer<ArrayList<AuthorityTreesBean>>(){
                HFQLogUtils.e("*********" + mPresenter.newlist.toString())
                // An empty list hides linearShow, and a non-empty list shows it.
                var boolean= it.size>0
                if(boolean==true){
                    val linearShow = findViewById<LinearLayout>(R.id.linearShow)
                    linearShow.visibility = View.VISIBLE
                    val listlist = mPresenter.newlist
                    if (listlist.size > 0) {
                        // For each id in newlist, every top-level item and each of its children is
                        // compared with it, and any match is marked checked. For example, newlist
                        // [3, 7] with item 3 holding child 7 checks both. This pass only sets
                        // flags to true and never clears one.
                        for (j in listlist.indices) {
                            for (i in 0 until it.size) {
                                //父id
                                val parentIdvalue = it.get(i).id
                                val rolesValue = listlist.get(j)
                                // Null entries in newlist never match anything.
                                if (rolesValue != null && parentIdvalue == rolesValue) {
                                    HFQLogUtils.e("选中的----" + (it.get(i)).id.toString())
                                    it.get(i).checked = true
                                }
                                //遍历子类
                                HFQLogUtils.e("选中的----" + (it.get(i)).children)
                                if (it.get(i).children != null) {
                                    for (h in 0 until it.get(i).children!!.size) {
                                        val rolesValue1 = listlist.get(j)
                                        val childrenvalue = it.get(i).children!!.get(h).id
                                        if (rolesValue1 != null && rolesValue1 == childrenvalue) {
                                            it.get(i).children!!.get(h).checked = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    bean1.setNewInstance(it)
                    // The click ids and listener are set again on each emission. The listener
                    // captures this emission's list, so taps act on the most recent data.
                    bean1.addChildClickViewIds(R.id.title,R.id.image_check)
                    bean1.setOnItemChildClickListener(object : OnItemChildClickListener{
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when(view.id){
                                R.id.image_check ->{
                                    // Tapping the check box flips the parent, and the parent's new
                                    // state is copied to all of its children. A null children list
                                    // counts as empty.
                                    if(it[position].checked){
                                        it[position].checked = false
                                        for (childlist in it[position].children.orEmpty()){
                                            childlist.checked = false
                                        }
                                    }else{
                                        it[position].checked = true
                                        for (childlist in it[position].children.orEmpty()){
                                            childlist.checked = true
                                        }
                                    }
                                    // The same list object is passed back and a full
                                    // notifyDataSetChanged redraws every row, including the
                                    // changed children.
                                    bean1.setNewInstance(it)
                                    bean1.notifyDataSetChanged()
                                }
                                R.id.title ->{
                                    // Tapping the title only flips the item's type flag and
                                    // redraws. It does not touch the checked states.
                                    if(it[position].type){
                                        it[position].type = false
                                    }else{
                                        it[position].type = true
                                    }
                                    bean1.setNewInstance(it)
                                    bean1.notifyDataSetChanged()
                                }
                            }
                        }
                    })
                }else if(boolean==false){
                    val linearShow = findViewById<LinearLayout>(R.id.linearShow)
                    linearShow.visibility = View.GONE
                }
            })

    }

    /**
     * Applies the immersive status-bar mode again each time the activity comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        //修改状态栏
        BaseActivity.setImmersionStateMode(this@EmployeeAuthorizationActivity)
    }
}
