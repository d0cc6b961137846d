/*
 * Holds the request result codes 1001 to 1013, the server addresses, and the relative endpoint
 * paths used to build requests. Each API_ path, and ELITE_BOOK_LIST, has no leading slash.
 * Internet joins a path to URL by plain string concatenation, so URL must end in a separator, and
 * its default does. URL is read from the galtavia.url system property once, when the class is
 * first loaded. It is not final, so it can be reassigned later, and every request built after that
 * uses the new value. API_SHUJIA_DEL_BOOK and API_USER_BOOK_COLLECTION_DEL hold the same path.
 */
package com.galtavia.internet;

/**
 * Every member is static, and every member except URL is final. The int codes and path strings are
 * compile-time constants, so code that reads them gets the value copied in when it is compiled,
 * and final stops the class from being subclassed.
 */
public final class HttpCode {

	/**
	 * 正常
	 */
	public static final int HTTP_NORMAL = 1001;

	/**
	 * http请求发生IO错误
	 */
	public static final int HTTP_IO_EXCEPTION = 1002;

	/**
	 * http请求连接异常
	 */
	public static final int HTTP_CONNECTION_EXCEPTION = 1003;

	/**
	 * http连接超时
	 */
	public static final int HTTP_CONNECTION_BEYOND_TIME_LIMIT = 1004;

	/**
	 * http请求参数异常
	 */
	public static final int HTTP_PARAMETER_INVALID = 1005;

	/**
	 * http空指针异常
	 */
	public static final int HTTP_NONE_POINTER_EXCEPTION = 1006;

	/**
	 * http请求的URL异常
	 */
	public static final int HTTP_URL_EXCEPTION = 1007;

	/**
	 * http请求的主机未知异常
	 */
	public static final int HTTP_UNKNOWN_HOST = 1008;

	/**
	 * server连接失败
	 */
	public static final int HTTP_SERVER_CONNECTION_FAILED = 1009;

	/**
	 * 解析http响应异常
	 */
	public static final int HTTP_PARSING_EXCEPTION = 1010;

	/**
	 * access_token 错误!
	 */
	public static final int HTTP_ACCESS_TOKEN_ERROR = 1011;

	/**
	 * 参数校验错误!
	 */
	public static final int HTTP_VALIDATE_CODE_ERROR = 1012;

	/**
	 * 未知错误
	 */
	public static final int HTTP_UNKNOWN_ERROR = 1013;

	/**
	 * url: the server, from the system property "galtavia.url" (tests point it at their own server)
	 */
	public static String URL = System.getProperty("galtavia.url", "http://api.books.example/");
	/**
	 * Unlike URL, this host is fixed and ignores the galtavia.url property. It has no trailing
	 * separator, so a path joined to it needs its own leading slash.
	 */
	public static final String IMAGE_URL = "http://www.books.example";
	//-----------------------------APi------------------------------

	/** 首页内容 **/
	public static final String API_INDEX_PAGE = "Index/page";

	/** 付费首页 **/
	public static final String API_HOME_ORIGINAL = "Index/original";

	/** 粉丝首页 **/
	public static final String API_HOME_FAN = "Index/fan";

	/** 发现轮播图 **/
	public static final String API_FIND_BANNER = "Index/foundIndex";

	/** 书架首页 **/
	public static final String API_SHUJIA_INDEX_CASE = "Index/BookCaseIndex";

	/**
	 * 三方登陆绑定
	 */
	public static final String API_LOGIN_DEVICE_BINDING = "Login/partiesLoginAction";

	/**
	 * 三方登陆
	 */
	public static final String API_LOGIN_DEVICE = "Login/partiesLogin";

	/**
	 * 验证手机号
	 */
	public static final String API_INDEX_VERIFY_MESSAGE = "Login/checkCode";

	/**
	 * 发送手机号
	 */
	public static final String API_INDEX_SEND_MESSAGE = "Login/sendCode";

	/**
	 * 注册
	 */
	public static final String API_REGISTER = "Login/reg";

	/**
	 * 重置密码
	 */
	public static final String API_RESET_PASSWORD = "Login/modifyPass";

	/**
	 * 小编推荐
	 */
	public static final String API_INDEX_EDITOR_LIST = "Index/editor_list";

	/**
	 * 首页书籍类型
	 */
	public static final String API_INDEX_TYPE_LABEL = "Index/type_label";

	/**
	 * 金牌写手
	 */
	public static final String API_INDEX_FINANCIER_LIST = "Index/goldMaster";

	/**
	 * 登陆
	 */
	public static final String API_LOGIN = "Login/login";

