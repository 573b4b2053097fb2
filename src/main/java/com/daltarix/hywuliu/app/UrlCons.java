/*
 * Maps page keys to relative route strings, such as "me/settings", of the form that follows the
 * "pages/" segment in AppConfigs.NET_WEBVIEW_URL. getUrl does not add a base address itself. Each
 * key constant has a matching case label in getUrl, and that label must hold the same text as the
 * constant.
 */
package com.daltarix.hywuliu.app;

public class UrlCons {
    public static final String gj = "gj";
    public static final String home_chong_zhi_rect = "home_chong_zhi_rect";
    public static final String home_me_infoindex = "home_me_infoindex";
    public static final String home_message_list = "home_message_list";
    public static final String home_naxt_node_manager = "home_naxt_node_manager";
    public static final String home_notice = "home_notice";
    public static final String inventorys_retained = "inventorys_retained";
    public static final String me_edit = "me_edit";
    public static final String mine_brandman = "mine_brandman";
    public static final String mine_complaint = "mine_complaint";
    public static final String mine_feedback = "mine_feedback";
    public static final String mine_infoindex = "mine_infoindex";
    public static final String mine_logistics = "mine_logistics";
    public static final String mine_money = "mine_money";
    public static final String mine_retention = "mine_retention";
    public static final String mine_settings = "mine_settings";
    public static final String mine_shiyongjiaocheng = "mine_shiyongjiaocheng";
    public static final String mine_show = "mine_show";
    public static final String mine_subordinate = "mine_subordinate";
    /**
     * The name does not match the value: this constant's text is "mine_tousu", and that is the
     * text the case label in getUrl matches.
     */
    public final static String mine_yonghutousu = "mine_tousu";


    /**
     * Switches on the string content, so keys match by equals and case matters; a null key throws
     * NullPointerException. For example, getUrl(UrlCons.mine_money) returns
     * "chong_zhi/fund_management", and an unknown key falls through to default and returns "".
     */
    public static String getUrl(String key) {

        String webUrl = "";
        switch (key) {

            // Only this case uses the constant; the others repeat its value as a literal, so
            // changing a constant's value also means editing its case label here.
            case UrlCons.gj:
                webUrl = "kuaidi/index";
                break;

            // me_edit leads to "me/renzheng", while mine_show below leads to "me/me-edit", so key
            // names and route names do not line up.
            case "me_edit": //编辑身份修改
                webUrl = "me/renzheng";
                break;

            case "home_message_list":
                webUrl = "manager/message-list";
                break;

            case "home_me_infoindex":
                webUrl = "me/infoindex";
                break;

            case "home_naxt_node_manager":
                webUrl = "naxt_node_manager/naxt_node_manager";
                break;

            case "home_notice":
                webUrl = "notice/notice";
                break;

            case "home_chong_zhi_rect":
                webUrl = "chong_zhi/rect";
                break;

            case "mine_money":
                webUrl = "chong_zhi/fund_management";
                break;
            // The logistics key returns an "enter/" route, not a logistics-named one.
            case "mine_logistics":
                webUrl = "enter/moves-list";
                break;

            case "mine_subordinate":
                webUrl = "dot/subordinate-index";
                break;

            case "mine_infoindex":
                webUrl = "infoindex/infoindex";
                break;

            case "mine_retention":
                webUrl = "setting/retention";
                break;

            // Not to be confused with mine_tousu, which maps to "setting/complaint_list".
            case "mine_complaint":
                webUrl = "complaint/complaint";
                break;

            case "mine_brandman":
                webUrl = "qrcode/qrcode";
                break;

            case "mine_feedback":
                webUrl = "feedback/feedback";
                break;

            case "mine_settings":
                webUrl = "me/settings";
                break;

            // Returns the "me-edit" route even though the me_edit key maps elsewhere.
            case "mine_show":
                webUrl = "me/me-edit";
                break;

            // The route keeps its capital letters exactly as written.
            case "inventorys_retained":
                webUrl = "Inventorys/Inventorys-retained";
                break;

            case "mine_tousu":
                webUrl = "setting/complaint_list";
                break;

            case "mine_shiyongjiaocheng":
                webUrl = "setting/collapse";
                break;

            // Unknown keys, including misspelled ones, leave webUrl as "", so a caller gets an
            // empty path rather than an error.
            default:

                break;

        }
        return webUrl;
    }
}
