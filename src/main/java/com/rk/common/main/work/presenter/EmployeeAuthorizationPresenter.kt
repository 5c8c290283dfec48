/*
 * Loads one employee's details, the authority ids already granted to them and the full authority
 * tree, then sends the checked tree nodes back as that employee's new authority ids. The three
 * loads run in a chain: GetDetails posts to newDate and calls GetAuthority, which fills newlist
 * and then calls GetAuthorityTrees, which posts to listDate. Because of this order, newlist is
 * already filled whenever listDate changes. Each request is tagged with the presenter and sends
 * the stored token in the Authorization header, and the click listener sends the screen's two
 * buttons to submit or close.
 */
package com.rk.common.main.work.presenter

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.MyApplication
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.EmployeeAuthorizationActivity
import com.rk.common.main.work.bean.AuthorityTreesBean
import com.rk.common.main.work.bean.EmployeeDetailsBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class EmployeeAuthorizationPresenter : BasePresenter<EmployeeAuthorizationActivity>() {

    var newDate: MutableLiveData<EmployeeDetailsBean> = MutableLiveData()//详情
    var listDate: MutableLiveData<ArrayList<AuthorityTreesBean>> = MutableLiveData()
    /**
     * Holds the employee's granted authority ids. It is cleared and refilled on each GetAuthority
     * success, before the tree request starts.
     */
    var newlist: ArrayList<Long> = ArrayList()

    fun GetDetails() {
        // Reads the employee id from the "id" intent extra.
        OkGo.get<String>(Urls.SYSUSERS + "/" + mView.intent.getStringExtra("id"))
            .tag(this)
            .headers(
                "Authorization",
                BaseSharedDataUtil.getToken(mContext)
            )
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("${response.body()}")
                    var bean: EmployeeDetailsBean = Gson().fromJson(
                        response.body(),
                        EmployeeDetailsBean::class.java
                    )
                    newDate.value = bean
                    // The next request uses the id from the parsed details, not the intent extra.
                    GetAuthority(bean.id)
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)

                }

            })
    }

    /**
     * 获取权限列表
     */
    fun GetAuthorityTrees() {
        OkGo.get<String>(Urls.AUTHORITYTREES)
            .tag(this)
            .headers(
                "Authorization",
                BaseSharedDataUtil.getToken(mContext)
            )
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    var jsond = JsonParser()
                    HFQLogUtils.e("${response.body()}")
                    // Expects the body to be a top-level JSON array, because asJsonArray throws
                    // IllegalStateException for any other JSON type.
                    var jsonarr = jsond.parse(response.body()).asJsonArray
                    var list = ArrayList<AuthorityTreesBean>()
                    list.clear()
                    val gson = Gson()
                    for (i in 0 until jsonarr.size()) {
                        list.add(
                            gson.fromJson(
                                jsonarr.get(i),
                                AuthorityTreesBean::class.java
                            )
                        )
                    }
                    // Each call replaces listDate with a newly built list rather than adding to
                    // the old one.
                    listDate.value = list
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)

                }

            })
    }

    /**
     * 获取员工权限
     */
    fun GetAuthority(id: String) {
        OkGo.get<String>(Urls.SYSUSERS + "/" + id + "/authorityIds")
            .tag(this)
            .headers(
                "Authorization",
                BaseSharedDataUtil.getToken(mContext)
            )
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("${response.body()}")
                    newlist.clear()
                    // Parses the id array by hand instead of with Gson. For example, ["12", "7"]
                    // becomes "12","7" once the brackets and spaces are stripped. Splitting on
                    // commas then yields two quoted tokens, which give 12 and 7 after the quotes
                    // are removed.
                    var list = "${response.body()}"
                        .replace("]", "")
                        .replace("[", "")
                        .replace(" ", "")
                        .split(",")
                    // This check is always true, because split returns at least one element.
                    if (list.size > 0) {
                        for (str: String in list) {
                            val idText = str.replace("\"", "")
                                .replace("\"", "")
                            // an empty array yields a single empty element
                            if (idText.isEmpty()) {
                                continue
                            }
                            // A token that is not numeric makes toLong throw
                            // NumberFormatException.
                            newlist.add(idText.toLong())
                        }

                    }
                    // The tree is requested only after the ids are parsed, so code that observes
                    // listDate can read newlist.
                    GetAuthorityTrees()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)

                }

            })

    }

    /**
     * 修改员工权限
     */
    fun GoSumbit() {
        // Collects the ids of checked top-level nodes and their direct children. Deeper levels of
        // the tree are not walked.
        var list = ArrayList<Long>()
        list.clear()
        // Does nothing if the tree has not loaded yet, since listDate starts empty.
        var newlistDate = listDate.value ?: return
        for (item in 0 until newlistDate.size) {
            if (newlistDate?.get(item)!!.checked) {
                list.add(newlistDate?.get(item)!!.id)
            }
            // Each node counts by its own checked flag, so a checked child is sent even when its
            // parent is unchecked.
            if (newlistDate?.get(item)?.children != null) {
                for (cchild in newlistDate.get(item)?.children!!) {
                    if (cchild.checked) {
                        list.add(cchild.id)
                    }
                }

            }
        }
        HFQLogUtils.e("list------" + list.toString())
        // The body is the list's toString, for example [3, 5], which is a valid JSON array of
        // numbers. The target user comes from the intent extra, not from newDate.
        OkGo.put<String>(Urls.SYSUSERS + "/" + mView.intent.getStringExtra("id") + "/authorityIds")
            .tag(this)
            .upJson(list.toString())
            .headers(
                "Authorization",
                BaseSharedDataUtil.getToken(mContext)
            )
            .execute(object : StringCallback<String?>(mView, true) {
                // The screen closes only after the server accepts the update. On failure, control
                // is left to the base callback.
                override fun onSuccess(response: Response<String?>) {
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "授权成功", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)

                }

            })

    }

    // Disables the clicked view for 500 ms to prevent repeated clicks
    val viewonclick = View.OnClickListener { v ->
        v.isClickable = false;
        // The block waits 500 ms and then makes the view clickable again. The click itself is
        // still handled straight away below.
        CodeUtils.launch({
            delay(500L)
            v.isClickable = true;
        }, {

        })
        when (v.id) {
            // The cancel button closes the screen without sending anything.
            R.id.quxiaoshouquan -> mView.finish()
            R.id.shouquan -> GoSumbit()

        }

    }


}
