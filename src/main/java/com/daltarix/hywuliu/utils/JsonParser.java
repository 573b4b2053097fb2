/*
 * Joins the text of an iFlytek dictation result from its JSON segments.
 */
package com.daltarix.hywuliu.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    /**
     * 讯飞听写结果 {"ws":[{"cw":[{"w":"..."}]}]}：取每段第一个候选词拼成文本
     */
    public static String parseIatResult(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONArray ws = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < ws.length(); i++) {
                // Takes the first candidate of each segment.
                // {"ws":[{"cw":[{"w":"12"}]},{"cw":[{"w":"34"}]}]} gives "1234".
                sb.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // On malformed JSON, whatever was joined before the error is returned, which may be
            // "".
            e.printStackTrace();
        }
        return sb.toString();
    }
}
