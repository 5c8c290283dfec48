/*
 * Drives the add-member form of AddNewMemberActivity: one shared click listener sends taps on the
 * form's views to pickers, bottom-sheet dialogs, the avatar flow and the final submit. Each picker
 * dialog writes the chosen label back into the form and keeps a code in a field of this presenter,
 * such as the education, information-source and ID-type indexes, the gender or the store id. The
 * avatar URL is only set from UploadImage's server response. On submit the listener checks the
 * required fields in a fixed order, and GoSumBit then copies the fields and current form text into
 * an Intent for GoCardActivity. The store list is fetched over the network first, so ToDialog only
 * opens from GoSelect's response.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.main.work.activity.AddNewMemberActivity
import com.rk.common.main.work.activity.GoCardActivity
import com.rk.common.main.work.activity.SelectFollowUpListdActivity
import com.rk.common.main.work.adapter.DialogSelectAdapter
import com.rk.common.main.work.adapter.StoreAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.bean.VenenListBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.DES
import com.rk.common.utils.NpFileUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

class AddNewMemberPresenter : BasePresenter<AddNewMemberActivity>() {

    /**
     * Stays empty until an UploadImage call succeeds, and the submit check refuses to go on while
     * it is empty, so a member cannot be submitted without an uploaded avatar.
     */
    var avatar: String = "" //头像
    /**
     * Set only when a row is tapped in the store dialog; submit does not check it, so an empty
     * string is passed on when no store was picked.
     */
    var shopId: String = ""   //门店ID
    /**
     * "1" matches the imageMan choice and "2" the Image_Nv choice; it defaults to "1", matching
     * the man option if the user never taps either.
     */
    var gender: String = "1"  //性别
    /**
     * Sent as the "genjin" extra on submit; nothing in this class assigns it, so it holds whatever
     * was set from outside, or the empty default.
     */
    var GenjinId: String? = ""
    /**
     * One-based index into the information-source list, set by XXLYdialog; null until a pick is
     * made.
     */
    var xinxnewilaiyuan: Int? = null
    /**
     * Zero-based index into the ID-type list, set by ZJLXdialog, unlike the two one-based index
     * fields beside it.
     */
    var zhengjainleixing: Int? = null
    /**
     * One-based: XLdialog stores position + 1, so picking 本科 at list position 5 stores 6.
     */
    var xuelixiabiao: Int? = null //学历下标


    /**
     * The same listener is shared by every tappable view on the form and branches on the view id.
     */
    val viewOnclick: View.OnClickListener = View.OnClickListener {
        // Blocks a second tap on the same view: it is disabled here and the launched block
        // re-enables it after 500 ms, so a fast double tap cannot open two dialogs or start two
        // activities.
        it.isClickable = false
        CodeUtils.launch(block = {
            delay(500)
            it.isClickable = true
        }, catchBlock = {

        })
        when (it.id) {
            R.id.genjinrenyuan -> {
                // The "type" extra set to "1" and request code 666 are what the follow-up picker
                // receives; its result comes back through the activity's onActivityResult under
                // that code.
                val intent = Intent(mView, SelectFollowUpListdActivity::class.java)
                intent.putExtra("type", "1")
                mView.startActivityForResult(intent, 666)
            }
            R.id.shengri -> {
                PickCityUtil.showTimePickView02(mView, object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(city: String?) {
                        // city is asserted non-null. When CodeUtils.getTime returns true for the
                        // picked date against CodeUtils.DQDate(), the pick is rejected with a
                        // toast and neither the birthday nor the age field changes.
                        if (CodeUtils.getTime(city!!, CodeUtils.DQDate())) {
                            ToastUilts.showToastString02(mContext, "会员生日选择错误！")
                        } else {
                            mView.findViewById<TextView>(R.id.shengri).text = city
                            mView.findViewById<TextView>(R.id.shengri).setTextColor(Color.parseColor("#333333"))

                            // Both strings must be year-month-day split by "-"; toInt throws
                            // NumberFormatException on any other shape.
                            val birthday = city.split("-")
                            val dQDate = CodeUtils.DQDate().split("-")
                            // Age is the difference of the year parts, less one when the
                            // birthday's month and day have not yet come this year.
                            val beforeBirthday = dQDate[1].toInt() < birthday[1].toInt() ||
                                (dQDate[1].toInt() == birthday[1].toInt() && dQDate[2].toInt() < birthday[2].toInt())
                            // Worked case: a birthday in month 5, day 20 checked on month 3, day
                            // 10 makes beforeBirthday true, so a year difference of 30 gives an
                            // age of 29.
                            val age = dQDate[0].toInt() - birthday[0].toInt() - (if (beforeBirthday) 1 else 0)
                            mView.findViewById<TextView>(R.id.nianling).text = age.toString() + ""
                        }
                    }
                })
            }
            R.id.minzhuselect -> {
                MZdialog()
            }
            R.id.studyli -> {
                XLdialog()
            }

            R.id.zhengjianleixing -> {
                ZJLXdialog()
            }
            R.id.xinxilaiyuan -> {
                XXLYdialog()
            }
            R.id.imageMan -> {
                // Besides storing the code, the two Glide loads swap the selected and unselected
                // icons so only one of the pair looks chosen.
                gender = "1"
                Glide.with(mView).load(R.mipmap.select_lan).into(mView.findViewById<ImageView>(R.id.imageMan))
                Glide.with(mView).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.Image_Nv))
            }
            R.id.Image_Nv -> {
                gender = "2"
                Glide.with(mView).load(R.mipmap.select_lan).into(mView.findViewById<ImageView>(R.id.Image_Nv))
                Glide.with(mView).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.imageMan))
            }
            R.id.selectMd -> {
                GoSelect()
            }

            R.id.touxiang -> {
                // The activity handles the picture choice; the avatar field changes only later,
                // when UploadImage succeeds.
                mView.GoUpimage()
            }
            R.id.tvSumbit -> {
                // The checks run in this order and stop at the first failure, so only one toast
                // shows per tap.
                if (TextUtils.isEmpty(avatar)) {
                    ToastUilts.showToastString02(mContext, "请上传头像")
                    return@OnClickListener
                }
                if (TextUtils.isEmpty(mView.findViewById<EditText>(R.id.xingming).text.toString())) {
                    ToastUilts.showToastString02(mContext, "请填写姓名")
                    return@OnClickListener
                }
                if (TextUtils.isEmpty(mView.findViewById<EditText>(R.id.shoujihao).text.toString())) {
                    ToastUilts.showToastString02(mContext, "请填写手机号")
                    return@OnClickListener
                }
                if (TextUtils.isEmpty(mView.findViewById<TextView>(R.id.shengri).text.toString())) {
                    ToastUilts.showToastString02(mContext, "请选择会员生日")
                    return@OnClickListener
                }
                // The age field is normally filled by the birthday picker, so an empty age usually
                // means no birthday was picked.
                if (TextUtils.isEmpty(mView.findViewById<TextView>(R.id.nianling).text.toString())) {
                    ToastUilts.showToastString02(mContext, "请填写年龄")
                    return@OnClickListener
                }
                // The name is checked for emptiness above and for form here; only when
                // DES.isLegalName returns true does the form move on to GoSumBit.
                if (DES.isLegalName(mView.findViewById<EditText>(R.id.xingming).text.toString())) {
                    GoSumBit()
                } else {
                    ToastUilts.showToastString02(mContext, "姓名输入有误！")
                }
            }
        }
    }


    /*选择门店*/
    fun GoSelect() {
        // Fetches the store list with the saved token as the Authorization header; tag(this) lets
        // OkGo cancel the request by this presenter as tag.
        OkGo.get<String>(Urls.VENUE_LIST)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : com.rk.common.api.okgo.StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    val body = response.body()

                    if (body != null) {
                        // The body must be a JSON array at its top level; asJsonArray throws
                        // IllegalStateException for an object or a primitive.
                        val jsonArray: JsonArray = JsonParser().parse(response.body()).asJsonArray
                        val venenListBean: ArrayList<VenenListBean> = ArrayList()
                        venenListBean.clear()
                        val gson = Gson()
                        for (jsonElement in jsonArray) {
                            // Each array element maps on its own to a VenenListBean, keeping the
                            // server's order, which is the order rows show in the dialog.
                            venenListBean.add(gson.fromJson(jsonElement, VenenListBean::class.java))
                        }
                        // The dialog opens only when the body is non-null; a null body shows
                        // nothing and leaves shopId as it was.
                        ToDialog(venenListBean)
                    }
                }

                override fun onError(response: Response<String>) {
                    // Errors get only the base callback's handling; no dialog opens and no field
                    // changes.
                    super.onError(response)
                }
            })
    }

    /*上传图片*/
    fun UploadImage(bitmap: Bitmap) {
        // The bitmap is sent as a data URI string, the "data:image/png;base64," prefix followed by
        // the Base64 text from NpFileUtils.bitmapToBase64, not as a multipart file.
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64," + NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : com.rk.common.api.okgo.StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body())
                    // The whole body is mapped to UpLoadImages; success and file_path decide the
                    // outcome.
                    val resp: UpLoadImages = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    if (resp.success) {
                        // Shows the uploaded image from the server path, center-cropped with
                        // 6-pixel rounded corners, so the preview is what was stored, not the
                        // local bitmap.
                        Glide.with(mContext).load(resp.file_path).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6))).into(mView.findViewById<ImageView>(R.id.touxiang))
                        // This assignment is what lets the submit check pass.
                        avatar = resp.file_path
                    } else {
                        // On failure avatar keeps its earlier value, so an earlier successful
                        // upload still counts for submit.
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /*跳转录入会员*/
    fun GoSumBit() {
        // Text fields are read from the views at this moment, while the picker codes come from the
        // presenter's fields; the "type" extra is the fixed value "f".
        val intent = Intent(mContext, GoCardActivity::class.java)
        intent.putExtra("type", "f")
        intent.putExtra("shopId", shopId)
        intent.putExtra("name", mView.findViewById<EditText>(R.id.xingming).text.toString())
        intent.putExtra("phone", mView.findViewById<EditText>(R.id.shoujihao).text.toString())
        intent.putExtra("avatar", avatar)
        intent.putExtra("gender", gender)
        intent.putExtra("birthday", mView.findViewById<TextView>(R.id.shengri).text.toString())
        intent.putExtra("yesar", mView.findViewById<TextView>(R.id.nianling).text.toString())
        intent.putExtra("genjin", GenjinId)
        intent.putExtra("wx", mView.findViewById<EditText>(R.id.weixin).text.toString())
        intent.putExtra("yx", mView.findViewById<EditText>(R.id.youxiang).text.toString())
        intent.putExtra("shengao", mView.findViewById<EditText>(R.id.shengao).text.toString())
        intent.putExtra("tizhong", mView.findViewById<EditText>(R.id.tizhong).text.toString())
        intent.putExtra("mz", mView.findViewById<TextView>(R.id.minzhuselect).text.toString())
        // An unpicked index is null, and Int?.toString() then gives the text "null", not an empty
        // string.
        intent.putExtra("xl", xuelixiabiao.toString())
        intent.putExtra("zhengjianleixing", zhengjainleixing.toString())
        intent.putExtra("shouru", mView.findViewById<EditText>(R.id.shouru).text.toString())
        intent.putExtra("xinxi", xinxnewilaiyuan.toString())
        // The ID type goes out twice: as the zero-based code under "zhengjianleixing" and as its
        // shown label under "zhengjian".
        intent.putExtra("zhengjian", mView.findViewById<TextView>(R.id.zhengjianleixing).text.toString())
        intent.putExtra("zhengjianhao", mView.findViewById<EditText>(R.id.zhengjianhao).text.toString())
        intent.putExtra("dizhi", mView.findViewById<EditText>(R.id.dizhi).text.toString())
        intent.putExtra("beizhu", mView.findViewById<EditText>(R.id.ed_beizhu).text.toString())
        // Started with startActivity, not for a result, so nothing here reacts when GoCardActivity
        // finishes.
        mContext.startActivity(intent)
    }

    /*选择图片弹窗*/
    fun updatePicture() {
        val mDialog: Dialog  //底部弹窗
        val mDialogLayout: View
        // Each call inflates a new layout and builds a new Dialog, so no dialog state carries over
        // between calls.
        mDialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_portrait, null)
        mDialog = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog.setContentView(mDialogLayout)
        mDialog.window?.setGravity(Gravity.BOTTOM)
        mDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The window attributes make the sheet full width, as tall as its content and pinned to
        // the bottom; the transparent background then leaves only the layout's own drawing
        // visible.
        val lp = mDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog.window?.attributes = lp
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.show()
        // Each option first calls into the activity and then dismisses, so the sheet closes
        // whatever the activity does next.
        mDialogLayout.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
            mView.getxj()
            mDialog.dismiss()
        }
        mDialogLayout.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
            mView.getxc()
            mDialog.dismiss()
        }
        mDialogLayout.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            mDialog.dismiss()
        }
    }


    /*录入学历*/
    fun XLdialog() {
        // Position in this list decides the code stored on pick, so reordering or inserting
        // entries changes the codes that are sent.
        val dialogArrayUser: ArrayList<String> = arrayListOf("小学", "初中", "中专", "高中", "大专", "本科", "硕士研究生", "博士研究生")
        val mDialog: Dialog  //底部弹窗
        val mDialogLayout: View

        mDialogLayout = LayoutInflater.from(mView).inflate(R.layout.dialog_select_item, null)
        mDialog = Dialog(mView, R.style.dialog_inout_buttom)
        mDialog.setContentView(mDialogLayout)
        mDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = mDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog.window?.attributes = lp
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.show()
        val mtv_title = mDialogLayout.findViewById<TextView>(R.id.title_dialog)
        mtv_title.text = "学历"
        val adapter = DialogSelectAdapter()

        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager = LinearLayoutManager(mView)
        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        // setNewInstance takes the list as the adapter's data; the cast only widens the declared
        // type.
        adapter.setNewInstance(dialogArrayUser as MutableList<String>?)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item -> {
                    mView.findViewById<TextView>(R.id.studyli).text = dialogArrayUser[position]
                    mView.findViewById<TextView>(R.id.studyli).setTextColor(Color.parseColor("#333333"))
                    // Stored one-based: position 0 (小学) becomes 1 and position 7 (博士研究生) becomes
                    // 8.
                    xuelixiabiao = position + 1
                    mDialog.dismiss()
                }
            }
        }
    }


    /*信息来源*/
    fun XXLYdialog() {
        // Like the education list, the order here fixes the codes: 自己入店 at position 0 stores 1 and
        // 其他 at position 10 stores 11.
        val dialogArrayUser: ArrayList<String> = arrayListOf("自己入店", "会员转介绍", "门店广告", "网站广告", "微信公众号", "街头广告派发", "客户转介绍", "京东商城推荐", "大众点评推荐", "口碑推荐", "其他")
        val mDialog: Dialog  //底部弹窗
        val mDialogLayout: View

        mDialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item, null)
        mDialog = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog.setContentView(mDialogLayout)
        mDialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = mDialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog?.window?.attributes = lp
        mDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog?.show()
        val mtv_title = mDialogLayout.findViewById<TextView>(R.id.title_dialog)
        mtv_title.text = "信息来源"
        val adapter = DialogSelectAdapter()

        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager = LinearLayoutManager(mView)
        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        adapter.setNewInstance(dialogArrayUser as MutableList<String>?)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item -> {
                    mView.findViewById<TextView>(R.id.xinxilaiyuan).text = dialogArrayUser[position]
                    mView.findViewById<TextView>(R.id.xinxilaiyuan).setTextColor(Color.parseColor("#333333"))
                    // One-based like xuelixiabiao; the shown label is set above but only this code
                    // is sent on submit.
                    xinxnewilaiyuan = position + 1
                    mDialog?.dismiss()
                }
            }
        }
    }


    /*门店选择*/
    fun ToDialog(dialogArrayUser: ArrayList<VenenListBean>) {
        val mDialog: Dialog  //底部弹窗
        val mDialogLayout: View
        // Opened only from GoSelect's response with the freshly parsed list, so the flags start
        // from what Gson produced for that response.
        mDialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_mendian, null)
        mDialog = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog.setContentView(mDialogLayout)
        mDialog.window?.setGravity(Gravity.BOTTOM)
        mDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = mDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog.window?.attributes = lp
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.show()
        // Both buttons only dismiss; the store is applied when a row is tapped, so the confirm
        // button adds nothing to a selection already made.
        mDialogLayout.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            mDialog.dismiss()
        }
        mDialogLayout.findViewById<TextView>(R.id.queding).setOnClickListener {
            mDialog.dismiss()
        }

        val adapter = StoreAdapter()

        mDialogLayout.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mContext)
        mDialogLayout.findViewById<RecyclerView>(R.id.rcmendianList).adapter = adapter
        adapter.setNewInstance(dialogArrayUser as MutableList<VenenListBean>?)
        adapter.addChildClickViewIds(R.id.linearBtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.linearBtn -> {
                    // Clearing every flag before setting one keeps at most one store marked as
                    // selected in the list.
                    for (bean in dialogArrayUser) {
                        bean.flag = false
                    }
                    dialogArrayUser[position].flag = true
                    shopId = dialogArrayUser[position].shopId
                    mView.findViewById<TextView>(R.id.selectMd).text = dialogArrayUser[position].venueName
                    mView.findViewById<TextView>(R.id.selectMd).setTextColor(Color.parseColor("#333333"))
                    // The same list is given again and redrawn so the row flags update before the
                    // dialog closes.
                    adapter.setNewInstance(dialogArrayUser)
                    adapter.notifyDataSetChanged()
                    mDialog.dismiss()
                }
            }
        }
    }


    /*证件类型*/
    fun ZJLXdialog() {
        // Only two options; the stored code is the raw position, so 身份证 is 0 and 护照 is 1.
        val dialogArrayUser: ArrayList<String> = arrayListOf("身份证", "护照")
        val mDialog: Dialog  //底部弹窗
        val mDialogLayout: View

        mDialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item, null)
        mDialog = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog.setContentView(mDialogLayout)
        mDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = mDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog.window?.attributes = lp
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.show()
        val mtv_title = mDialogLayout.findViewById<TextView>(R.id.title_dialog)
        mtv_title.text = "证件类型"
        val adapter = DialogSelectAdapter()

        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager = LinearLayoutManager(mView)
        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        adapter.setNewInstance(dialogArrayUser as MutableList<String>?)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item -> {
                    mView.findViewById<TextView>(R.id.zhengjianleixing).text = dialogArrayUser[position]
                    mView.findViewById<TextView>(R.id.zhengjianleixing).setTextColor(Color.parseColor("#333333"))
                    // Zero-based, unlike the education and information-source codes that add one.
                    zhengjainleixing = position
                    mDialog.dismiss()
                }
            }
        }
    }

    /*民族选择*/
    fun MZdialog() {
        // Only the label is kept: the pick writes the text into the field and no index is stored,
        // so submit sends the label text as the "mz" extra.
        val dialogArrayUser: ArrayList<String> = arrayListOf("汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族", "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族", "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族")
        val mDialog: Dialog  //底部弹窗
        val mDialogLayout: View

        mDialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item, null)
        mDialog = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog.setContentView(mDialogLayout)
        mDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = mDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog.window?.attributes = lp
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.show()
        val mtv_title = mDialogLayout.findViewById<TextView>(R.id.title_dialog)
        mtv_title.text = "民族"
        val adapter = DialogSelectAdapter()

        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager = LinearLayoutManager(mView)
        mDialogLayout.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        adapter.setNewInstance(dialogArrayUser as MutableList<String>?)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item -> {
                    // Picking again just overwrites the label; nothing else in the presenter
                    // depends on this choice.
                    mView.findViewById<TextView>(R.id.minzhuselect).text = dialogArrayUser[position]
                    mView.findViewById<TextView>(R.id.minzhuselect).setTextColor(Color.parseColor("#333333"))

                    mDialog.dismiss()
                }
            }
        }
    }
}