	/**
	 * 添加用户反馈
	 */
	public static final String API_INDEX_ADD_FEEDBACK = "User/addFeedback";

	/**
	 * 获取充值页配置接口
	 */
	public static final String API_USER_RECHARGE = "Recharge/index";

	/**
	 * 提交充值数据接口
	 */
	public static final String API_RECHARGE = "Recharge/RechargeAction";

	/**
	 * 查询全本订阅
	 */
	public static final String API_USER_WHOLE_BOOK_SUBSCRIBE = "Booklibrary/QueryAllSubscribeBook";
	/**
	 * 验证所选章节是否可购买接口
	 */
	public static final String API_BOOKLIBRARY_QUERYREADDIR = "Booklibrary/QueryReaddir";
	/**
	 * 反馈列表
	 */
	public static final String API_SETTING_FEEDBSCKLIST = "User/getFeedbackList";
	/**
	 * 反馈详情
	 */
	public static final String API_SETTING_FEEDBSCKDETAILS = "User/getFeedbackdetail";
	/**
	 * 获取用户评论
	 */
	public static final String API_PERSON_GET_COMMENTS = "User/getUserComments";
	/**
	 * 获取用户的全部书籍接口
	 */
	public static final String API_PERSON_GET_WORKS = "User/getUserBooks";
	/**
	 * 获取用户简介&头像
	 */
	public static final String API_PERSON_INDEX_USER = "User/userIndex";
	/**
	 * 获取当前用户的所有吐槽数据接口
	 */
	public static final String API_PERSON_GET_TSUKOMI = "User/getUserTsukkomi";
	/**
	 * 排行榜
	 */
	public static final String API_INDEX_RANKING_LIST = "Booklibrary/ranklist";
	/**
	 * 书籍详情界面粉丝侧栏，榜单数据接口
	 */
	public static final String API_BOOK_FANS_DESCRIPTION = "Onepage/fansdescription";
	/**
	 * 获取小说章节数据接口
	 */
	public static final String API_INDEX_BOOK_SECTIONS = "Booklibrary/readdir";
	/**
	 * 上下章节
	 */
	public static final String API_INDEX_DOW_SECTION = "Index/dow_section";
	/**
	 * 设置“自动订阅”功能
	 */
	public static final String API_USER_ACTIVE_SUBSCRIBE = "Booklibrary/SetAutoSubscribeBook";
	/**
	 * 主动订阅小说章节按钮按钮触发接口
	 */
	public static final String API_USER_BOOK_SUBSCRIBE = "Booklibrary/SetAllSubscribeBook";
	/**
	 * 订阅收费接口
	 */
	public static final String API_BOOKLIBRARY_SUBSCRIPTIONFEEACTION = "Booklibrary/SubscriptionFeeAction";
	/**
	 * 批量订阅
	 */
	public static final String API_BOOKLIBRARY_QUERYBULKSUBSCRIBE = "Booklibrary/QueryBulkSubscribe";
	/**
	 * 获取书籍订阅信息
	 */
	public static final String API_BOOK_SUBSCRIBE = "Booklibrary/SubscribeBookAction";
	/**
	 * 书架分组	书籍列表
	 */
	public static final String API_SHUJIA_CASE_LIST = "Booklibrary/getBookCaseList";
	/**
	 * 	移动分组  书籍列表
	 */
	public static final String API_SHUJIA_CASE_LIST2 = "Booklibrary/getMoveBookCaseList";
	/**
	 *  删除分组
	 */
	public static final String API_SHUJIA_DEL_GROUP = "Booklibrary/delBookCase";
	/**
	 *  更多 删除书籍
	 */
	public static final String API_SHUJIA_MORE_BOOK = "Booklibrary/removeFavoBook";
	/**
	 *  编辑分组
	 */
	public static final String API_SHUJIA_EDIT_BOOK = "Booklibrary/editBookCase";
	/**
	 *  添加分组
	 */
	public static final String API_SHUJIA_ADD_BOOKCASE = "Booklibrary/addBookCase";
	/**
	 *  删除书架中的书籍
	 */
	public static final String API_SHUJIA_DEL_BOOK = "Booklibrary/delFavoBook";
	/**
	 *  书架置顶
	 */
	public static final String API_SHUJIA_TOP_BOOK = "User/bookFavoIsTop";
	/**
	 *  我的书架
	 */
	public static final String API_SHUJIA_FAVO_LIST = "User/favolist";
	/**
	 *  发布吐嘈接口
	 */
	public static final String API_BOOK_TSUKKOMI = "Booklibrary/addBooksTsukkomi";
	/**
	 *  章节吐嘈接口
	 */
	public static final String API_BOOK_TSUKKOMI_LIST = "Booklibrary/getBooksParagraphTsukkomiList";
	/**
	 *  吐槽列表
	 */
	public static final String API_INDEX_TUCAO_LIST = "Booklibrary/getBooksTsukkomiList";
	/**
	 *  加入书架接口
	 */
	public static final String API_USER_BOOK_COLLECTION_ADD = "Booklibrary/addFavoBook";
	/**
	 *  移除书架接口
	 */
	public static final String API_USER_BOOK_COLLECTION_DEL = "Booklibrary/delFavoBook";
	/**
	 * 发表评论接口
	 */
	public static final String API_USER_ADD_COMMENT = "Booklibrary/addBooksComments";
	/**
	 * 章节评论列表
	 */
	public static final String API_INDEX_COMMENTS_LIST = "Booklibrary/getBooksOneComments";
	/**
	 *  评论列表
	 */
	public static final String API_INDEX_COMMENT_LIST = "Booklibrary/getBooksCommentsList";
	/**
	 *  评论点赞接口  取消点赞
	 */
	public static final String API_INDEX_DEL_AGREE = "Booklibrary/delBookCommentsAgree";
	/**
	 *  评论点赞接口  点赞
	 */
	public static final String API_INDEX_REVIEW_VOTE = "Booklibrary/addBookCommentsAgree";
	/**
	 *  获取书籍详情
	 */
	public static final String API_BOOK_INFO = "Booklibrary/bookdetail";
	/**
	 *  书籍tab建
	 */
	public static final String API_BOOK_CATE = "Booklibrary/getCategory";
	/**
	 *  书本列表
	 */
	public static final String API_BOOK_LIST = "Booklibrary/index";
	/**
	 *  阅读小说接口
	 */
	public static final String API_INDEX_READ = "Booklibrary/readchapter";
	/**
	 *  发布小说接口
	 */
	public static final String API_USER_ADD_BOOKS = "Author/createBook";
	/**
	 *  编辑小说接口
	 */
	public static final String API_USER_EDIT_BOOKS = "Author/updateBook";
	/**
	 *  更新其他属性
	 */
	public static final String API_USER_EDIT_BOOK = "Author/bookConfig";
	/**
	 *  作品管理
	 */
	public static final String API_USER_BOOKS = "Author/managerbooks";
	/**
	 *  获取作品信息
	 */
	public static final String API_USER_GET_BOOK = "Author/BookInfo";
	/**
	 *  作者信息
	 */
	public static final String API_USER_AUTHOR_EMAIL = "Author/authorsitemsg";
	/**
	 *  获取作家书籍分卷和章节
	 */
	public static final String API_USER_SECTIONS = "Author/readdir";
	/**
	 *  添加分卷
	 */
	public static final String API_USER_ADD_VOLUME = "Author/addVolume";
	/**
	 *  编辑分卷
	 */
	public static final String API_USER_EDIT_VOLUME = "Author/editVolume";
	/**
	 *  添加回收站章节
	 */
	public static final String API_USER_DEL_SECTIONS = "Author/recyclingchapter";
	/**
	 * 回收站章节恢复接口
	 */
	public static final String API_USER_DEL_RESTORE = "Author/restorechapter";
	/**
	 * 回收站彻底删除章节
	 */
	public static final String API_USER_DEL_THOROUGH = "Author/thoroughlychapter";
	/**
	 *  回收站接口
	 */
	public static final String API_USER_RECYCLE = "Author/recyclingchapterlist";
	/**
	 *  保存到草稿箱接口
	 */
	public static final String API_USER_TMPCHAPTER = "Author/tmpchapter";
	/**
	 *  获取章节内容
	 */
	public static final String API_USER_GET_CHAPTER = "Author/getOneChapter";
	/**
	 *  添加章节
	 */
	public static final String API_USER_ADD_SECTIONS = "Author/addChapter";
	/**
	 *  编辑章节
	 */
	public static final String API_USER_EDIT_SECTIONS = "Author/editChapter";
	/**
	 *  作家收益接口
	 */
	public static final String API_USER_DATA_BOX = "Author/bookDatabox";
	/**
	 *  获取作家书籍投票数据
	 */
	public static final String API_USER_VOTE_REWARD_LIST = "Author/BookRechargeData";
	/**
	 *  获取作家书籍投票数据
	 */
	public static final String API_USER_VOTE_MONTHLY_LIST = "Author/BookMonthlyTicketsData";
	/**
	 *  获取作家书籍投票数据
	 */
	public static final String API_USER_VOTE_RECOMMEND_LIST = "Author/BookRecommendedsData";
	/**
	 *  获取作家书籍投票数据
	 */
	public static final String API_USER_VOTE_PUSH_LIST = "Author/BookPushTicketsData";
	/**
	 *  获取作家福利
	 */
	public static final String API_USER_AUTHOR_WELFARE = "Onepage/authorwelfare";
	/**
	 *  设置笔名
	 */
	public static final String API_USER_PEN_NAME = "Author/setAuthor";
	/**
	 *  设置个人签名
	 */
	public static final String API_USER_ADD_SIGN = "User/setUserSign";
	/**
	 *  批量上传图片接口
	 */
	public static final String API_USER_IMAGE_MULTIPLE_UPLOAD = "File/MultipleImageUpload";
	/**
	 *  上传图片接口
	 */
	public static final String API_USER_IMAGE_UPLOAD = "File/ImageUpload";
	/**
	 *  获取我的打赏列表
	 */
	public static final String API_USER_VOTE_BOOKREWARD = "Booklibrary/detailShangAction";
	/**
	 *  月票投票接口
	 */
	public static final String API_USER_VOTE_MONTHLY = "Booklibrary/addBookMonthlyTicketsVotes";
	/**
	 *  推荐票投票
	 */
	public static final String API_USER_VOTE_RECOMMENT = "Booklibrary/addBookRecommendedVotes";
	/**
	 *  刀片票投票接口
	 */
	public static final String API_USER_VOTE_REWARD = "Booklibrary/addBookDaopian";
	/**
	 *  充值记录接口
	 */
	public static final String API_USER_RECORDS_LIST = "User/prepaidrecords";
	/**
	 *  消费记录接口
	 */
	public static final String API_USER_CONSUME_LIST = "User/consumptionrecords";
	/**
	 *  获取收益数据接口
	 */
	public static final String API_USER_INCOME = "User/income";
	/**
	 *  收益首页数据
	 */
	public static final String API_USER_WALLET = "User/wallet";
	/**
	 *  获取阅读经验接口
	 */
	public static final String API_USER_EXPERIENCE = "User/experience";
	/**
	 *  获取用户信息
	 */
	public static final String API_USER_INDEX = "User/getUserInfo";
	/**
	 *  设置用户信息接口
	 */
	public static final String API_USER_EDIT_INFO = "User/modifyInfo";
	/**
	 *  设置用户邮箱接口
	 */
	public static final String API_EDIT_USER_EMAIL = "User/bindEmail";
	/**
	 *  设置用户手机号接口
	 */
	public static final String API_EDIT_USER_PHONE = "User/bindPhone";
	/**
	 *  移除书架接口
	 */
	public static final String API_USER_DEL_BOOK_SHELF = "User/del_bookshelf";
	/**
	 *  书架接口
	 */
	public static final String API_USER_BOOK_SHELF = "User/bookshelf";
	/**
	 *  用户订阅
	 */
	public static final String API_USER_SUBSCRIBE = "User/subscribe";
	/**
	 *  用户评论列表
	 */
	public static final String API_USER_COMMENT_LIST = "User/getUserCommentsList";
	/**
	 *  用户吐槽列表
	 */
	public static final String API_USER_TSUKKOMI_LIST = "User/getUserTsukkomiList";
	/**
	 *  获取评论消息接口
	 */
	public static final String API_COMMENT_LIST_MESSAGE = "User/getCommentMsg";
	/**
	 *  系统消息接口
	 */
	public static final String API_SYSTEM_LIST_MESSAGE = "User/getSystemMsg";
	/**
	 *  获取吐槽消息接口
	 */
	public static final String API_TSUKKOMI_LIST_MESSAGE = "User/getTsukkomiMsg";
	/**
	 *  获取随机关键词
	 */
	public static final String API_INDEX_HOT_SEARCH = "Index/getKeywordList";
	/**
	 *  签到列表
	 */
	public static final String API_USER_SIGN_LIST = "User/getUserSign";
	/**
	 *  获取用户金额
	 */
	public static final String API_USER_INFO = "User/user_info";
	/**
	 *  任务列表
	 */
	public static final String API_USER_TASK_LIST = "User/task_list";
	/**
	 *  使用保存购买的道具列表
	 */
	public static final String API_USER_PROP_LIST = "User/propstouse";
	/**
	 *  用户等级接口
	 */
	public static final String API_USER_MYLEVEL = "User/myLevel";
	/**
	 *  用户阅读等级接口
	 */
	public static final String API_USER_GETEXPERIENCES = "User/getExperiences";
	/**
	 *  任务列表接口
	 */
	public static final String API_USER_MYTASK = "User/myTask";
	/**
	 *  签到新接口
	 */
	public static final String API_USER_SETSIGN = "User/setSign";
	/**
	 *  获取用户连续签到天数
	 */
	public static final String API_USER_GETSIGN = "User/getSign";
	/**
	 *  领取搜藏赏金接口
	 */
	public static final String API_USER_GETGIFTBAGREWARD = "User/getGiftbagReward";
	/**
	 *   领取投票赏金接口
	 */
	public static final String API_USER_GETTUIJIANPIAOREWARD = "User/getTuijianpiaoReward";
	/**
	 *   领取连载更新赏金接口
	 */
	public static final String API_USER_GETSUBSCRIBEBOOKREWARD = "User/getSubscribeBookReward";
	/**
	 *   领取打赏赏金接口
	 */
	public static final String API_USER_GETDASHANGREWARD = "User/getDashangReward";
	/**
	 *   获取评论奖励接口
	 */
	public static final String API_USER_GETCOMMENTSREWARD = "User/getCommentsReward";
	/**
	 *   领取吐槽赏金接口
	 */
	public static final String API_USER_GETTSUKKOMIREWARD = "User/getTsukkomiReward";
	/**
	 *   分享奖励经验接口
	 */
	public static final String API_USER_GETSHAREREWARD = "User/getShareReward";
	/**
	 * 金牌写手列表
	 */
	public static final String API_USER_GOLD_MASTER = "Onepage/goldmasterlist";
	/**
	 * 用户知识库
	 */
	public static final String API_USER_SETTING_USERKNOWLEDGE = "Onepage/userknowledge";
	/**
	 * 关于品牌
	 */
	public static final String API_USER_SETTING_ABOUT = "Onepage/aboutsoftware";
	/**
	 * 粉丝榜
	 */
	public static final String API_INDEX_FANS_LIST = "Booklibrary/getBooksfansList";
	/**
	 * 小说/作者 详情动态
	 */
	public static final String API_INDEX_FANS_DYNAMIC = "Booklibrary/getBooksfansDynamic";
	/**
	 * 下载章节
	 */
	public static final String API_INDEX_CHAPTERDOWNLOAD = "Booklibrary/Chapterdownload";
	/**
	 * 用户协议
	 */
	public static final String API_ONEPAGE_USERAGREEMENT = "Onepage/useragreement";
	/**
	 * 分享回调
	 */
	public static final String API_BOOKLIBRARY_BOOKSHARECALLBACK = "Booklibrary/booksharecallback";
	/**
	 * 发章节红包
	 */
	public static final String API_REDPACKET_ADDREDPACKETCHAPTER = "Redpacket/addRedpacketChapter";
	/**
	 * 发货币红包
	 */
	public static final String API_REDPACKET_ADDREDPACKETCURRENCY = "Redpacket/addRedpacketCurrency";
	/**
	 * 领取章节红包
	 */
	public static final String API_REDPACKET_GETREDPACKETCHAPTER = "Redpacket/getRedpacketChapter";
	/**
	 * 领取货币红包
	 */
	public static final String API_REDPACKET_GETREDPACKETCURRENCY = "Redpacket/getRedpacketCurrency";
	/**
	 * 我收到的红包
	 */
	public static final String API_REDPACKET_MYRECEIVEREDPACKET = "Redpacket/myReceiveRedpacket";
	/**
	 * 我收到的红包统计
	 */
	public static final String API_REDPACKET_MYRECEIVEREDPACKETTOTAL = "Redpacket/myReceiveRedpacketTotal";
	/**
	 * 我发出的红包
	 */
	public static final String API_REDPACKET_MYSENDREDPACKET = "Redpacket/mySendRedpacket";
	/**
	 * 我发出的红包统计
	 */
	public static final String API_REDPACKET_MYSENDREDPACKETTOTAL = "Redpacket/mySendRedpacketTotal";
	/**
	 * 红包广场
	 */
	public static final String API_REDPACKET_REDPACKETSQUARE = "Redpacket/Redpacketsquare";
	/**
	 * 单个红包记录
	 */
	public static final String API_REDPACKET_SINGLEREDPACKETHISTORY = "Redpacket/singleRadpacketHistory";
	/**
	 * 单个红包领取人
	 */
	public static final String API_REDPACKET_SINGLEREDPACKETPEOPLE = "Redpacket/singleRadpacketPeople";
	/**
	 * 精品
	 */
	public static final String ELITE_BOOK_LIST = "index/elitebooklist";
}
