/*
 * Runs a ticket purchase screen that fills the ticket's name, price and usable time from the
 * extras of the launching Intent. It then hands the current date to the presenter and shows the
 * presenter's `stopNum`. On each resume it attaches a watcher that keeps a character counter for
 * the remarks box up to date. When a result returns for request 100 with result code 110, the
 * member input rows are hidden and a member card is shown and filled from the returned extras. The
 * returned `memberId` is stored on the presenter, and every other request or result code is only
 * logged.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketpurchBinding
import com.rk.common.main.work.presenter.TicketPurchasePresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_ticketpurch.*
import java.util.Date

/*
*  门票购买页面
* */
class TicketPurchaseActivity : BaseActivity<TicketPurchasePresenter, ActivityTicketpurchBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketpurch)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView!!.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "门票购买"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
             finish()
        }
        MenPiaoName.text = intent.getStringExtra("name")
        // A missing `"price"` extra falls back to 0.0, and the Double is joined as text, so 12.5
        // shows as "￥12.5" and the default shows as "￥0.0".
        MenPiaoPrice.text = "￥"+intent.getDoubleExtra("price",0.00)
        Shijian.text = "适用时段："+intent.getStringExtra("time")

        // The presenter receives the current moment and decides what it does with it.
        mPresenter.getWeekDate(Date())
        // `stopNum` is read once here, so later changes to it are not shown by this line.
        Num.text = mPresenter.stopNum.toString();
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        ed_remarks.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only the displayed count is capped: 150 characters show "150/200", while 200 or
                // more show "200/200", and the text itself is not shortened.
                if (s.length < 200){
                    tv_num.text = s.length.toString() +"/200"
                }else{
                    tv_num.text = "200/200"
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data Intent returns here, so nothing changes and nothing is logged for
        // it.
        if (data == null) {
            return
        }
         when(requestCode){
             100->{
                 when(resultCode){
                     // Only result code 110 under request 100 swaps the member input rows for the
                     // filled member card.
                     110->{
                         relative_vip.visibility = View.GONE
                         relative_fvip_name.visibility = View.GONE
                         view_show.visibility = View.GONE
                         relative_fvip_phone.visibility = View.GONE
                         linear_vip_btn.visibility = View.VISIBLE

                         //填充VIP界面
                         Glide.with(this).load(data.getStringExtra("image")).apply(RequestOptions().transforms(
                                 CenterCrop(), RoundedCorners(8)
                             )).into(im_vipPicture)
                         tv_vipNewName.text = data.getStringExtra("name")
                         tv_vipcardName.text = data.getStringExtra("cardname")
                         tv_vipPhone.text = data.getStringExtra("phone")
                         // A missing `"money"` extra shows a balance of "余额：￥0.0".
                         tv_vipmoney.text ="余额：￥"+data.getDoubleExtra("money",0.00)
                         // The `!!` throws if the returned Intent has no `"memberId"` extra.
                         mPresenter.memberId = data.getStringExtra("memberId")!!
                     }
                     else->{
                         // This logs a request 100 that came back with any result code other than
                         // 110.
                         HFQLogUtils.e("requestCode:"+requestCode+"\nresultCode: " +resultCode)
                     }
                 }
            }
            else->{
                // This logs every request code other than 100, whatever its result code.
                HFQLogUtils.e("requestCode:"+requestCode+"\nresultCode: " +resultCode)
            }
        }
    }
}
