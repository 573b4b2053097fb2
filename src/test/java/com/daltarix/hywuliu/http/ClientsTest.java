/*
 * Signs in through HttpUtil's POST call, feeds the returned token into an HttpUtil1 GET for the
 * province list, then asks BuildApi to send a verification code, checking each reply. Every
 * callback, success or failure, adds to the shared answers list. answer() calls new
 * Phone().settle() and then takes the oldest entry, so each request is followed by exactly one
 * answer() call, in the same order.
 */
package com.daltarix.hywuliu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.beans.TJ_YZMBean;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.HttpUtil1;
import com.daltarix.hywuliu.retrofit.NetCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The app's three clients reach the backend stand-in through the URL setting and parse its answers. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    /**
     * Replies from all callbacks in arrival order: success bodies and failure messages alike, so a
     * failure shows up as the wrong text rather than as a missing entry.
     */
    private final List<Object> answers = new ArrayList<>();
    private final NetCallBack net = new NetCallBack() {
        @Override
        public void onSuccess(String data) {
            answers.add(data);
        }

        @Override
        public void onFailure(int statusCode, String errorMsg) {
            answers.add(errorMsg);
        }
    };

    /**
     * If no callback fired before settle() returns, remove(0) throws IndexOutOfBoundsException and
     * the test fails there.
     */
    private Object answer() {
        new Phone().settle();
        return answers.remove(0);
    }

    @Test
    public void httpUtilHttpUtil1AndBuildApiReachTheBackend() throws Exception {
        Phone.backend();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", "13000000031");
        map.put("password", "123456");
        map.put("code", "0");
        HttpUtil.getInstance().postRequestData("app/dot/addShop", map, net);
        // The token sits at data.token of the login reply; a failure message here would make the
        // JSONObject constructor throw.
        String token = new JSONObject((String) answer()).getJSONObject("data").getString("token");

        map.clear();
        map.put("token", token);
        HttpUtil1.getInstance().getRequestData("sendOrder/send2/app/province_list", map, net);
        assertEquals("北京市", new JSONObject((String) answer()).getJSONObject("data").getJSONArray("provinceList").get(0));

        BuildApi.goTJ_YZM(7, "13000000031", new MyCallBack() {
            @Override
            public void onSuccess(int requestCode, Object obj) {
                // int plus String concatenates, so request code 7 becomes the prefix of the bean's
                // message.
                answers.add(requestCode + ((TJ_YZMBean) obj).getMsg());
            }

            @Override
            public void onSuccessList(int requestCode, List list) {
            }

            @Override
            public void onFail(int requestCode, String msg) {
                answers.add(msg);
            }
        });
        assertEquals("7验证码已发送", answer());
        assertTrue(Phone.server().sms.containsKey("13000000031"));
    }
}
