/*
 * Endpoint paths kept as string constants, which are implicitly public static final and read as
 * Api.X. No path carries a host. A caller hands the path to HttpUtil or HttpUtil1 as the @Url
 * argument, and Retrofit resolves it against that helper's base URL. The GET_, POST_ and PUT_
 * prefixes belong only to the names. Nothing here ties a path to an HTTP verb, so the method comes
 * from whichever helper call the caller picks. Some paths are held under two names, such as
 * GET_xiajiwangdian and GET_get_sun_node_userinfos.
 */
package com.daltarix.hywuliu.retrofit;

public interface Api {
    /**
     * 获取未通知数量
     */
    String GET_getNoNoticeCount = "app/t_index/getNoNoticeCount";

    /**
     * 首页数据接口
     */
    String GET_getRenCount = "app/t_index/getRenCount";
    /**
     * 首页数据接口
     */
    String GET_t_notictStatistices = "app/t_index/t_notictStatistices";


    /**
     * 扫码信息框
     */
    String GET_shop_get_logistics_hei = "app/ashop/shop_get_logistics_hei";



    /**
     * 首页数据接口
     */
    String GET_getMsgNoticeCount = "app/t_index/getMsgNoticeCount";
    /**
     * 首页数据接口
     */
    String GET_getWecatNoticeCount = "app/t_index/getWecatNoticeCount";

    /**
     * 菜鸟
     */
    String GET_addShopIcon="app/scanning/addShopIcon";
    /**
     * 注册
     */
    String POST_sendr="app/addShopSendr";
    /**
     * 登录
     */
    String GET_LOGIN="app/ashop/shop_login";
    /**
     * 获取验证码
     */
    String GET_SEND_SHOP_CODE="app/ashop/send_shop_code";
    /**
     * 获取企业下子点部信息
     */
    String GET_GETREPEAT="app/enter/getRepeat";
    /**
     * 忘记密码
     */
    String GET_FORGET_PASSWORD="app/ashop/forget_password";
    /**
     * 获取本人店铺信息
     */
    String GET_GETSHOPINFO="app/ashop/getShopInfo";
    /**
     * 判断网点是否认证
     */
    String GET_ISENTEROOK="app/enter/isEnteroOk";
    /**
     * 获取海报列表
     */
    String GET_GETPOSTERLIST="app/t_index/getPosterList";
    /**
     * 下级网点
     */
    String GET_xiajiwangdian="app/aShopSunNode/get_sun_node_userinfos";
    /**
     * 根据手机号和运单号获取订单信息
     */
    String GET_getRucodeMsgByOrderIdandShopid="app/ashop/getRucodeMsgByOrderIdandShopid";
    /**
     * 网点二维码
     */
    String GET_wangdianerweima="app/ashop/getWecatQRcode";
    /**
     * 管理代表下属单位的站点获取首页数据
     */
    String GET_get_sun_node_userinfos="app/aShopSunNode/get_sun_node_userinfos";
    /**
     * 添加网点
     */
    String GET_ADDSHOP="app/dot/addShop";
    /**
     * 检查手机号是否已添加
     */
    String GET_CHECKPHONEISADD="app/dot/checkPhoneIsAdd";
    /**
     * 获取快递公司
     */
    String GET_shop_get_pinpaiList="sendOrder/comp_rule_list";
    /**
     * 已开通
     */
    String GET_yikaiting="sendOrder/shop_code_list";
    /**
     * 待寄件列表
     */
    String GET_Send_list="sendOrder/send2/app/send_record_list";
    /**
     * 省市区列表接口
     */
    String GET_Send_provine_pinpai="sendOrder/send2/app/province_list";
    /**
     * 推送寄件
     */
    String GET_Send_push="sendOrder/send2/app/push_send";
    /**
     * 订单详情
     */
    String GET_dingdanxiangqing="sendOrder/shop_order_detail";
    /**
     * 取消订单
     */
    String GET_quxiaodingdan="sendOrder/shop_cancel_order";
    /**
     * 身份证确认--获取总额
     */
    String GET_sendOrder_total_money="sendOrder/total_money";
    /**
     * 身份证确认--获取月数据统计
     */
    String GET_sendOrder_money_bymonth="sendOrder/money_bymonth";
    /**
     * 身份证确认--获取日数据统计
     */
    String GET_sendOrder_list_price_bydate="sendOrder/list_price_bydate";
    /**
     * 身份证确认--根据单号获详情
     */
    String GET_sendOrder_list_order_bydate="sendOrder/list_order_bydate";
    /**
     * 身份证确认--获取三日内的数据
     */
    String GET_sendOrder_check_order="sendOrder/check_order";
    /**
     * 首次打印
     */
    String GET_shoucidayin="sendOrder/shop_print_order";
    /**
     * 首次打印
     */
    String GET_shoucidayin2="sendOrder/shop_print_order2";

    /**
     * 升级
     */
    String GET_compareUserAppVersion="app/version/compareUserAppVersion";




    /**
     * 更新店铺
     */
    String UPDATE_SHOP = "app/ashop/upate_shop";
    /**
     * 开启关闭物流店铺
     */
    String GET_SHOP_GET_SHELVES_CUSTOM_LIST = "app/aShopSetup/get_express_type";


