// Stands in for the shop backend: parcels in and out of stock, notices, statistics and sorting.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.ShopServer.*;

final class ParcelApi {
    static final String[] ENTRY = {"enter_num", "enter_phone", "logistics_id", "logistics_name", "logistics_icon", "logistics_code", "type_id", "type_name", "sehlves_code", "take_code"};
    static final long RETAIN_DAYS = 3;

    static void add(Map<String, H> t) {
        t.put("app/enter/isEnteroOk", r -> {
            JsonObject p = last(mine(r.s, r.shop()), r.p("order_num"));
            if (p == null) return ok("该快递未入库", null);
            String st = s(p, "state");
            return o("state", Integer.parseInt(st), "msg", st.equals("2") ? "该快递已出库" : st.equals("3") ? "该快递已退回" : st.equals("4") ? "该快递为滞留件" : "该快递已入库", "data", null);
        });
        t.put("app/enter/shopEnter", r -> enter(r, "enter"));
        t.put("app/enter/enterNumEnter", r -> enter(r, "num"));
        t.put("app/addShopSendr", r -> enter(r, "sendr"));
        t.put("app/enter/getRepeceOrderList", r -> {
            JsonObject p = last(where(mine(r.s, r.shop()), ParcelApi::stock), r.p("order_code"));
            if (p == null) throw new Fail("单号" + r.p("order_code") + "不在库");
            return ok(p);
        });
        t.put("app/t_enter/noticeScanner", r -> {
            List<String> nums = new ArrayList<>();
            try {
                strings(JsonParser.parseString(new String(Base64.getMimeDecoder().decode(r.p("orderList")), StandardCharsets.UTF_8)), nums);
            } catch (RuntimeException e) {
                throw new Fail("参数orderList格式错误");
            }
            List<JsonObject> mine = mine(r.s, r.shop()), l = new ArrayList<>();
            for (String n : nums) if (last(mine, n) != null) l.add(last(mine, n));
            return ok(l);
        });
        t.put("app/ashop/getRucodeMsg", r -> {
            JsonObject p = first(r.s.parcels, "id", r.p("recode_id"));
            if (p == null) throw new Fail("记录不存在");
            age(p);
            return ok(G.toJson(p));
        });
        t.put("app/t_stock/selectStockPrimter", ParcelApi::list);
        t.put("app/t_stock/selectStockPrimterPhoneAndOrder", ParcelApi::list);
        t.put("app/t_stock/selectGroupByLastPhoneNumber", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : mine(r.s, r.shop()))
                if (state(p, r.p("state")) && s(p, "enter_phone").endsWith(r.p("lastPhoneNumber")) && !a.contains(p.get("enter_phone"))) a.add(p.get("enter_phone"));
            return ok(a);
        });

        t.put("app/enter/outOfStock", r -> out(r, "2", "出库成功"));
        t.put("app/enter/outOfStockImpage", r -> out(r, "2", "出库成功"));
        t.put("app/enter/refundOutOfStock", r -> out(r, "3", "退件成功"));
        t.put("app/t_enter/movesEnter", r -> {
            JsonObject j = r.j("str"), shop = r.s.shopBy(s(j, "token"));
            List<JsonObject> hit = hits(mine(r.s, shop), j);
            for (int i = 0; i < hit.size(); i++) {
                JsonObject p = hit.get(i), m = objs(arr(j, "data")).get(i);
                for (String k : ENTRY) if (!k.equals("enter_num") && !k.equals("enter_phone") && !s(m, k).isEmpty()) p.addProperty(k, s(m, k));
                p.addProperty("move_state", "1");
                p.addProperty("move_time", String.valueOf(now()));
                p.addProperty("move_people", r.s.opName(shop, s(j, "operation_id")));
            }
            return ok("移库成功" + hit.size() + "件", null);
        });
        t.put("app/enter/updateRecordState", r -> {
            JsonObject p = first(r.s.parcels, "id", r.p("id"));
            if (p == null) throw new Fail("记录不存在");
            if (!s(p, "state").matches("[23]") || !r.p("state").equals("1")) throw new Fail("该快件无需撤销");
            for (String k : new String[]{"out_time", "seleves__name", "customer_type", "customer_id", "enter_id"}) p.addProperty(k, "");
            p.addProperty("state", "1");
            age(p);
            return ok("撤销成功", null);
        });
        t.put("app/enter/updateEnterPhone", r -> {
            JsonObject p = first(r.s.parcels, "id", r.p("id"));
            if (p == null) throw new Fail("记录不存在");
            p.addProperty("enter_phone", r.p("enter_phone"));
            return ok("修改成功", null);
        });

        t.put("app/t_index/getNoNoticeCount", r -> count(r, p -> s(p, "notification_state").equals("1")));
        t.put("app/t_index/getMsgNoticeCount", r -> count(r, p -> s(p, "notification_type").equals("2") && s(p, "notification_state").equals("2")));
        t.put("app/t_index/getWecatNoticeCount", r -> count(r, p -> s(p, "notification_type").equals("1") && s(p, "notification_state").equals("2")));
        t.put("app/t_index/getRenCount", r -> count(r, p -> s(p, "state").equals("4")));
        t.put("app/t_index/sendNoticePagesMsg", r -> {
            JsonObject j = r.j("str");
            List<JsonObject> l = where(mine(r.s, r.s.shopBy(s(j, "token"))), p -> stock(p) && state(p, s(j, "state")) && eq(p, j, "logistics_id")
                    && eq(p, j, "notification_type") && eq(p, j, "notification_state") && in(s(p, "enter_time"), s(j, "enter_time")));
            if (l.isEmpty()) throw new Fail("没有需要通知的快件");
            return notice(l, s(j, "notice_type"));
        });
        t.put("app/enter/noticeCui", r -> {
            JsonObject p = last(where(mine(r.s, r.shop()), ParcelApi::stock), r.p("order_num"));
            if (p == null) throw new Fail("单号" + r.p("order_num") + "不在库");
            return ok(p);
        });
        t.put("app/enter/noticeCuiPost", r -> {
            JsonObject j = r.j("str");
            return notice(hits(mine(r.s, r.s.shopBy(s(j, "token"))), j), s(j, "notice_type"));
        });

        t.put("app/t_index/selectStatistics", r -> {
            List<JsonObject> l = mine(r.s, r.shop());
            String d = fmt("MMdd", now());
            return ok(o("to_day_all_enter", n(l, period("1", d)), "to_day_out", n(l, period("2", d)), "return_out", n(l, period("3", d)), "all_enter", n(l, ParcelApi::stock)));
        });
        t.put("app/t_index/notictStatistices", r -> {
            List<JsonObject> l = where(mine(r.s, r.shop()), ParcelApi::stock);
            return ok(o("ytz", n(l, p -> s(p, "notification_state").equals("2")), "wtz", n(l, p -> s(p, "notification_state").equals("1")),
                    "tzsb", n(l, p -> s(p, "notification_state").equals("3")), "dx", n(l, notified("1")), "wx", n(l, notified("2"))));
        });
        t.put("app/t_index/t_notictStatistices", r -> {
            List<JsonObject> l = where(mine(r.s, r.shop()), period("1", r.p("thisDay")));
            return ok(o("ytz", n(l, p -> s(p, "notification_state").equals("2")), "wx", n(l, notified("2")), "dx", n(l, notified("1"))));
        });
        t.put("app/t_stock/selectStatisticsTime", r -> ok(inOut(mine(r.s, r.shop()), r.p("thisDay"))));
        t.put("app/t_stock/selectStatisticsTimeAndNode", r -> ok(inOut(tree(r.s, r.shop()), r.p("thisDay"))));
        t.put("app/t_statistics/logisStatistics", r -> ok(o("list", byBrand(where(mine(r.s, r.s.shopOrNode(r.p("token"))), period(r.p("state"), day(r)))))));
        t.put("app/t_statistics/logisStatisticsAndNode", r -> ok(o("list", byBrand(where(tree(r.s, r.shop()), period(r.p("state"), day(r)))))));
        t.put("app/t_statistics/noticeStatistics", r -> ok(byBrand(where(mine(r.s, r.shop()), p -> in(s(p, "enter_time"), r.p("enter_time")) && notified(r.p("notice_type")).test(p)))));
        t.put("app/t_statistics/selectStatisticsHeardData", r -> {
            List<JsonObject> l = mine(r.s, r.s.shopOrNode(r.p("token")));
            String d = r.p("thisDay");
            return ok(o("surplus_quantity", n(l, ParcelApi::stock), "all_enter", n(l, period("1", d)), "out_u", n(l, period("2", d)),
                    "retention", n(l, p -> s(p, "state").equals("4")), "return_out", n(l, period("3", d))));
        });
        t.put("app/t_statistics/selectStatisticsHeardList", r -> {
            String st = r.p("state"), d = fmt("MMdd", now());
            JsonArray a = byBrand(where(mine(r.s, r.shop()), st.equals("5") ? ParcelApi::stock : st.equals("3") ? p -> s(p, "state").equals("3") : period(st, d)));
            for (JsonElement e : a) {
                e.getAsJsonObject().add("icon", e.getAsJsonObject().get("logistics_icon"));
                e.getAsJsonObject().add("cont", e.getAsJsonObject().get("num"));
            }
            return ok(a);
        });
        t.put("app/t_statistics/selectStatisticsUserInfWork", r -> {
            JsonObject shop = r.shop();
            String d = r.p("thisDay").equals("1") ? fmt("MMdd", now()) : r.p("thisDay").equals("2") ? fmt("MM", now()) : "", out = r.p("state").equals("2") ? "out_operation_id" : "operation_id";
            Map<String, Integer> m = new LinkedHashMap<>();
            for (JsonObject p : where(mine(r.s, shop), period(r.p("state").equals("2") ? "2" : "1", d))) m.merge(s(p, out), 1, Integer::sum);
            JsonArray a = new JsonArray();
            m.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> a.add(o("seleves__name", r.s.opName(shop, e.getKey()), "cont", String.valueOf(e.getValue()))));
            return ok(a);
        });

        t.put("app/sorting/expressSorting", r -> {
            JsonObject j = r.j("jsonStr"), shop = r.s.shopBy(s(j, "token"));
            int type = (int) ShopApi.num(s(j, "type"), 1);
            JsonObject to = type == 1 ? first(r.s.nodes(shop), "id", s(j, "p_shop_id")) : r.s.shopById(s(shop, "parent_id"));
            if (type == 1 && to == null) throw new Fail("下级网点不存在");
            List<JsonObject> items = objs(arr(j, "enter_nums"));
            if (items.isEmpty()) throw new Fail("请先扫描快件");
            long time = ShopApi.num(s(j, "time"), now() * 1000) / 1000;
            for (JsonObject e : items) {
                r.s.sorts.add(o("id", r.s.nid(), "type", type, "shop_id", s(shop, "id"), "shopName", s(shop, "name"), "p_shop_id", s(to, "id"), "pShopName", s(to, "name"),
                        "enterNum", or(e, "enterNum", "enter_num"), "logisticsId", or(e, "logisticsId", "logistics_id"), "logisticsName", or(e, "logisticsName", "logistics_name"),
                        "logisticsIcon", or(e, "LogisticsIcon", "logisticsIcon"), "time", time, "operationId", or(j, "operationId", "operation_id")));
            }
            return ok((type == 1 ? "分拣成功" : "上报成功") + items.size() + "件", null);
        });
        t.put("app/sorting/selectVSortingStatistics", r -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (JsonObject x : sorted(r.s, r.p("shop_id"), "")) {
                if (!in(s(x, "time"), r.p("enter_time"))) continue;
                JsonObject g = m.computeIfAbsent(s(x, "logisticsId"), k -> o("logistics_id", k, "logistics_name", s(x, "logisticsName"), "logistics_icon", s(x, "logisticsIcon"), "num", 0, "numday", 0));
                g.addProperty("num", g.get("num").getAsInt() + 1);
                if (!abnormal(r.s, x).isEmpty()) g.addProperty("numday", g.get("numday").getAsInt() + 1);
            }
            return ok(o("list", new ArrayList<>(m.values())));
        });
        t.put("app/sorting/selectAbnormalList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : sorted(r.s, r.p("shopId"), r.p("logisticsId"))) {
                String type = abnormal(r.s, x);
                if (!type.isEmpty())
                    a.add(o("shopName", s(x, "shopName"), "pShopName", s(x, "pShopName"), "logisticsName", s(x, "logisticsName"), "enterNum", s(x, "enterNum"),
                            "type", type, "spare4", type.equals("1") ? s(x, "enterNum") : "", "spare5", ""));
            }
            return ok(a);
        });
    }

    // The shop's parcels, with state "1" turned into "4" (retained) after RETAIN_DAYS days.
    static List<JsonObject> mine(ShopServer s, JsonObject shop) {
        List<JsonObject> l = where(s.parcels, p -> s(p, "shop_id").equals(s(shop, "id")));
        l.forEach(ParcelApi::age);
        return l;
    }

    static List<JsonObject> tree(ShopServer s, JsonObject shop) {
        List<JsonObject> l = mine(s, shop);
        for (JsonObject n : s.nodes(shop)) l.addAll(mine(s, n));
        return l;
    }

    static void age(JsonObject p) {
        long days = (now() - Long.parseLong(s(p, "enter_time"))) / 86400;
        if (stock(p)) p.addProperty("retention_time", String.valueOf(days));
        if (s(p, "state").equals("1") && days >= RETAIN_DAYS) p.addProperty("state", "4");
    }

    static boolean stock(JsonObject p) {
        return s(p, "state").equals("1") || s(p, "state").equals("4");
    }

    static boolean state(JsonObject p, String st) {
        return st.isEmpty() || (st.equals("5") ? stock(p) : s(p, "state").equals(st));
    }

    static boolean eq(JsonObject p, JsonObject filter, String k) {
        return s(filter, k).isEmpty() || s(p, k).equals(s(filter, k));
    }

    static String or(JsonObject o, String k1, String k2) {
        return s(o, k1).isEmpty() ? s(o, k2) : s(o, k1);
    }

    static JsonObject last(List<JsonObject> l, String num) {
        JsonObject hit = null;
        for (JsonObject p : l) if (!num.isEmpty() && s(p, "enter_num").equals(num) && (hit == null || stock(p) || !stock(hit))) hit = p;
        return hit;
    }

    static void strings(JsonElement e, List<String> out) {
        if (e.isJsonPrimitive()) out.add(e.getAsString().trim());
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> strings(x, out));
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> strings(x.getValue(), out));
    }

    static JsonObject enter(Req r, String source) {
        JsonObject j = r.j("str"), shop = r.s.shopBy(s(j, "token"));
        List<JsonObject> items = objs(arr(j, "data")), mine = where(mine(r.s, shop), ParcelApi::stock);
        if (items.isEmpty()) throw new Fail("请先扫描快件");
        List<String> seen = new ArrayList<>();
        for (JsonObject e : items) {
            String n = s(e, "enter_num");
            if (n.isEmpty()) throw new Fail("单号不能为空");
            if (seen.contains(n) || last(mine, n) != null) throw new Fail("单号" + n + "已入库");
            seen.add(n);
        }
        String op = s(j, "operation_id"), now = String.valueOf(now());
        List<JsonObject> added = new ArrayList<>();
        for (JsonObject e : items) {
            JsonObject p = pick(e, ENTRY);
            p.addProperty("id", r.s.nid());
            JsonObject rest = o("shop_id", s(shop, "id"), "shop_name", s(shop, "name"), "state", "1", "enter_time", now, "out_time", "", "retention_time", "0",
                    "operation_id", op, "operation_name", r.s.opName(shop, op), "out_operation_id", "", "seleves__name", "", "move_state", "0", "move_time", "",
                    "move_people", "", "notification_type", "", "notification_state", "1", "customer_type", "", "customer_id", "", "enter_id", "", "source", source);
            rest.entrySet().forEach(x -> p.add(x.getKey(), x.getValue()));
            r.s.parcels.add(p);
            added.add(p);
        }
        if (!s(j, "notice_type").matches("4?")) notice(added, s(j, "notice_type"));
        return ok("入库成功" + items.size() + "件", null);
    }

    // The in-stock parcels the items of j.data name (by enter_num, else by record id); fails before any change.
    static List<JsonObject> hits(List<JsonObject> mine, JsonObject j) {
        List<JsonObject> items = objs(arr(j, "data")), hit = new ArrayList<>();
        if (items.isEmpty()) throw new Fail("请先扫描快件");
        for (JsonObject e : items) {
            String n = s(e, "enter_num");
            JsonObject p = n.isEmpty() ? first(mine, "id", s(e, "id")) : last(mine, n);
            if (p == null || !stock(p) || hit.contains(p)) throw new Fail("单号" + (n.isEmpty() ? s(e, "id") : n) + "不在库");
            hit.add(p);
        }
        return hit;
    }

    static JsonObject out(Req r, String state, String msg) {
        JsonObject j = r.j("outData"), shop = r.s.shopBy(s(j, "token"));
        List<JsonObject> hit = hits(mine(r.s, shop), j), items = objs(arr(j, "data"));
        String op = s(j, "operation_id");
        for (int i = 0; i < hit.size(); i++) {
            JsonObject p = hit.get(i), e = items.get(i);
            long time = ShopApi.num(s(e, "time"), now());
            String t = String.valueOf(time > 99999999999L ? time / 1000 : time);
            p.addProperty("state", state);
            p.addProperty("out_time", t);
            p.addProperty("out_operation_id", op);
            p.addProperty("seleves__name", r.s.opName(shop, op));
            if (!s(e, "customer_id").isEmpty() || !s(e, "enter_id").isEmpty()) {
                p.addProperty("customer_id", s(e, "customer_id"));
                p.addProperty("enter_id", s(e, "enter_id"));
                p.addProperty("customer_type", t);
            }
        }
        return ok(msg + hit.size() + "件", null);
    }

    // Marks the parcels notified by the notice type the app sends (a code of NoticeTypeCons or its label).
    static JsonObject notice(List<JsonObject> l, String nt) {
        String type = nt.equals("1") || nt.equals("短信") ? "2" : nt.equals("6") || nt.equals("微信") ? "1" : nt.equals("3") || nt.contains("+") ? "3" : "4";
        for (JsonObject p : l) {
            p.addProperty("notification_type", type);
            p.addProperty("notification_state", "2");
        }
        return ok("已通知" + l.size() + "件", null);
    }

    static JsonObject list(Req r) {
        JsonObject j = r.j("str"), d = j.has("data") ? j.getAsJsonObject("data") : new JsonObject(), title = j.has("title") ? j.getAsJsonObject("title") : new JsonObject();
        String q = s(d, "phone_order");
        List<JsonObject> l = where(mine(r.s, r.s.shopBy(s(title, "token"))), p -> state(p, s(d, "state")) && eq(p, d, "logistics_id") && eq(p, d, "notification_state")
                && eq(p, d, "notification_type") && in(s(p, "enter_time"), s(d, "enter_time")) && (s(d, "out_time").isEmpty() || in(s(p, "out_time"), s(d, "out_time")))
                && (q.isEmpty() || (s(d, "type").equals("1") ? s(p, "enter_phone").endsWith(q) : s(p, "enter_num").contains(q))));
        l.sort((x, y) -> Long.compare(y.get("id").getAsLong(), x.get("id").getAsLong()));
        int size = (int) Math.max(1, ShopApi.num(s(title, "pageSize"), 10)), from = (int) Math.max(0, ShopApi.num(s(title, "pageNumber"), 1) - 1) * size;
        return ok(o("isHasNextPage", from + size < l.size(), "data", l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()))));
    }

    static JsonObject count(Req r, Predicate<JsonObject> f) {
        JsonObject j = r.j("str");
        return ok(n(mine(r.s, r.s.shopBy(s(j, "token"))), p -> stock(p) && eq(p, j, "logistics_id") && in(s(p, "enter_time"), s(j, "enter_time")) && f.test(p)));
    }

    static int n(List<JsonObject> l, Predicate<JsonObject> f) {
        return where(l, f).size();
    }

    // Counted by entry ("1"), check-out ("2") or return ("3") in the period of a date key.
    static Predicate<JsonObject> period(String state, String key) {
        return state.equals("2") || state.equals("3") ? p -> s(p, "state").equals(state) && in(s(p, "out_time"), key) : p -> in(s(p, "enter_time"), key);
    }

    static Predicate<JsonObject> notified(String noticeType) {
        String type = noticeType.equals("2") ? "1" : "2";
        return p -> s(p, "notification_state").equals("2") && (s(p, "notification_type").equals(type) || s(p, "notification_type").equals("3"));
    }

    static String day(Req r) {
        return r.p("enter_time").isEmpty() ? r.p("thisDay") : r.p("enter_time");
    }

    static JsonObject inOut(List<JsonObject> l, String key) {
        return o("enter", n(l, period("1", key)), "out_a", n(l, period("2", key)), "return_a", n(l, period("3", key)));
    }

    static JsonArray byBrand(List<JsonObject> l) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject p : l) {
            JsonObject g = m.computeIfAbsent(s(p, "logistics_id"), k -> o("logistics_id", k, "logistics_name", s(p, "logistics_name"), "logistics_icon", s(p, "logistics_icon"), "num", 0));
            g.addProperty("num", g.get("num").getAsInt() + 1);
        }
        JsonArray a = new JsonArray();
        m.values().forEach(a::add);
        return a;
    }

    static List<JsonObject> sorted(ShopServer s, String toShop, String logisticsId) {
        return where(s.sorts, x -> s(x, "type").equals("1") && s(x, "p_shop_id").equals(toShop) && (logisticsId.isEmpty() || s(x, "logisticsId").equals(logisticsId)));
    }

    // "0": sorted to the node but not entered there; "1": entered there under another brand; "": fine.
    static String abnormal(ShopServer s, JsonObject sort) {
        JsonObject p = last(where(s.parcels, x -> s(x, "shop_id").equals(s(sort, "p_shop_id"))), s(sort, "enterNum"));
        return p == null ? "0" : s(p, "logistics_id").equals(s(sort, "logisticsId")) ? "" : "1";
    }
}
