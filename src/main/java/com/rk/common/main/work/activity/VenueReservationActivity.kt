/*
 * Shows the booking summary for a venue reservation and lets the user attach a member before
 * confirming. initView rebuilds the selected items from the "selectList" extra through a Gson
 * round trip. It passes them, with the title and date, to the presenter and observes PassList to
 * fill the RecyclerView, collapsed to three rows with a toggle. onResume wires the title bar and
 * observes isBooking to restyle the confirm button. onActivityResult fills the member card from
 * the returned extras, stores memberId on the presenter and recomputes isBooking from isCompete.
 */
package com.rk.common.main.work.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityVenueReservationBinding
import com.rk.common.main.work.adapter.BookingInformationAdapter
import com.rk.common.main.work.bean.SelectItemBean
import com.rk.common.main.work.presenter.VenueReservationPresenter
import com.rk.commonlibrary.base.BaseActivity

class VenueReservationActivity : BaseActivity<VenueReservationPresenter, ActivityVenueReservationBinding>() {

    /**
     * Holds the first three items of the latest PassList when it has more than three; the expand
     * toggle reuses it as the collapsed list, so it is cleared on every change.
     */
    var newinformationList:ArrayList<SelectItemBean> = ArrayList()
    var list: ArrayList<SelectItemBean> = ArrayList()
    /**
     * Expand state for the toggle, true while the full list is shown; it lives on the activity, so
     * it keeps its value across PassList updates.
     */
    var flag:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_venue_reservation)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        val gson = Gson()
        val parser = JsonParser()
        // The serializable extra is written to JSON and read back as an array so that each element
        // can be decoded into a SelectItemBean below.
        val jsonArray: JsonArray = parser.parse(gson.toJson(intent.extras?.getSerializable("selectList"))).asJsonArray
        list.clear()
        for (i in 0 until jsonArray.size()) {
            list.add(gson.fromJson(jsonArray.get(i), SelectItemBean::class.java))
        }
        val title = intent.getStringExtra("title")
        val date = intent.getStringExtra("date")
        // Setting the LiveData before observing is enough, because observe delivers the current
        // value once the activity becomes active, so the list renders on first start.
        mPresenter.PassList.value = list
        mPresenter.PassTitle = title
        mPresenter.PassTime = date

        // The date extra is split on the literal text "date" into two parts; for example "AdateB"
        // gives index ["A", "B"] and a header of "title A(B)".
        val index = date.split("date")

        findViewById<TextView>(R.id.tv_informationTitle).text = "$title ${index[0]}(${index[1]})"
        mPresenter.PassList.observe(this, object : Observer<ArrayList<SelectItemBean>>{
            override fun onChanged(item: ArrayList<SelectItemBean>) {
                newinformationList.clear()
                // A fresh adapter is built and attached on each change, so the rows always come
                // from the latest list.
                var bookingInformationAdapter = BookingInformationAdapter()
                findViewById<RecyclerView>(R.id.rc_yuyue_list).layoutManager = LinearLayoutManager(mContext)
                findViewById<RecyclerView>(R.id.rc_yuyue_list).adapter = bookingInformationAdapter
                // With more than three items only rows 0 to 2 are shown and the more icon appears;
                // five items show three rows until the icon is tapped.
                if (item.size>3){
                    findViewById<ImageView>(R.id.im_gengduo).visibility = View.VISIBLE
                    for (i in 0 until 3){
                        newinformationList.add(item[i])
                    }
                    bookingInformationAdapter.setNewInstance(newinformationList)
                    // Each tap swaps between the collapsed three and the full item list and flips
                    // flag.
                    findViewById<ImageView>(R.id.im_gengduo).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View?) {
                            if (flag){
                                flag = false
                                bookingInformationAdapter.setNewInstance(newinformationList)
                            }else{
                                flag = true
                                bookingInformationAdapter.setNewInstance(item)
                            }
                        }

                    })
                }else{
                    // Three or fewer items are shown in full and the more icon is hidden.
                    findViewById<ImageView>(R.id.im_gengduo).visibility = View.GONE
                    bookingInformationAdapter.setNewInstance(item)
                }

            }

        })

        mPresenter.initOnclick()
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "场地预订"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }

        })
        // onResume runs on every return to this screen, so earlier isBooking observers are removed
        // first; otherwise each resume would stack another observer.
        mPresenter.isBooking.removeObservers(this)
        mPresenter.isBooking.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // A null value matches neither branch and leaves the button as it is.
                if (t == true){
                    findViewById<TextView>(R.id.tv_Confirm_reservation).isClickable = true
                    findViewById<TextView>(R.id.tv_Confirm_reservation).setTextColor(Color.parseColor("#FAFBFC"))
                    findViewById<TextView>(R.id.tv_Confirm_reservation).setBackgroundResource(R.drawable.bg_0a64ff_22)
                }else if (t == false){
                    findViewById<TextView>(R.id.tv_Confirm_reservation).isClickable = false
                    findViewById<TextView>(R.id.tv_Confirm_reservation).setTextColor(Color.parseColor("#B3FAFBFC"))
                    findViewById<TextView>(R.id.tv_Confirm_reservation).setBackgroundResource(R.drawable.bg_0a64ff_22_40)
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Only requestCode 100 with resultCode 110 is handled; any other pair that carries data is
        // just logged, and null data returns early.
        if (requestCode == 100 && resultCode == 110){
            // The member-picking rows are hidden and the chosen member's card is shown in their
            // place.
            findViewById<RelativeLayout>(R.id.relative_vip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relative_fvip_name).visibility = View.GONE
            findViewById<View>(R.id.view_show).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relative_fvip_phone).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linear_vip_btn).visibility = View.VISIBLE
            Glide.with(this)
                .load(data.getStringExtra("image"))
                .apply(RequestOptions().transforms(CenterCrop(),
                    RoundedCorners(8)))
                .into(findViewById<ImageView>(R.id.im_vipPicture))
            findViewById<TextView>(R.id.tv_vipNewName).text = data.getStringExtra("name")
            findViewById<TextView>(R.id.tv_vipcardName).text = data.getStringExtra("cardname")
            findViewById<TextView>(R.id.tv_vipPhone).text = data.getStringExtra("phone")
            // A missing "money" extra shows 0.0.
            findViewById<TextView>(R.id.tv_vipmoney).text = "余额：￥${data.getDoubleExtra("money",0.0)}"
            mPresenter.memberId = data.getStringExtra("memberId")
            // Recomputed after memberId is set, so the confirm button reflects whether everything
            // isCompete checks is now present.
            mPresenter.isBooking.value = mPresenter.isCompete()
        }else{
            HFQLogUtils.e("requestCode:$requestCode\nresultCode: ${resultCode}")        }
    }
}
