/*
 * AppConst holds process-wide mutable flags, ad slot ids, device and playback state, URLs and
 * fixed Chinese texts that the rest of the app reads and writes directly. Most members are plain
 * vars with defaults, so any caller sees whatever the last writer stored, and nothing here
 * synchronizes access. BAIDU_APP_ID is lateinit and must be assigned before it is read.
 */
package com.lantavio.dssjhutoubao

import android.text.TextUtils
import com.android.cling.control.DeviceControl
import com.lantavio.dssjhutoubao.bean.AudioFile
import com.lantavio.dssjhutoubao.bean.HistoryDetailItem
import com.lantavio.dssjhutoubao.bean.JSMVideo
import com.lantavio.dssjhutoubao.bean.PhotoBena
import kotlin.jvm.JvmField

/**
 * As a Kotlin object this is a single instance, built on first access, and every member acts as
 * global state.
 */
object AppConst {
    @JvmField
    var adsFlag = 0
    @JvmField
    var adsAFlag = 0
    @JvmField
    var adsSimpleFlag = 0
    @JvmField
    var adsTabFlag = 0
    @JvmField
    var adsCPNormalFlag = 0
    @JvmField
    var adsCPTabFlag = 0
    @JvmField
    var adsJLFlag = 0


    /**
     * No default is given, so reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var BAIDU_APP_ID: String


    /**
     * This is null until a DeviceControl is stored, so every reader must handle null.
     */
    var controlDevice: DeviceControl? =
        null

    var isStopBoolean: Boolean = false

    var splashInfoShowMainCP: Boolean = false

    @JvmField
    var isLoadCpAd = false

    /**
     * Evaluated once when AppConst is first touched, so APP.instance must already be set up
     * by then.
     */
    @JvmField var CHANNEL = APP.instance.getString(R.string.app_channel)
    /**
     * The getter is renamed to getIs_show_ad for Java callers, while the function below returns
     * the same backing value under the name is_show_ad.
     */
    @get:JvmName("getIs_show_ad")
    var is_show_ad = false
    fun is_show_ad() = is_show_ad
    var is_lockSwitch = false
    var is_motivationVideo = false
    var is_install = false
    const val wx_appid = ""

    @JvmField
    var isStopped = false

    @JvmField
    var is_ban_status = false
    var is_adDelay = false

    /**
     * Unlike the neighbouring Boolean flags, this one starts as true.
     */
    var isSuspendedBoolean = true
    @JvmField
    var isLiJie = false

    @JvmField
    var isFront = false
    /**
     * These String ids are static fields for Java and keep their initial value until something
     * assigns them.
     */
    @JvmField
    var Ad_ID = ""
    @JvmField
    var GMCPAd_ID_IN = ""
    @JvmField
    var GMCPAd_ID_IN_TWO = ""
    @JvmField
    var GMCPAd_THREE_ID_IN = ""
    @JvmField
    var GMCPAd_FOUR_ID_IN = ""
    @JvmField
    var FEEDSIMPLE_ID_ONE = ""
    @JvmField
    var FEEDSIMPLE_ID_TWO = ""
    @JvmField
    var FEEDSIMPLE_ID_THREE = ""
    @JvmField
    var FEEDSIMPLE_ID_FOUR = ""
    @JvmField
    var FEEDSIMPLE_ID_FIVE = ""
    @JvmField
    var GMSPAd_ID = ""
    @JvmField
    var GMDDAd_ID = ""
    @JvmField
    var GMSPAd_TWO_ID = ""
    @JvmField
    var GMDDAd_TWO_ID = ""
    @JvmField
    var GMRDAd_ID_IN = ""

    var isPowerUninstalled = false

    const val PATH_SEGMENTS_URL = "/dj-tools-api/"
    var pathCling = ""
    var currentPlayPath = ""
    var currentPlayTitle = ""


