/*
 * Sends analytics events and user profile properties to the Sensors Data SDK, and does so only
 * when the app's base URLs match the release addresses. init has to run first: it starts the SDK
 * and registers super properties that the SDK attaches to later events. userRegister then adds
 * dynamic super properties, computed from a captured RegisterData whenever the SDK asks for them.
 * Each tracking method builds a JSONObject of "ydl_" properties, sometimes turning codes or game
 * types into Chinese labels, and passes it to track; login and the profileSet methods bind the
 * user id and write user attributes.
 */
package com.pririrex.ydl.sensors

import android.annotation.SuppressLint
import android.content.Context
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.pririrex.ydl.ProjectApplication
import com.pririrex.ydl.entities.UserInfo
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.main.baseUrl
import com.pririrex.ydl.page.main.baseWebUrl
import com.pririrex.ydl.page.main.isLogined
import com.pririrex.ydl.utils.getChannelID
import com.pririrex.ydl.utils.MMUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

/**
 * 神策统计信息工具
 */
object SensorsHelper {
	/**
	 * Returns before starting the SDK unless isReleaseEnv is true. Every other method that calls
	 * the SDK checks the same gate, so outside release nothing in this object reaches the SDK.
	 */
	@JvmStatic
	fun init(context: Context?) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// The options carry the collector address, and every later setter configures this same
		// instance before it is handed to startWithConfigOptions.
		val saConfigOptions = SAConfigOptions(SA_SERVER_URL)
		// The setters chain because each returns the options object; setFlushBulkSize sets how
		// many events the SDK batches before it flushes.
		saConfigOptions.setAutoTrackEventType(15)
			.enableJavaScriptBridge(false).setFlushBulkSize(100)
		saConfigOptions.enableVisualizedAutoTrack(true) // 开启可视化全埋点
		// The SDK has to be started here before the sharedInstance calls below, which enable
		// fragment page views and register the super properties.
		SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
		// 采集 Fragment 页面浏览
		SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
		// These super properties are registered once, so their values are fixed when init runs
		// rather than recomputed for each event.
		try {
			// The platform and channel values are each written under two different keys, one key
			// for each value pair.
			val jsonObject = JSONObject()
			jsonObject.put("ydl_platform_type", "ydlAPP") //平台
			jsonObject.put("ydl_regist_channel", getChannelID()) //注册渠道
			// The version name and version id are literal values written into every event. They
			// are not read from the package.
			jsonObject.put(YDL_VERSION_NAME, "4.1.0") //版本名称
			jsonObject.put(YDL_VERSION_ID, 410) //版本id
			jsonObject.put(YDL_REGIST_PLATFORM, "ydlAPP") //注册平台
			jsonObject.put(YDL_CHANNEL_ID, getChannelID()) //渠道
			// The Date() is taken when init runs, so ydl_active_time_new keeps the init time and
			// not the time of each event.
			jsonObject.put(YDL_ACTIVE_TIME_NEW, Date()) //日活时间
			// This always records "正式环境", because init has already returned for any other
			// environment.
			jsonObject.put("ydl_environment", getEnvironment()) //环境
			// ProjectApplication.launchTime is read at this moment, so it has to be set before
			// init is called.
			jsonObject.put("ydl_fiststarttime", ProjectApplication.launchTime) //安装启动时间
			SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject)
		} catch (e: JSONException) {
			// If any put fails, none of the super properties are registered, but the SDK stays
			// started and later events are still tracked.
			e.printStackTrace()
		}
	}
	/**********************************************公共变量 START *****************************************************/
	//公共变量
	/**
	 * 日活全量事件时间
	 */
	private const val YDL_ACTIVE_TIME_NEW = "ydl_active_time_new"
	/**
	 * 版本名称
	 */
	private const val YDL_VERSION_NAME = "ydl_versionName"
	/**
	 * 版本id
	 */
	private const val YDL_VERSION_ID = "ydl_version_id"
	/**
	 * 渠道id
	 */
	private const val YDL_CHANNEL_ID = "ydl_channel_id"
	/**********************************************公共变量 END *****************************************************/
	/**********************************************用户信息变量 START *****************************************************/
	private const val YDL_IS_NEWUSER = "ydl_is_newuser"

	/**
	 * The signup time key is written only when RegisterData supplies a non-empty signup string
	 * (see userRegister).
	 */
	private const val YDL_SIGNUP_TIME_NEW = "ydl_signup_time_new"
	/**
	 * 登录时间
	 */
	private const val YDL_LOGIN_TIME = "ydl_logintime"
	/**
	 * 是否仿真体验区
	 */
	private const val YDL_IS_PLAY = "ydl_isplay"
	/**
	 * The keys from here to the user-section end are filled in by userRegister, except the
	 * registration platform key, which init sets.
	 */
	private const val YDL_IS_LOGIN = "ydl_is_login"
	private const val YDL_REGIST_PLATFORM = "ydl_regist_platform"
	private const val YDL_RECHARGE_TIMES_PUB = "ydl_rechargetimespub"
	private const val YDL_BUY_TIMES = "ydl_buytimes"
	private const val YDL_TOTAL_RECHARGE_PUB = "ydl_totalrechargepub"
	private const val YDL_TOTAL_BUY = "ydl_totalbuy"
	/**********************************************用户信息变量 END *****************************************************/
	// 上传服务的地址
	private const val SA_SERVER_URL = "https://collector.example/sa?project=demo"

	/**********************************************以下业务信息 ****************************************************************************/
	/**
	 * 用户注册信息
	 */
	@JvmStatic
	fun userRegister(registerData: UserInfo.RegisterData?) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// The anonymous provider captures registerData, so every event reflects that object's
		// fields at the time the SDK calls getDynamicSuperProperties. isLogined() is also
		// evaluated fresh on each call.
		SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(object : SensorsDataDynamicSuperProperties {
			// A new formatter is built on each call and uses the default locale, since no Locale
			// is passed.
			@SuppressLint("SimpleDateFormat")
			override fun getDynamicSuperProperties(): JSONObject? {
				val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				try {
					//是否新用户
					val jsonObject = JSONObject()
					// With a null registerData, the flags fall back to false and the login time to
					// 0. The counts become null, and JSONObject.put with a null value leaves those
					// keys out.
					jsonObject.put(YDL_IS_NEWUSER, registerData?.isNewUser ?: false)
					//	登陆时间
					jsonObject.put(YDL_LOGIN_TIME, registerData?.loginTime ?: 0)
					//是否仿真体验区
					jsonObject.put(YDL_IS_PLAY, registerData?.isIsplay ?: false)
					//是否登录
					jsonObject.put(YDL_IS_LOGIN, isLogined())
					//查询公共号充值次数
					jsonObject.put(YDL_RECHARGE_TIMES_PUB, registerData?.tuCount?.toInt())
					//查询公共号购买次数
					jsonObject.put(YDL_BUY_TIMES, registerData?.cspCount?.toInt())
					//公共号充值总额
					jsonObject.put(YDL_TOTAL_RECHARGE_PUB, "${registerData?.tuSum}")
					//公共号购买总额
					jsonObject.put(YDL_TOTAL_BUY, "${registerData?.cspSum}")
					// A null signup time becomes an empty string, and the check below then skips
					// the signup key instead of parsing it.
					var signupTime: String? = registerData?.signupTime
					if (signupTime == null){
						signupTime = ""
					}
					// formatter.parse throws a ParseException when the text does not match
					// "yyyy-MM-dd HH:mm:ss". The catch below then returns null, so no dynamic
					// properties are attached for that call.
					if (signupTime.isNotEmpty()) {
						//	注册时间
						jsonObject.put(YDL_SIGNUP_TIME_NEW, formatter.parse(signupTime))
					}
					// The returned object is merged by the SDK into the event it is building.
					return jsonObject
				} catch (e: Exception) {
					e.printStackTrace()
					// A null return means none of this provider's properties are added, not just
					// the one that failed.
					return null
				}
			}
		})
	}

	/*************************************************首页变量 START ****************************************************/
	/**
	 * 首页功能区点击
	 */
	private const val YDL_PAGE_SCANTYPE = "ydl_page_scantype"

	/**************************************************首页变量 END *****************************************************/
	/**
	 * 方案点击
	 **/
	@JvmStatic
	fun appSchemePostClick(
		userName: String?,
		type: String?,
		unitegame: String?,
		showPosition: String?,
		gamePlay: String?,
		isAward: Boolean
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// Each nullable argument is replaced with an empty string, so all six keys are always
		// present. The broad Exception catch also covers failures thrown by track.
		try {
			val jsonObject = JSONObject()
			//姓名
			jsonObject.put(YDL_USER_NAME, userName ?: "")
			//比赛类型
			jsonObject.put(YDL_TYPE, type ?: "")
			//玩法
			jsonObject.put(YDL_UNITEGAME, unitegame ?: "")
			//方案来源（展示位置）
			jsonObject.put(YDL_SHOW_POSITION, showPosition ?: "")
			//	方案态度
			jsonObject.put(YDL_GAMEPLAY, gamePlay ?: "")
			//	是否中单
			jsonObject.put(YDL_IS_AWARD, isAward)
			// The event name comes from a constant, unlike most methods here, which pass the name
			// as a literal.
			SensorsDataAPI.sharedInstance().track(YDL_APP_SCHEME_POST_CLICK, jsonObject)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * 充值结果
	 */
	@JvmStatic
	fun appRechargeResult(
		rechargeprice: Number, //	充值金额
		actualprice: Number,  //	    实际金额
		rechargeType: String, //	    充值类型
		activityGet: String,  //	    获赠活动
		getPart: String,      //	        获赠部分
		coupamountPrice: Number, //	 优惠金额
		paychanal: String,   //	        充值渠道
		buyuserID: String,   //	            被买号
		couptype: String,    //	        优惠券类型
		couprange: String,   //	              优惠券价格区间
		ifcoupon: Boolean,   //	 是否使用优惠券
		rechargepage: String,//	        充值页面
		is_success: Boolean, //	          是否充值成功
		reason_payfalse: String//	 充值失败原因
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// The event is built from the recharge price, actual price, pay channel, page, success
		// flag and failure reason.
		try {
			val subjectInfo = JSONObject()
			// Number values are put as they are, so integer and decimal amounts keep their numeric
			// type in the event.
			subjectInfo.put(YDL_RECHARGE_PRICE, rechargeprice)
			subjectInfo.put(YDL_ACTUAL_PRICE, actualprice)
			subjectInfo.put(YDL_PAY_CHANEL, paychanal)
			subjectInfo.put(YDL_RECHARGE_PAGE, rechargepage)
			subjectInfo.put(YDL_IS_SUCCESS, is_success)
			subjectInfo.put(YDL_REASON_PAY_FALSE, reason_payfalse)
			SensorsDataAPI.sharedInstance().track("ydl_rechargeResult", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 充值页展示
	 *
	 * @param rechargegrad   充值档位
	 */
	@JvmStatic
	fun appRechargeShow(
		rechargegrad: String
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The recharge tier is sent as a raw string without any mapping.
			subjectInfo.put("ydl_rechargegrad", rechargegrad)
			SensorsDataAPI.sharedInstance().track("ydl_rechargeShow", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 首页点击
	 */
	@JvmStatic
	fun appHomeClick(
		homeModule: String
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The home module is stored under the page-scan-type key and sent as the
			// "ydl_homeShow" event.
			subjectInfo.put(YDL_PAGE_SCANTYPE, homeModule)
			SensorsDataAPI.sharedInstance().track("ydl_homeShow", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 首页公共变量 START
	 */
	private const val YDL_USER_NAME = "ydl_userName"

	/**
	 * These keys are shared by the home, match and expert events below, so a rename here changes
	 * the property name in all of them.
	 */
	private const val YDL_MATCH_UP = "ydl_matchup"
	private const val YDL_MATCH_STATE = "ydl_matchstate"
	private const val YDL_MATCH_TYPE = "ydl_matchtype"
	private const val YDL_TYPE = "ydl_type"
	private const val YDL_UNITEGAME = "ydl_unitegame"
	/**
	 * 首页公共变量 END
	 */
	/**
	 * 首页注单点击 START
	 **/
	private const val YDL_ACTUAL_PRICE = "ydl_actual_price"
	/**
	 * These keys serve both the home scheme click and the recharge result events.
	 */
	private const val YDL_RECHARGE_PRICE = "ydl_recharge_price"
	private const val YDL_SHOW_POSITION = "ydl_show_position"
	private const val YDL_GAMEPLAY = "ydl_gameplay"
	private const val YDL_IS_AWARD = "ydl_isAward"
	private const val YDL_ISSALE = "ydl_issale"
	private const val YDL_POSTTYPE = "ydl_posttype"
	private const val YDL_PAY_CHANEL = "ydl_paychanal"
	private const val YDL_RECHARGE_PAGE = "ydl_rechargepage"
	private const val YDL_IS_SUCCESS = "ydl_is_success"
	private const val YDL_REASON_PAY_FALSE = "ydl_reason_payfalse"

	/**
	 *首页注单点击END
	 **/
	/**
	 * 方案点击事件名
	 **/
	private const val YDL_APP_SCHEME_POST_CLICK = "ydl_app_scheme_post_click"


	/**
	 * 首页专家
	 * 首页头部专家点击事件
	 *
	 */
	@JvmStatic
	fun appHomeExpertClick(type: String, name: String, number: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The expert number is passed as a string and stored without conversion.
			subjectInfo.put(YDL_TYPE, type)
			subjectInfo.put("ydl_expert_name", name)
			subjectInfo.put("ydl_expert_number", number)
			SensorsDataAPI.sharedInstance().track("ydl_homeZJClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 用户点击首页比赛方案埋点（具体某个位置的注单）
	 **/
	@JvmStatic
	fun appHomeSchemeClick(
		fromPage: String,
		postType: String,
		isSale: Boolean,
		unitegame: String,
		gameType: String,
		gameplay: String
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// When gameType equals GameType.TYPE_SFC.gameCn, the reported match type becomes the fixed
		// label "胜负彩"; any other value passes through unchanged.
		var typeName: String = gameType
		if (GameType.TYPE_SFC.gameCn == gameType) {
			typeName = "胜负彩"
		}
		//方案类型
		var postTypeBet = postType
		// Only the exact text "任九" is lengthened to "任九场". Every other post type is sent as given.
		if ("任九" == postType) {
			postTypeBet = "任九场"
		}
		//胜负彩上报方案类型，其余上报方案态度
		val gameplayValue = if (GameType.TYPE_SFC.gameCn == gameType) postTypeBet else gameplay
		try {
			val subjectInfo = JSONObject()
			//方案来源
			subjectInfo.put(YDL_PAGE_SCANTYPE, fromPage)
			//方案类型
			subjectInfo.put(YDL_POSTTYPE, postTypeBet)
			//是否卖单
			subjectInfo.put(YDL_ISSALE, isSale)
			//玩法
			subjectInfo.put(YDL_UNITEGAME, unitegame)
			//比赛类型
			subjectInfo.put(YDL_TYPE, typeName)
			//方案态度
			subjectInfo.put(YDL_GAMEPLAY, gameplayValue)
			// All six properties are put before track, so one failing put drops the whole event.
			SensorsDataAPI.sharedInstance().track("ydl_homePostClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 首页工具点击
	 *
	 * @param toolName 工具名称
	 */
	@JvmStatic
	fun appHomeToolBarClick(toolName: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The tool name is sent as given under "ydl_toolName".
			subjectInfo.put("ydl_toolName", toolName)
			SensorsDataAPI.sharedInstance().track("ydl_toolbarClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 用户点击首页轮播图埋点
	 *
	 * @param clicklocation 点击所在位置
	 * @param bannerName    banner名称
	 * @param pictureId     图片id
	 */
	@JvmStatic
	fun appBannerClick(
		clicklocation: String,
		bannerName: String,
		pictureId: Int
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			//点击位置
			subjectInfo.put("ydl_clicklocation", clicklocation)
			//banner名称
			subjectInfo.put("ydl_bannerName", bannerName)
			//图片id
			subjectInfo.put("ydl_pictureID", pictureId)
			SensorsDataAPI.sharedInstance().track("ydl_bannerClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 比赛大厅展示
	 * @param type         比赛类型，胜负彩统一上报为“胜负彩”
	 * @param matchtype    赛事名称
	 * @param matchstate   比赛状态
	 */
	@JvmStatic
	fun appMatchShow(
		type: String,             // 比赛类型
		matchtype: String,        // 赛事名称
		matchstate: String       // 比赛状态
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		//比赛类型
		var type = type
		// The local var shadows the parameter, so only the SFC game type is relabelled before it
		// is reported.
		if (GameType.TYPE_SFC.gameCn == type
		) {
			type = "胜负彩"
		}
		try {
			val subjectInfo = JSONObject()
			//比赛类型
			subjectInfo.put(YDL_TYPE, type)
			//赛事名称
			subjectInfo.put(YDL_MATCH_TYPE, matchtype)
			//比赛状态
			subjectInfo.put(YDL_MATCH_STATE, matchstate)
			SensorsDataAPI.sharedInstance().track("ydl_matchShow", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 点击比赛后触发埋点
	 *
	 * @param    type          比赛类型
	 * @param    unitegame     玩法
	 * @param    matchtype     赛事名称
	 * @param    matchstate    比赛状态
	 * @param    is_hotmatch   是否是热点赛事
	 * @param    matchtime     比赛开始时间
	 * @param    matchup       对阵
	 */
	@JvmStatic
	fun appMatchClick(
		type: String,   // 比赛类型
		unitegame: String,  // 玩法
		matchtype: String,   // 赛事名称
		matchstate: String,  // 比赛状态
		is_hotmatch: Boolean,     // 是否热点赛事
		matchtime: String,     // 比赛开始时间
		matchup: String          // 对阵
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// This applies the same SFC relabelling as appMatchShow, so both match events report the
		// same type label.
		var type = type
		// 生成比赛类型
		if (GameType.TYPE_SFC.gameCn == type
		) {
			type = "胜负彩"
		}
		try {
			val subjectInfo = JSONObject()
			//比赛类型
			subjectInfo.put(YDL_TYPE, type)
			//玩法
			subjectInfo.put(YDL_UNITEGAME, unitegame)
			//赛事名称
			subjectInfo.put(YDL_MATCH_TYPE, matchtype)
			//比赛状态
			subjectInfo.put(YDL_MATCH_STATE, matchstate)
			//是否热点赛事
			subjectInfo.put("ydl_is_hotmatch", is_hotmatch)
			//比赛开始时间
			subjectInfo.put("ydl_matchtime", matchtime)
			//对阵
			subjectInfo.put(YDL_MATCH_UP, matchup)
			SensorsDataAPI.sharedInstance().track("ydl_matchClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 首页比赛点击
	 *
	 * @param    against     对阵
	 */
	@JvmStatic
	fun appHomeMatchClick(against: String, unitegame: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			//对阵
			subjectInfo.put("ydl_against", against)
			//玩法
			subjectInfo.put(YDL_UNITEGAME, unitegame)
			SensorsDataAPI.sharedInstance().track("ydl_homeMatchClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 用户点击首页广告位埋点
	 *
	 */
	@JvmStatic
	fun appHomeAdPositionClick(ydl_ad_position: String, ydl_position_name: String, ydl_adname: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val jsonObject = JSONObject()
			// The property keys match the parameter names exactly, so each argument goes out under
			// its own name.
			jsonObject.put("ydl_ad_position", ydl_ad_position)
			jsonObject.put("ydl_position_name", ydl_position_name)
			jsonObject.put("ydl_adname", ydl_adname)
			SensorsDataAPI.sharedInstance().track("ydl_adPositionClick", jsonObject)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 广告点击
	 * @param adType  广告形式：1.插屏广告 2.横幅广告 3.焦点图 4.悬浮广告
	 * @param adPage 广告页面：1.首页 2.方案详情页 3.专家详情页 4.比赛详情页 5.历史方案详情页 6.AI模型 7.充值页 8.即时比分页
	 * @param adLocation 广告位置：1.底部 2.中间 3.顶部
	 * @param adUser 目标用户
	 * @param adTitle 广告名称
	 * @param adClickLocation  点击位置：1.广告图 2.关闭按钮 3.今日不再提示
	 */
	@JvmStatic
	fun appAdClick(
		adType: Int, adPage: Int, adLocation: Int, adUser: String, adTitle: String, adClickLocation: Int
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val jsonObject = JSONObject()
			// Each integer code maps to a Chinese label, and an out-of-range code gets an
			// "unknown" label, so the event is still sent. For example, adType 2, adPage 7,
			// adLocation 3 and adClickLocation 1 give "横幅广告", "充值页", "顶部" and "广告图".
			var adTypeStr: String
			when (adType) {
				//1代表插屏广告，2代表横幅广告，3代表焦点图，4代表悬浮广告
				1 -> adTypeStr = "插屏广告"
				2 -> adTypeStr = "横幅广告"
				3 -> adTypeStr = "焦点图"
				4 -> adTypeStr = "悬浮广告"
				else -> adTypeStr = "未知类型广告"
			}
			jsonObject.put("ydl_ad_type", adTypeStr)
			var adPageStr: String
			when (adPage) {
				1 -> adPageStr = "首页"
				2 -> adPageStr = "方案详情页"
				3 -> adPageStr = "专家详情页"
				4 -> adPageStr = "比赛详情页"
				5 -> adPageStr = "历史方案详情页"
				6 -> adPageStr = "AI模型"
				7 -> adPageStr = "充值页"
				8 -> adPageStr = "即时比分页"
				else -> adPageStr = "未知页面类型"
			}
			jsonObject.put("ydl_ad_page", adPageStr)
			var adLocationStr: String
			when (adLocation) {
				1 -> adLocationStr = "底部"
				2 -> adLocationStr = "中间"
				3 -> adLocationStr = "顶部"
				else -> adLocationStr = "未知位置类型"
			}
			jsonObject.put("ydl_ad_placement", adLocationStr)
			jsonObject.put("ydl_target_user", adUser)
			jsonObject.put("ydl_adname", adTitle)
			var adClickLocationStr: String
			when (adClickLocation) {
				1 -> adClickLocationStr = "广告图"
				2 -> adClickLocationStr = "关闭按钮"
				3 -> adClickLocationStr = "今日不在提示此广告"
				else -> adClickLocationStr = "未知点击位置"
			}
			jsonObject.put("ydl_click_placement", adClickLocationStr)
			// The target user and ad title are passed through unchanged, while the other four
			// properties are the mapped labels.
			SensorsDataAPI.sharedInstance().track("ydl_BasicAdClick", jsonObject)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 活动广告点击
	 * @param activityName 活动名称
	 * @param adLocation 广告位置
	 */
	@JvmStatic
	fun appActAdClick(activityName: String, adLocation: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val jsonObject = JSONObject()
			// 活动名称
			jsonObject.put("ydl_active_name", activityName)
			// 广告位置
			jsonObject.put("ydl_ad_lacation", adLocation)
			SensorsDataAPI.sharedInstance().track("ydl_actAdClick", jsonObject)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 全部专家列表点击
	 *
	 * @param isSale          是否卖单
	 * @param gameType        比赛类型
	 * @param ranking         排名
	 * @param listName        榜单名称
	 * @param checkSell       是否清除卖单
	 * @param userName        方案作者
	 */
	@JvmStatic
	fun appExpertAllClick(isSale: Boolean, gameType: String, ranking: Int, listName: String,
						  checkSell: Boolean, userName: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// type2 gets the SFC relabelling before it is put under the shared type key.
		var type2 = gameType
		// 生成比赛类型
		if (GameType.TYPE_SFC.gameCn == type2
		) {
			type2 = "胜负彩"
		}
		try {
			val subjectInfo = JSONObject()
			// 是否卖单
			subjectInfo.put(YDL_ISSALE, isSale)
			//比赛类型
			subjectInfo.put(YDL_TYPE, type2)
			//排名
			subjectInfo.put("ydl_ranking", ranking)
			//榜单名称
			subjectInfo.put("ydl_list_name", listName)
			//是否清除卖单
			subjectInfo.put("ydl_check_sell", checkSell)
			//用户名称
			subjectInfo.put(YDL_USER_NAME, userName)
			// The author name goes under the shared user-name key that the scheme click and expert
			// show events also use.
			SensorsDataAPI.sharedInstance().track("ydl_allZJClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 专家详情页方案点击
	 *
	 * @param userID    专家id
	 * @param unitegame 玩法
	 * @param gameType  比赛类型
	 */
	@JvmStatic
	fun appExpertDetailsSchemeClick(userID: String?, unitegame: String?, gameType: String?) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// An SFC game type becomes "胜负彩" and a null type becomes an empty string, so YDL_TYPE is
		// never null here. Null userID or unitegame are also replaced with empty strings below.
		var type = gameType
		if (GameType.TYPE_SFC.gameCn == type) {
			type = "胜负彩"
		} else if (type == null) {
			type = ""
		}
		try {
			val subjectInfo = JSONObject()
			//专家id
			subjectInfo.put("ydl_expert_id", userID ?: "")
			//玩法
			subjectInfo.put(YDL_UNITEGAME, unitegame ?: "")
			//比赛类型
			subjectInfo.put(YDL_TYPE, type)
			// This method catches any Exception, not only JSONException.
			SensorsDataAPI.sharedInstance().track("ydl_app_expert_details_scheme_click", subjectInfo)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * 专家详情页展示
	 *
	 * @param userName 专家
	 */
	@JvmStatic
	fun appExpertDetailsShow(userID: String, prepage: String, type: String, userName: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			//专家id
			subjectInfo.put("ydl_userID", userID)
			//来源页
			subjectInfo.put("ydl_prepage", prepage)
			//类型
			subjectInfo.put(YDL_TYPE, type)
			//用户名称
			subjectInfo.put(YDL_USER_NAME, userName)
			SensorsDataAPI.sharedInstance().track("ydl_zjPrivateShow", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 专家页分类点击
	 *
	 * @param clickSection 点击的分类
	 */
	@JvmStatic
	fun appExpertFgTypeClick(clickSection: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The clicked section string is sent without any mapping.
			subjectInfo.put("ydl_click_section", clickSection)
			SensorsDataAPI.sharedInstance().track("ydl_expertsPageClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 消息页点击
	 *
	 * @param clickPageType 点击类型
	 */
	@JvmStatic
	fun appMessageClick(clickPageType: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The three message methods each send one string under their own key and event name.
			subjectInfo.put("ydl_msgpage_click", clickPageType)
			SensorsDataAPI.sharedInstance().track("ydl_messageClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 消息详情点击
	 *
	 * @param messageDetailType 消息详情类型
	 */
	@JvmStatic
	fun appMessageDetailClick(messageDetailType: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			subjectInfo.put("ydl_msg_detial_type", messageDetailType)
			SensorsDataAPI.sharedInstance().track("ydl_msgedetailClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 消息列表点击
	 *
	 * @param messageType 消息类型
	 */
	@JvmStatic
	fun appMessageListClick(messageType: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			subjectInfo.put("ydl_msg_type", messageType)
			SensorsDataAPI.sharedInstance().track("ydl_messagelistClick", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 商城展示
	 *
	 * @param shopTabType 商品类型
	 */
	@JvmStatic
	fun appShopTabClick(shopTabType: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			// The mall type key is shared with appShopProductClick, which adds the product name
			// and sends a different event.
			val jsonObject = JSONObject()
			jsonObject.put("ydl_malltype", shopTabType)
			SensorsDataAPI.sharedInstance().track("ydl_mallShow", jsonObject)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 商城点击
	 *
	 * @param shopTabType 商品类型
	 * @param productName 商品名字
	 */
	@JvmStatic
	fun appShopProductClick(shopTabType: String, productName: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val jsonObject = JSONObject()
			jsonObject.put("ydl_malltype", shopTabType)
			jsonObject.put("ydl_tckname", productName)
			SensorsDataAPI.sharedInstance().track("ydl_mallClick", jsonObject)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}
	/**
	 * 首次启动
	 *
	 */
	@JvmStatic
	fun appStartupNew() {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			// The event is tracked with an empty property object, so it carries only the super
			// properties.
			SensorsDataAPI.sharedInstance().track("ydl_fistStart", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 用户登陆
	 *
	 * @param userName 用户账号 ydl_userName
	 * @param loginType    登陆类型
	 * @param ifLoginSuccess    是否登陆成功 ydl_if_loginsucc
	 * @param userId       用户ID
	 * @param reasonLoginFalse  登陆失败原因 ydl_reason_loginfalse
	 * @param isNewUser  是否新用户
	 */
	@JvmStatic
	fun appUserLogin(
		userName: String = "",
		loginType: Int = 0,
		ifLoginSuccess: Boolean,  //是否登录成功
		userId: String = "",
		reasonLoginFalse: String,
		isNewUser: Boolean
	) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// When called from appUserLoginFail, userName is the empty default and the failure flag is
		// false.
		try {
			var loginTypeString: String
			// For example, loginType 2 reports "微信登录", and the default 0 or any code outside 1 to
			// 4 reports "无登录类型".
			when (loginType) {
				1 -> loginTypeString = "手机号登录"
				2 -> loginTypeString = "微信登录"
				3 -> loginTypeString = "密码登录"
				4 -> loginTypeString = "一键登录"
				else -> loginTypeString = "无登录类型"
			}
			val jsonObject = JSONObject()
			//登陆时间
			jsonObject.put("ydl_login_data_time_new", Date())
			//用户名称
			jsonObject.put(YDL_USER_NAME, userName)
			//登陆类型
			jsonObject.put("ydl_login_type", loginTypeString)
			//是否登录成功
			jsonObject.put("ydl_if_loginsucc", ifLoginSuccess)
			//登陆失败原因
			jsonObject.put("ydl_reason_loginfalse", reasonLoginFalse)
			// The event holds the login time, user name, type label, success flag and failure
			// reason.
			SensorsDataAPI.sharedInstance().track("ydl_userLogin", jsonObject)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 用户登录失败
	 *
	 * @param loginType 登陆类型
	 * @param reasonLoginFalse 登陆失败原因
	 */
	@JvmStatic
	fun appUserLoginFail(
		loginType: Int,
		reasonLoginFalse: String,
	) {
		// 增加埋点
		appUserLogin(
			loginType = loginType,
			ifLoginSuccess = false,
			reasonLoginFalse = reasonLoginFalse,
			isNewUser = false
		)
	}
	/**
	 * 客户登陆系统绑定
	 *
	 */
	@JvmStatic
	fun login() {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// The id is read from MMUtils.appUserInfo() under "user_id" and passed straight to the
		// SDK's login to bind later events to that user.
		var user_id: String? = MMUtils.appUserInfo().getString("user_id") // 获取用户id
		SensorsDataAPI.sharedInstance().login(user_id)
	}

	/**
	 * 设置用户属性：distinct id
	 */
	@JvmStatic
	fun profileSetDistinctId(distinctId: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			// Each profileSet call below writes a single user attribute. The JSONException catch
			// stays in place even around calls that only take a string.
			SensorsDataAPI.sharedInstance().profileSet("ydluser_distinct_id_kt", distinctId)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 设置用户属性：首次激活渠道
	 */
	@JvmStatic
	fun profileSetFirstActiveChannel(channel: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			SensorsDataAPI.sharedInstance().profileSet("ydluser_jhchannel", channel)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 设置用户属性：首次启动时间
	 */
	@JvmStatic
	fun profileSetFirstRunTime() {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			// The first-run time is written as a formatted string in the default locale, taken at
			// the time of the call.
			val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
			SensorsDataAPI.sharedInstance().profileSet("ydluser_fiststarttime", time)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 设置用户属性：登录状态
	 */
	@JvmStatic
	fun profileUpdateLoginStatus(isLogin: Boolean) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			// The boolean is stored as the label "已登录" or "未登录", not as true or false.
			SensorsDataAPI.sharedInstance().profileSet("ydluser_login_status", if (isLogin) "已登录" else "未登录")
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 在线客服聊天结果
	 *
	 * @param chatType   聊天类型
	 */
	@JvmStatic
	fun appOnlineChatResult(chatType: String) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		try {
			val subjectInfo = JSONObject()
			subjectInfo.put("ydl_chat_type", chatType)
			// The chat type is sent as the "ydl_weChat" event.
			SensorsDataAPI.sharedInstance().track("ydl_weChat", subjectInfo)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * 供h5调用的埋点
	 *
	 * @param eventName 事件名称
	 * @param properties 事件属性
	 */
	@JvmStatic
	fun trackFromH5(eventName: String, properties: JSONObject) {
		//正式环境才接入神策
		if (!isReleaseEnv()) return
		// The event name and properties from the web page are passed through unchanged and without
		// a try/catch, so any exception from track reaches the caller.
		SensorsDataAPI.sharedInstance().track(eventName, properties)
	}

	/**
	 * 获取环境变量
	 */
	fun getEnvironment(): String {
		// Both baseUrl and baseWebUrl must equal the release addresses, trailing slash included.
		// If only one matches, the result is "测试环境".
		if (baseUrl == "https://app-h5-api.scoreapp.example" + "/"
			&& baseWebUrl == "https://m.scoreapp.example" + "/"
		) {
			return "正式环境"
		}
		return "测试环境"
	}
	/**
	 * This is checked at the start of every SDK call, and baseUrl and baseWebUrl are read each
	 * time, so changing them at runtime changes whether later events are sent.
	 */
	fun isReleaseEnv(): Boolean {
		//正式环境才接入神策
		return "正式环境" == getEnvironment()
	}
}
