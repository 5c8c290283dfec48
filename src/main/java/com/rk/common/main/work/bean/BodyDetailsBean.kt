package com.rk.common.main.work.bean

/**
 * Body test record for one member. Measurements are kept as Strings, so any arithmetic such as bmi
 * or whr needs parsing first. Only sitForward and status are Int. Every field is non-null, and
 * equality compares all of them.
 */
data class BodyDetailsBean(
    val id: String,//id
    val memberId: String,//会员编号
    val coachId: String,//教练编号
    val memberName: String,//会员名字
    val weight: String,//会员体重
    val height: String,//会员身高
    val bmi: String,//会员bmi身体指数
    val waist: String,//腰围
    val hipline: String,//臀围
    val bust: String,//胸围
    val muacLeft: String,//左臂围
    val muacRight: String,//右臂围
    val thighsLeft: String,//左大腿围
    val thighsRight: String,//右大腿围
    val calfGirthLeft: String,//左小腿围
    val calfGirthRight: String,//右小腿围
    val whr: String,//腰臀比
    val sitUp: String,//仰卧起坐次数
    val sitForward: Int,//坐位体前屈
    val hfae: String,//抬腿时间
    val pushUp: String,//俯卧撑
    val squatWall: String,//蹲墙
    val stepIndex: String,//上下台阶指数
    val squat: String,//深蹲
    val vitalCapacity: String,//肺活量
    val gripLeft: String,//左手握力
    val gripRight: String,//右手握力
    val skeletalMuscle: String,//骨骼肌
    val bodyFat: String,//体脂率
    val fatFreeWeight: String,//无脂肪体重
    val humidity: String,//全身平均水分
    val pbf: String,
    val bmr: String,//基础代谢率
    val bodyAnalysisReport: String,//身体分析报告
    val staminaTestImgs: String,//体力报告
    val backImgs: String,//背部照片
    val sideImgs: String,//两侧照片
    val memo: String,//备注报告
    val createDate: String,//体态报告创建日期
    val createBy: String,//操作人 id
    val modifyDate: String,//修改日期
    val modifyBy: String,//修改审核人id
    val status: Int,//状态
    val shopId: String,//店铺编号
    val appId: String//应用编号
)
