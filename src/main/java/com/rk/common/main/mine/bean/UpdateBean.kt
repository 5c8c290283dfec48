package com.rk.common.main.mine.bean

data class UpdateBean(
    var  //应用名称
    appname: String, var  //apk name
        apkname: String, var  //版本名
        verName: String, var  //版本号
        verCode: String, var  //更新信息
        verMsg: String
)