    /**
     * 扫码接口 入仓 出仓 盘点
     */
    String GET_noticeScanner ="app/t_enter/noticeScanner";
    /**
     *出仓
     */
    String PUT_OUTOFSTOCK = "app/enter/outOfStock";
    /**
     *退货入库
     */
    String PUT_REFUNDOUTOFSTOCK = "app/enter/refundOutOfStock";
    /**
     *入仓接口
     */
    String PUT_SHOPENTER = "app/enter/shopEnter";
    /**
     * 移库接口
     */
    String PUT_movesEnter ="app/t_enter/movesEnter";
    /**
     * 寄件接口
     */
    String PUT_enterNumEnter ="app/enter/enterNumEnter";
    /**
     * 催件通知
     */
    String post_noticeCuiPost ="app/enter/noticeCuiPost";
    /**
     * 发送通知页消息
     */
    String PUT_sendNoticePagesMsg ="app/t_index/sendNoticePagesMsg";


    /**
     * 查询订单信息
     */
    String GET_selectGroupByLastPhoneNumber = "app/t_stock/selectGroupByLastPhoneNumber";
    /**
     * 出入统计接口 根据月、季度、年获取统计
     */
    String GET_selectStatisticsTime = "app/t_stock/selectStatisticsTime";
    /**
     * 统计所有用户或下级用户根据月、季度、年获取统计
     */
    String GET_selectStatisticsTime_suoyou = "app/t_stock/selectStatisticsTimeAndNode";
    /**
     * 查询单号信息
     */
    String GET_selectStockPrimter = "app/t_stock/selectStockPrimter";
    /**
     *根据发货人手机号查询单号信息
     */
    String GET_selectStockPrimterPhoneAndOrder = "app/t_stock/selectStockPrimterPhoneAndOrder";
    /**
     *统计页面物流信息
     */
    String GET_LOGISSTATISTICS = "app/t_statistics/logisStatistics";
    /**
     *统计所有用户或下级用户页面物流信息
     */
    String GET_LOGISSTATISTICS_suoyou = "app/t_statistics/logisStatisticsAndNode";
    /**
     *统计页面图表统计
     */
    String GET_NOTICESTATISTICS = "app/t_statistics/noticeStatistics";
    /**
     *首页图表统计
     */
    String GET_SELECTSTATISTICS = "app/t_index/selectStatistics";
    /**
     *首页顶部信息
     */
    String GET_INDEX_NOTICESTATISTICS = "app/t_index/notictStatistices";


    /**
     分拣相关的请求
     */
    String sorting_expressSorting = "app/sorting/expressSorting";

    /**
     * This path is relative like its neighbours, so it resolves under the base URL's path. With a
     * base path of /x/ it becomes /x/app/sorting/selectSorting on the same host.
     */
    String sorting_selectSorting="app/sorting/selectSorting";

    String sorting_selectVSortingStatistics="app/sorting/selectVSortingStatistics";

    /**
     * HttpUtil and HttpUtil1 expose only query-field and form-field requests. Multipart bodies go
     * through HttpService.postUploadFile.
     */
    String POST_upload_img="app/common/upload";

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of /x/ it becomes /app/sorting/selectAbnormalList, not
     * /x/app/sorting/selectAbnormalList.
     */
    String GET_selectAbnormalList="/app/sorting/selectAbnormalList";
    /**
     *首页信息
     */
    String GET_selectNoticeLists = "app/t_stock/selectNoticeLists";

    /**
     *图表统计
     */
    String GET_selectStatisticsHeardData="app/t_statistics/selectStatisticsHeardData";


    /**
     * 长距离签收
     */
    String get_getRepeceOrderList ="app/enter/getRepeceOrderList";
    /**
     * Holds the same path as GET_noticeCui on the next line, so both names reach one endpoint.
     */
    String get_noticeCui ="app/enter/noticeCui";
    String GET_noticeCui ="app/enter/noticeCui";


    /**
     * 套餐
     */
    String POST_tc_list="app/shoptcList";
    /**
     * Create, edit and remove for the group listed by POST_tc_list share the app/shoptc stem and
     * differ only by suffix, not by HTTP verb.
     */
    String POST_add_tc="app/shoptc";
    String POST_edite_tc="app/shoptcedit";
    String POST_delete_tc="app/shoptcremove";



    /**
     * 应收申报列表getTypeList
     */
    String POST_yssb_catogery="system/ystj/getTypeList";


    /**
     * Lists entries in the same system/ystj group as getTypeList. These paths start with system/
     * rather than app/, so they resolve to a sibling of app/ under the base URL.
     */
    String POST_yssb_list="system/ystj/list";

    /**
     * 添加应收申报
     */
    String POST_add_yssb="system/ystj/add";

    /**
     * Edit counterpart to POST_add_yssb; the two paths differ only in their last segment.
     */
    String POST_change_yssb="system/ystj/edit";
    /**
     * 物流信息
     */
    String POST_logisitics_alllist="logistics/logistics/logisticsAllList";
}
