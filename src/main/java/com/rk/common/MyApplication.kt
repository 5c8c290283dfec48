/*
 * Application subclass that sets up process-wide services in onCreate. It stores itself as a
 * static context, gives RetrofitManager a base URL, configures OkGo's shared OkHttp client,
 * registers with the cloud push service, and on Android O and later creates a notification
 * channel. The push success callback reads the static context through GetContext to save the
 * device id, so it relies on onCreate having assigned that context before registration.
 */
package com.rk.common

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.multidex.MultiDex
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.commonlibrary.https.RetrofitManager
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class MyApplication : Application()
{

    companion object
    {
        // Holds the Application instance from onCreate onward; it is null before that, or after
        // setMyContext(null).
        private var myContext: Context? = null
        public fun getMyContext(): Context?
        {
            return myContext
        }
        public fun setMyContext(context: Context?)
        {
            this.myContext = context
        }
        // Unlike getMyContext, this throws NullPointerException through !! when no context has
        // been stored yet.
        public fun GetContext(): Context
        {
            return myContext!!
        }
    }

    override fun onCreate()
    {
        super.onCreate()
        MultiDex.install(this)
        // Assigned before initCloudChannel runs, because its success callback reads this value
        // through GetContext.
        myContext = this
        // RetrofitManager receives the application context and whatever Urls.host returns for this
        // fixed address.
        RetrofitManager.instance.init(Urls.host("http://192.168.10.202:8207/bais-client-v1/"),getApplicationContext())
        initOkGo()
        initCloudChannel(this)
        initNotificationChannel()
    }



    private fun initOkGo()
    {
        OkGo.getInstance().init(this);

        // Each of the read, write and connect timeouts is set to 10000 ms; the built client is
        // then handed to OkGo below.
        val builder = OkHttpClient.Builder();
        //超时时间设置
        builder.readTimeout(10000, TimeUnit.MILLISECONDS)      //全局的读取超时时间
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)      //全局的写入超时时间
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);                 //全局的连接超时时间

        // The chained setters give every OkGo request the custom client, no caching, a cache time
        // of -1 and a retry count of 3.
        OkGo.getInstance().init(this)                           //必须调用初始化
            .setOkHttpClient(builder.build())               //设置OkHttpClient

            .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式

            .setCacheTime(-1)                               //全局统一缓存时间
            .setRetryCount(3)                               //全局统一超时重连次数

    }

    private fun initCloudChannel(applicationContext: Context)
    {

        // The factory is initialised before the push service is obtained from it and registered.
        PushServiceFactory.init(applicationContext)
        val pushService=PushServiceFactory.getCloudPushService()
         pushService.register(applicationContext, object : CommonCallback {
             override fun onSuccess(response: String) {
                 HFQLogUtils.e("init cloudchannel success")
                 HFQLogUtils.e("response---------->${response.toString()}")
                 // The device id is read only after registration succeeds, then saved through
                 // BaseSharedDataUtil using the static context.
                 val deviceId=pushService.getDeviceId()
                 HFQLogUtils.e("getDeviceId---------->${deviceId}")
                 BaseSharedDataUtil.setDeviceId(GetContext(),deviceId)
             }

             // On failure the code only logs the error code and message, and no device id is
             // stored.
             override fun onFailed(errorCode: String, errorMessage: String) {
                 HFQLogUtils.e("init cloudchannel failed -- errorcode:" + errorCode +
                         " -- errorMessage:" + errorMessage)
             }
         })
    }


    /**
     * 创建推送通道，注册到系统
     */
    private fun initNotificationChannel() {
        // 通知渠道的id
        val id = "1"
        // 用户可以看到的通知渠道的名字.
        val name = "推送通道"
        // 用户可以看到的通知渠道的描述
        val description = "推送描述"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // NotificationChannel exists only from API 26 (O), so older devices skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A notification must name channel id "1" to use this channel; IMPORTANCE_HIGH allows
            // sound and heads-up display.
            val mChannel = NotificationChannel(id, name, importance)
            // 配置通知渠道的属性
            mChannel.description = description
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true)
            // The values are alternating off and on durations in milliseconds, starting with a 100
            // ms wait before the first vibration.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            //最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel)

        }
    }

}
