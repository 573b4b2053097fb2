/*
 * Holds the relative endpoint paths named in HttpService's annotations. Annotation values must be
 * compile-time constants, so each path is a static final String initialised from a literal. None
 * starts with a slash, so Retrofit resolves each one against the base URL's own path instead of
 * replacing it. The paths fall into two groups, one under app/ and one under sendOrder/.
 */
package com.daltarix.hywuliu.http;

import com.daltarix.hywuliu.app.AppConfigs;

public class URLS {

    /**
     * Unlike the path constants, HOST is read from AppConfigs.PRINT_URL rather than written here,
     * and no HttpService annotation refers to it.
     */
    public static final String HOST = AppConfigs.PRINT_URL;


    public static final String TJ_YZM = "app/ashop/send_shop_code";
    public static final String CJ_YG = "app/ashop/add_shop_staff";
    //投诉列表
    public static final String YH_TS_list = "app/t_village/complaintShopList";
    public static final String YH_TS_xg = "app/t_village/updateComplaintShopStatus";
    public static final String YH_TS_xq = "app/t_village/complaintShopDetial";
    //发布通知
    public static final String FS_TZ = "app/t_index/sendNoticePagesMsg";
    //投诉驿码数量
    public static final String TZ_YMSL = "app/t_index/selectRuodeCuntByPrimary";
    public static final String SC_YG = "app/ashop/shop_remove_staff";
    //入库扫驿
    public static final String CR_XQ = "app/ashop/getRucodeMsg";
    public static final String QJ_TX = "app/enter/updateOutPickerInfo";
    public static final String SC_TP = "app/scanning/addImageNew";
    //企业出库列表
    public static final String PZ_CK = "app/enter/outOfStockImpage";
    public static final String XQ_CK = "app/enter/outOfStock";
    //取消出库
    public static final String QX_CK = "app/enter/updateRecordState";
    //商家统计快递员详情
    public static final String PH_TJ = "app/t_statistics/selectStatisticsUserInfWork";
    //快递公司规则列表
    public static final String PD_PP = "sendOrder/comp_rule_list";
    /**
     * PD_PPTJ and DHY_LB on the next line hold the identical string, so goPD_PPTJ and goDHY_LB
     * reach one endpoint. Changing only one of these constants separates them.
     */
    public static final String PD_PPTJ = "sendOrder/shop_code_list";
    public static final String DHY_LB = "sendOrder/shop_code_list";
    //ashop/getShopInfo 店铺配置
    public static final String PD_PZ = "app/ashop/getShopInfo";
    //ashop/shop_get_logistics 配送列表
    public static final String PPGL_LB = "app/ashop/shop_get_logistics";
    //ashop/update_logistics快递配送开关
    public static final String PP_KG = "app/ashop/update_logistics";
    //ashop/shop_get_logistics_hei 商家绑定品牌列表
    public static final String WD_DLPP = "app/ashop/shop_get_logistics_hei";
    //sendOrder/shop_create_order 创建订单
    public static final String WD_XD = "sendOrder/shop_create_order";
    //订单详情
    public static final String JJ_XQ = "sendOrder/shop_order_detail";
    //驿盟快递结算数量
    public static final String DD_JE ="sendOrder/shop_order_data" ;
    //驿盟快递订单列表
    public static final String DD_LB = "sendOrder/shop_order_list" ;
    /**
     * WD_XG and WD_XD both sit under sendOrder/. The WD_XG request carries order_id but not
     * shop_name, comp_id or orderType, which the WD_XD request sends.
     */
    public static final String WD_XG = "sendOrder/shop_change_order";
    public static final String TJXG_SJY = "sendOrder/set_shop_code";
    //sendOrder/remove_shop_code移除快递员驿码
    public static final String SC_DHY = "sendOrder/remove_shop_code";
    //sendOrder/shop_order_count   驿盟快递订单列表，三种类型
    public static final String DD_TJ = "sendOrder/shop_order_count" ;
    //app/ashop/get_shop_staffs 员工管理
    public static final String YG_GL_LIST = "app/ashop/get_shop_staffs" ;
    //app/t_statistics/selectStatisticsHeardList   库存列表
    public static final String KC_LB = "app/t_statistics/selectStatisticsHeardList" ;
}
