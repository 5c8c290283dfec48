/*
 * Builds one shared Retrofit instance whose OkHttp client sends each request through a logging
 * interceptor, and creates service implementations from it. init must run before createService,
 * because retrofit is lateinit and reading it earlier throws. The interceptor passes the request
 * to proceedWithLog. That method logs the method, URL, request body (text only, checked by
 * isPlaintext), elapsed time, status and response body, then returns the unchanged response. The
 * response body is fully buffered and read through a clone, so the converter can still read it.
 */
package com.rk.commonlibrary.https

import android.content.Context

import com.rk.baihuihua.utils.HFQLogUtils

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor(){

    companion object {
        /**
         * Created lazily under a lock, so concurrent first accesses share one instance.
         */
        val instance:RetrofitManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ RetrofitManager() }
    }
    lateinit var retrofit: Retrofit

     /**
      * Each call replaces retrofit with a new instance that uses stringUrl as the base URL and
      * 10-second connect and read timeouts.
      */
     fun init(stringUrl : String,c : Context) {
        val client_builder = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor{
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val requ = chain.request()
                        // Rebuilding adds nothing, so the request that is sent matches the
                        // original.
                        val build = requ.newBuilder()
                        return proceedWithLog(chain, build.build())
                    }
                })
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10,TimeUnit.SECONDS)

        retrofit = Retrofit.Builder()
                .baseUrl(stringUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client_builder.build())
                .build()
    }

    fun<T> createService(tClass: Class<T>) : T{
        return this.retrofit.create(tClass)
    }

    private fun proceedWithLog(chain: Interceptor.Chain, request: Request): Response {

        val requestUrl = request.url().toString()
        val requestMethod = request.method()
        val requestTime = System.nanoTime()

        HFQLogUtils.w(String.format(Locale.getDefault(),"Sending %s request [url = %s]", requestMethod, requestUrl))

        val requestSB = StringBuilder()
        val requestBody = request.body()
        if (requestBody != null) {

            requestSB.append("Request Body [")

            val buffer = Buffer()
            // The body is copied into a local buffer, and only that buffer is read for the log.
            requestBody.writeTo(buffer)

            //默认编码
            var requestCharset: Charset? = StandardCharsets.UTF_8
            //内容类型
            val type = requestBody.contentType()
            if (type != null) {
                // The charset parameter of Content-Type wins; without one, UTF-8 is used.
                requestCharset = type.charset(requestCharset)
            }
            if (isPlaintext(buffer)) {
                //使用检测到的内容类型编码
                assert(requestCharset != null)
                requestSB.append(buffer.readString(requestCharset!!))
                // contentLength is -1 when the length is unknown, so the log may read "-1-byte
                // body".
                if (type != null){
                    requestSB.append(" (Content-Type = ")
                        .append(type.toString())
                        .append(",")
                        .append(requestBody.contentLength())
                        .append("-byte body)")
                }else{
                    requestSB.append(" (Content-Type = ")
                        .append(" null ")
                        .append(",")
                        .append(requestBody.contentLength())
                        .append("-byte body)")
                }
            } else {
                //body内容为非字符串,不支持打印
                if (type != null){
                    requestSB.append(" (Content-Type = ")
                        .append(type.toString())
                        .append(",binary ")
                        .append(requestBody.contentLength())
                        .append("-byte body omitted)")
                }else{
                    requestSB.append(" (Content-Type = ")
                        .append(" null ")
                        .append(",binary ")
                        .append(requestBody.contentLength())
                        .append("-byte body omitted)")
                }
            }
            requestSB.append("]")
            HFQLogUtils.w(String.format(Locale.getDefault(),"%s %s", requestMethod, requestSB.toString()))
        }

        val response = chain.proceed(request)
        val responseTime = System.nanoTime()
        // The nanoTime difference divided by 1e6 gives milliseconds, e.g. 12,345,678 ns logs as
        // 12.3ms.
        HFQLogUtils.w(String.format(Locale.getDefault(),"Received response for [url = %s] timelog %.1fms", requestUrl,(responseTime - requestTime).toDouble() / 1e6))

        val responseCode = response.code()
        HFQLogUtils.w(String.format(Locale.CHINA,"Received response is %s ,message[%s],code[%d]",
                if (response.isSuccessful) "success" else "fail", response.message(), responseCode))

        // A null body would throw a NullPointerException here instead of being logged.
        val responseBody = response.body()!!
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) //Buffer the entire body.
        val buffer = source.buffer()


        //默认编码
        var responseCharset: Charset? = Charset.defaultCharset()
        //内容类型
        val contentType = responseBody.contentType()
        if (contentType != null) {
            responseCharset = contentType.charset(responseCharset)
        }

        assert(responseCharset != null)
        val json = buffer.clone().readString(responseCharset!!)
        HFQLogUtils.w(String.format("Received response json string [%s]", json))
        return response
    }
     /**
      * Decodes at most 16 code points from the first 64 bytes and returns false on any ISO control
      * character that is not whitespace. For example, {"a":1} gives true and a leading 0x00 byte
      * gives false. An empty buffer gives true because the loop stops at once.
      */
     fun isPlaintext(buffer: Buffer) : Boolean{
        try { //防止内容为空，以及内容为非文本的body,使用上方的content type过滤无法避免崩溃
            val prefix = Buffer()
            val byteCount = if (buffer.size() < 64) buffer.size() else 64.toLong()
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // Thrown when a multi-byte character is cut off by the 64-byte limit or is incomplete
            // in the data.
            return false //Truncated UTF-8 sequence.
        }
    }
}