    /**
     * These default-built objects keep the history properties non-null; historyDetailItem starts
     * with three empty strings and two 0L values.
     */
    var videoHistoryItem: JSMVideo = JSMVideo()
    var imageHistoryItem: PhotoBena = PhotoBena()
    var audioHistoryItem: AudioFile = AudioFile()
    var historyDetailItem: HistoryDetailItem = HistoryDetailItem("", "", "", 0L, 0L)
    var currentTPWay = ""
    /**
     * This starts at -1 until a path type is assigned.
     */
    var pathType = -1

    @JvmField
    var showAdHeadTitle = ""

    const val IAPP_SCENE = "iapp"
    const val OAPP_SCENE = "oapp"


    @JvmField
    var riskInfo = ""
    @JvmField
    var AndroidId = "" //设备id
    var openToupingKG = false

    var myInstallReferrer = ""

    /**
     * HISTORY_TYPE_ALL is 0 and the media codes are 1 to 3, so each value is distinct and a when
     * can branch on them.
     */
    const val HISTORY_TYPE_ALL = 0

    const val HISTORY_TYPE_VIDEO = 1 //视频
    const val HISTORY_TYPE_IMAGE = 2//图片
    const val HISTORY_TYPE_AUDIO = 3//音频

    const val UM_ID = ""

    const val CHAPING = "chaping"
    const val JILIVOID = "jilivoid"
    const val KAIPING = "kaiping"
    const val QUANPING = "quanping"

    const val XINGXINLIU = "nat"


    //日志tag
    const val TAG = "ad_log"
    const val BASE_URL = "https://api.vendor-tools.example"
    const val URL_USER_AGREEMENT1 =
        "https://app.vendor-tools.example/protocol/mould/agreement/fe708725-d633-42b3-a91b-71018d46d82c.html"

    init {
        TextUtils.isEmpty(URL_USER_AGREEMENT1)
    }

    /**
     * This var starts from the compiled-in constant, so it can be replaced at runtime while
     * URL_USER_AGREEMENT1 keeps the default.
     */
    @JvmField
    var URL_USER_AGREEMENT = URL_USER_AGREEMENT1
    const val URL_PRIVACY_POLICY1 =
        "https://app.vendor-tools.example/protocol/mould/privacy/749cb313-58ec-4145-8ec8-9b8243372686.html"

    init {
        TextUtils.isEmpty(URL_PRIVACY_POLICY1)
    }

    /**
     * This follows the same pattern as the agreement URL: a reassignable var seeded from the
     * constant above.
     */
    @JvmField
    var URL_PRIVACY_POLICY = URL_PRIVACY_POLICY1
    var oaid = ""
    var oaid_u = ""
    var oaid_h = ""
    /**
     * This is a String holding "0", not a Boolean, so callers compare text.
     */
    var is_curr_channel = "0"
    var splashIsJumpMain: Boolean = false

    var DEVICE_OUT_NET_ID = "0.0.0.0"
    var DEVICE_OUT_NET_LOCATION = "0.0.0.0"
    var is_short = true
    var webViewUserAgent = ""

    /**
     * Install sources are told apart by the values 1 and 2.
     */
    const val INSTALL_FROM_APP = 1 //界面点击安装
    const val INSTALL_FROM_SPLASH = 2 //闪屏页安装


    /**
     * These hold ISO 4217 currency codes as static fields that can be reassigned.
     */
    @JvmField
    var UnitCNY = "CNY"
    @JvmField
    var UnitGBP = "GBP"
    @JvmField
    var UnitJPY = "JPY"
    @JvmField
    var UnitUSD = "USD"
    @JvmField
    var UnitHKD = "HKD"


    // 上报
    const val REPORT_TYPE_SHOW = 0
    /**
     * The report types are 0 to 3 in sequence, so each event kind maps to a distinct Int.
     */
    const val REPORT_TYPE_CLICK = 1
    const val REPORT_TYPE_REQUEST = 2
    const val REPORT_TYPE_REQUEST_OK = 3


    /**
     * These title and content pairs are Chinese questions and answers about basic medical
     * insurance, matched by their numeric suffix from 10 down to 1.
     */
    val homeTopTitle10 = "什么是基本医疗保险？"


