/*
 * Declares the app's server calls as a Retrofit service. Retrofit's create builds an
 * implementation in which each method returns a Call carrying the URLS path from its annotation
 * and its annotated parameters, and the converter set on the Retrofit instance turns the response
 * body into the named bean. Calling a method sends nothing: the caller must execute or enqueue the
 * Call, and a Call runs only once, so a retry needs clone. Paths are relative and resolve against
 * the Retrofit instance's base URL. The names inside the annotations become the wire keys, not the
 * Java parameter names, so thisData goes out as thisDay.
 */
package com.daltarix.hywuliu.http;

import com.daltarix.hywuliu.beans.CJ_YGBean;
import com.daltarix.hywuliu.beans.CR_XQBean;
import com.daltarix.hywuliu.beans.DD_JEBean;
import com.daltarix.hywuliu.beans.DD_LBBean;
import com.daltarix.hywuliu.beans.DD_TJBean;
import com.daltarix.hywuliu.beans.DHY_LBBean;
import com.daltarix.hywuliu.beans.FSTZBean;
import com.daltarix.hywuliu.beans.JJ_XQBean;
import com.daltarix.hywuliu.beans.KuCunBean;
import com.daltarix.hywuliu.beans.PD_PPBean;
import com.daltarix.hywuliu.beans.PD_PZBean;
import com.daltarix.hywuliu.beans.PH_TJBean;
import com.daltarix.hywuliu.beans.PPGL_LBBean;
import com.daltarix.hywuliu.beans.PP_KGBean;
import com.daltarix.hywuliu.beans.PZ_CKBean;
import com.daltarix.hywuliu.beans.QJ_TXBean;
import com.daltarix.hywuliu.beans.QX_CKBean;
import com.daltarix.hywuliu.beans.SC_DHYBean;
import com.daltarix.hywuliu.beans.SC_TPBean;
import com.daltarix.hywuliu.beans.SC_YGBean;
import com.daltarix.hywuliu.beans.TJXG_SJYBean;
import com.daltarix.hywuliu.beans.TJ_YZMBean;
import com.daltarix.hywuliu.beans.TZ_YMSLBean;
import com.daltarix.hywuliu.beans.WD_DLPPBean;
import com.daltarix.hywuliu.beans.WD_XDBean;
import com.daltarix.hywuliu.beans.WD_XGBean;
import com.daltarix.hywuliu.beans.XQ_CKBean;
import com.daltarix.hywuliu.beans.YG_GL_LISTBean;
import com.daltarix.hywuliu.beans.YH_TS_listBean;
import com.daltarix.hywuliu.beans.YH_TS_xgBean;
import com.daltarix.hywuliu.beans.YH_TS_xqBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HttpService {
    /**
     * Sends phone as the only query parameter. For example, phone "123" yields a GET to
     * app/ashop/send_shop_code?phone=123, relative to the base URL. goCJ_YG later posts a code
     * value along with a phone, but nothing in this interface ties the two requests together, so
     * callers must keep any ordering between them.
     */
    @GET(URLS.TJ_YZM)
    Call<TJ_YZMBean> goTJ_YZM(@Query("phone") String phone);

    /**
     * To Retrofit, jsonStr is an opaque String. Here and in goYH_TS_xg, goYH_TS_xq and goTJXG_SJY
     * it travels in the query string of a GET, so every character that is not URL-safe is
     * percent-encoded and the whole payload lengthens the URL. goQJ_TX sends a parameter of the
     * same name as a form field in a POST body instead, so moving a payload between the two styles
     * changes where the server must read it.
     */
    @GET(URLS.YH_TS_list)
    Call<YH_TS_listBean> goYH_TS_list(@Query("jsonStr") String jsonStr);

    //修改暴力入住投诉
    @GET(URLS.YH_TS_xg)
    Call<YH_TS_xgBean> goYH_TS_xg(@Query("jsonStr") String jsonStr);

    //暴力入住投诉详情
    @GET(URLS.YH_TS_xq)
    Call<YH_TS_xqBean> goYH_TS_xq(@Query("jsonStr") String jsonStr);

    //发送通知
    @GET(URLS.FS_TZ)
    Call<FSTZBean> goFSTZ(@Query("str") String str);

    //投诉驿码数量
    @GET(URLS.TZ_YMSL)
    Call<TZ_YMSLBean> goTZ_YMSL(@Query("token") String token, @Query("type") String type,
                                @Query("enter_time") String enterTime, @Query("notification_type") String notificationType,
                                @Query("notification_state") String notificationState,
                                @Query("logistics_id") String logisticsId);

    //快递员列表
    @GET(URLS.DHY_LB)
    Call<DHY_LBBean> goDHY_LB(@Query("token") String token);

    //入库扫驿
    @GET(URLS.CR_XQ)
    Call<CR_XQBean> goCR_XQ(@Query("recode_id") String recode_id);
    //商家营地出库
    @FormUrlEncoded
    @POST(URLS.QJ_TX)
    Call<QJ_TXBean> goQJ_TX(@Field("jsonStr") String jsonStr);

    //图片上传
    @FormUrlEncoded
    @POST(URLS.SC_TP)
    Call<SC_TPBean> goSC_TP(@Field("base64") String base64);

    //企业出库详情
    @FormUrlEncoded
    @POST(URLS.PZ_CK)
    Call<PZ_CKBean> goPZ_CK(@Field("outData") String outData);

    //出库
    @FormUrlEncoded
    @POST(URLS.XQ_CK)
    Call<XQ_CKBean> goXQ_CK(@Field("outData") String outData);

    //取消出库
    @FormUrlEncoded
    @POST(URLS.QX_CK)
    Call<QX_CKBean> goQX_CK(@Field("id") String id,
                            @Field("state") String state,
                            @Field("operation_id") String operationId);

    //商家统计快递员详情
    @GET(URLS.PH_TJ)
    Call<PH_TJBean> goPH_TJ(@Query("token") String token,
                            @Query("thisDay") String thisData,
                            @Query("state") String state);

    //快递公司规则列表
    @GET(URLS.PD_PP)
    Call<PD_PPBean> goPD_PP(@Query("token") String token);
    /**
     * Uses URLS.PD_PPTJ, which holds the same path string as URLS.DHY_LB. This GET with a lone
     * token therefore matches goDHY_LB request for request. Only the bean differs, PD_PPBean here
     * and DHY_LBBean there, so the same response body is mapped onto two shapes depending on which
     * method a caller picks. It also shares PD_PPBean with goPD_PP, whose path is
     * sendOrder/comp_rule_list. Editing either URLS constant alone makes the two calls hit
     * different endpoints.
     */
    @GET(URLS.PD_PPTJ)
    Call<PD_PPBean> goPD_PPTJ(@Query("token") String token);



    //移除员工
    @POST(URLS.SC_YG)
    Call<SC_YGBean> goSC_YG(@Query("id") String id);
    //添加员工
    @POST(URLS.CJ_YG)
    Call<CJ_YGBean> goCJ_YG(@Query("token") String token,
                                  @Query("name") String name,
                                  @Query("phone") String phone,
                                  @Query("code") String code);

    //ashop/getShopInfo 店铺配置
    @GET(URLS.PD_PZ)
    Call<PD_PZBean> goPD_PZ(@Query("token") String token);

    //ashop/shop_get_logistics 配送列表
    @GET(URLS.PPGL_LB)
    Call<PPGL_LBBean> goPPGL_LB(@Query("token") String token);

    //ashop/update_logistics 配送列表开关
    @POST(URLS.PP_KG)
    Call<PP_KGBean> goPP_KG(@Query("token") String token,
                                @Query("logistics_id") String logistics_id);

    //ashop/shop_get_logistics_hei 商家绑定品牌列表
    @GET(URLS.WD_DLPP)
    Call<WD_DLPPBean> goWD_DLPP(@Query("token") String token);

    //sendOrder/shop_create_order 创建订单
    @GET(URLS.WD_XD)
    Call<WD_XDBean> goWD_XD(@Query("token") String token,
                                @Query("shop_name") String shop_name,
                                @Query("comp_id") String comp_id,
                                @Query("send_name") String send_name,
                                @Query("send_mobile") String send_mobile,
                                @Query("send_code") String send_code,
                                @Query("send_pname") String send_pname,
                                @Query("send_cname") String send_cname,
                                @Query("send_aname") String send_aname,
                                @Query("send_address") String send_address,
                                @Query("receive_name") String receive_name,
                                @Query("receive_mobile") String receive_mobile,
                                @Query("receive_code") String receive_code,
                                @Query("receive_pname") String receive_pname,
                                @Query("receive_cname") String receive_cname,
                                @Query("receive_aname") String receive_aname,
                                @Query("receive_address") String receive_address,
                                @Query("PayType") int payType,
                                @Query("Weight") String Weight,
                                @Query("goodsInfo") String goodsInfo,
                                @Query("orderType") int orderType);

    //订单详情
    @GET(URLS.JJ_XQ)
    Call<JJ_XQBean> goJJ_XQ(@Query("token") String token,@Query("order_id") String order_id);
    //驿盟快递结算数量
    @GET(URLS.DD_JE)
    Call<DD_JEBean> goDD_JE(@Query("token") String token,
                            @Query("start_time") int start_time,
                            @Query("end_time") int end_time);
    //驿盟快递订单列表
    @GET(URLS.DD_LB)
    Call<DD_LBBean> goDD_LB(@Query("token") String token,
                            @Query("shop_id") String shop_id,
                            @Query("state") String state,
                            @Query("search_text") String search_text,
                            @Query("start_time") int start_time,
                            @Query("end_time") int end_time,
                            @Query("comp_id") String comp_id,
                            @Query("pageNum") int pageNum,
                            @Query("pageCount") int pageCount);

    // sendOrder/shop_change_order 订单修改
    @GET(URLS.WD_XG)
    Call<WD_XGBean> goWD_XG(@Query("token") String token,
                                @Query("order_id") String order_id,
                                @Query("send_name") String send_name,
                                @Query("send_mobile") String send_mobile,
                                @Query("send_code") String send_code,
                                @Query("send_pname") String send_pname,
                                @Query("send_cname") String send_cname,
                                @Query("send_aname") String send_aname,
                                @Query("send_address") String send_address,
                                @Query("receive_name") String receive_name,
                                @Query("receive_mobile") String receive_mobile,
                                @Query("receive_code") String receive_code,
                                @Query("receive_pname") String receive_pname,
                                @Query("receive_cname") String receive_cname,
                                @Query("receive_aname") String receive_aname,
                                @Query("receive_address") String receive_address,
                                @Query("PayType") int payType,
                                @Query("Weight") String Weight,
                                @Query("goodsInfo") String goodsInfo);
    //设置驿码数量
    @GET(URLS.TJXG_SJY)
    Call<TJXG_SJYBean> goTJXG_SJY(@Query("token") String token,
                                  @Query("comp_id") String comp_id,
                                  @Query("jsonStr") String jsonStr);

    //移除快递员驿码 sendOrder/remove_shop_code
    @GET(URLS.SC_DHY)
    Call<SC_DHYBean> goSC_DHY(@Query("token") String token,
                              @Query("id") String id);

    //sendOrder/shop_order_count   驿盟快递订单列表，三种类型
    @GET(URLS.DD_TJ)
    Call<DD_TJBean> goDD_TJ(@Query("token") String token,
                            @Query("shop_id") String shop_id,
                            @Query("state") String state,
                            @Query("search_text") String search_text,
                            @Query("start_time") int start_time,
                            @Query("end_time") int end_time,
                            @Query("comp_id") String comp_id,
                            @Query("pageNum") int pageNum,
                            @Query("pageCount") int pageCount);

    //app/ashop/get_shop_staffs 员工管理
    @GET(URLS.YG_GL_LIST)
    Call<YG_GL_LISTBean> goYG_GL_LIST(@Query("token") String token);

    //app/t_statistics/selectStatisticsHeardList   库存列表
    @GET(URLS.KC_LB)
    Call<KuCunBean> goKuCun_LB(@Query("token") String token,
                               @Query("state") String state);

}