    val homeTopContent10 =
        "基本医疗保险是由用人单位、个人、集体组织和政府等按照国家规定缴纳资金，形成医疗保险基金，为参保群众就医提供保障的制度。它分为职工基本医疗保险和城乡居民基本医疗保险两种类型。"


    val homeTopTitle9 = "参加医疗保险有什么好处？"

    val homeTopContent9 =
        "参加基本医疗保险可以享受基本医保、大病保险(不需另外缴费)或大额医疗统筹支付、医疗救助三重保障，能极大地减轻看病负担，不用担心因病致贫、因病返贫。"


    val homeTopTitle8 = "职工医保和居民医保的缴费标准有何不同?"
    val homeTopContent8 =
        "职工医保由单位和个人按上年度工资收入的一定比例共同缴纳;居民医保由个人按年度缴费标准每年缴纳一次，政府给予补助。例如，某地区居民医保个人缴费标准为320元/年，财政补助610元/年。"
    val homeTopTitle7 = "职工医保退休后还需要缴费吗?"


    val homeTopContent7 =
        "职工医保在缴纳规定年限后能够享受退休免缴待遇，即退休后不用缴费且可继续享受医保待遇。居民医保则不存在退休免缴待遇，每年必须按时缴费才能够享受待遇。"

    val homeTopTitle6 = "发现重复参保如何处理?"

    val homeTopContent6 =
        "参保人员只能选择在一个统筹区参加一种基本医疗保险。重复参保的，原则上保留就业地或常住地(学生为学籍地)的参保关系，跨制度重复参保且连续参加职工医保一年以上的，原则上保留职工医保参保关系。"
    val homeTopTitle5 = "医保目录包括哪些内容?"


    val homeTopContent5 =
        "医保目录包括医保药品目录、诊疗项目目录和医疗服务设施范围目录。医保药品目录分为甲类和乙类，甲类药品全额纳入报销范围，乙类药品需个人自付一定比例。"
    val homeTopTitle4 = "哪些医疗费用医保不予报销?"


    val homeTopContent4 =
        "应当由第三非定点医疗机构就医(除急诊外)、人负担的、属于工伤事故的、非医保目录内的以及属于公共卫生服务的医疗费用，医保不予报销 。"
    val homeTopTitle3 = "异地就医如何报销?"

    val homeTopContent3 =
        "异地就医需要先进行备案，然后在就医地选择定点医疗机构就医，产生的医疗费用可以通医保信息系统直接结算，或者返回参保地申请手工报销。"

    val homeTopTitle2 = "医保中断缴费会有什么影响?"

    val homeTopContent2 =
        "医保中断缴费期间不能享受医疗报销等医保待遇。职工医保为按月计算，一旦中断，很快会在次月被停止享受待遇。"
    val homeTopTitle1 = "退休人员如何享受医保待遇?"

    val homeTopContent1 =
        "职工医保在缴纳规定年限后能够享受退休免缴待遇，即退休后不用缴费且可继续享受医保待遇。居民医保则不存在退休免缴待遇，每年必须按时缴费才能享受待遇。"

    /**
     * Each entry pairs an Android permission string, passed as value to the permission APIs, with
     * a Chinese message telling the user the permission was refused and should be enabled in
     * settings. The two storage entries share one message, and the two location entries share
     * another.
     */
    enum class PERMISSONURL(val value: String, val errorMsg: String) {
        WRITE_EXTERNAL(
            "android.permission.WRITE_EXTERNAL_STORAGE", "你已拒绝存储权限，请在设置或安全中心里开启"
        ), READ_EXTERNAL(
            "android.permission.READ_EXTERNAL_STORAGE", "你已拒绝存储权限，请在设置或安全中心里开启"
        ),
        READ_PHONE(
            "android.permission.READ_PHONE_STATE", "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        ),
        LOCATION(
            "android.permission.ACCESS_COARSE_LOCATION", "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        FINE_LOCATION(
            "android.permission.ACCESS_FINE_LOCATION", "你已拒绝定位权限，请在设置或安全中心里开启"
        ),

        CAMERA(
            "android.permission.CAMERA", "你已拒绝拍照权限，请在设置或安全中心里开启"
        );
    }

}
