// Stands in for the send-order backend (sendOrder/ on :85): number sources, send orders, printing, settlement, send records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.ShopServer.*;

final class OrderApi {
    static final String[] ADDR = {"send_name", "send_mobile", "send_code", "send_pname", "send_cname", "send_aname", "send_address",
            "receive_name", "receive_mobile", "receive_code", "receive_pname", "receive_cname", "receive_aname", "receive_address"};

    static void add(Map<String, H> t) {
        t.put("sendOrder/comp_rule_list", r -> {
            r.shop();
            JsonArray a = new JsonArray();
            for (JsonObject c : objs(r.s.seed.getAsJsonArray("courier_rules")))
                if (!s(c, "comp_id").equals("-1")) a.add(o("comp_id", s(c, "comp_id"), "name", s(c, "name"), "icon", r.img(s(c, "code")), "text_rule", c.get("rule").toString()));
            return ok(a);
        });
        t.put("sendOrder/shop_code_list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : codes(r)) a.add(pick(c, "id", "comp_id", "name", "icon"));
            return ok(a);
        });
        t.put("sendOrder/set_shop_code", r -> {
            JsonObject shop = r.shop(), rule = null, values = r.j("jsonStr");
            for (JsonObject c : objs(r.s.seed.getAsJsonArray("courier_rules"))) if (s(c, "comp_id").equals(r.p("comp_id")) && !r.p("comp_id").equals("-1")) rule = c;
            if (rule == null) throw new Fail("快递品牌不存在");
            for (JsonObject f : objs(arr(rule, "rule"))) if (s(values, s(f, "name")).isEmpty()) throw new Fail(s(f, "info"));
            JsonObject c = first(codes(r), "comp_id", r.p("comp_id"));
            if (c == null) r.s.codes.add(c = o("id", r.s.id(), "shop_id", s(shop, "id"), "comp_id", r.p("comp_id"), "name", s(rule, "name"), "icon", r.img(s(rule, "code"))));
            c.add("values", values);
            return ok("保存成功", null);
        });
        t.put("sendOrder/remove_shop_code", r -> {
            JsonObject c = first(codes(r), "id", r.p("id"));
            if (c == null) throw new Fail("单号源不存在");
            if (s(c, "comp_id").equals("-1")) throw new Fail("同城单号源不能删除");
            r.s.codes.remove(c);
            return ok("删除成功", null);
        });

        t.put("sendOrder/shop_create_order", r -> {
            JsonObject shop = r.shop(), c = first(codes(r), "comp_id", r.p("comp_id"));
            if (c == null) throw new Fail("请选择快递品牌");
            String id = fmt("yyyyMMdd", now()) + r.s.id();
            JsonObject ord = o("order_id", id, "shop_id", s(shop, "id"), "shop_name", s(shop, "name"), "comp_id", s(c, "comp_id"), "comp_code", code(r, s(c, "comp_id")),
                    "comp_name", s(c, "name"), "comp_icon", s(c, "icon"), "orderType", s(c, "comp_id").equals("-1") ? 1 : 0, "state", 1, "logisticCode", "", "price", "",
                    "print_time", "", "create_time", String.valueOf(now()), "orderLogs", new JsonArray());
            r.s.orders.add(fill(r, ord));
            log(r, ord, "订单已创建");
            return ok("下单成功", id);
        });
        t.put("sendOrder/shop_change_order", r -> {
            JsonObject ord = order(r);
            if (ord.get("state").getAsInt() != 1) throw new Fail("订单已打印或已取消，不能修改");
            fill(r, ord);
            log(r, ord, "订单已修改");
            return ok("修改成功", null);
        });
        t.put("sendOrder/shop_order_detail", r -> ok(order(r)));
        t.put("sendOrder/shop_order_list", r -> {
            List<JsonObject> l = orders(r, true);
            int size = (int) Math.max(1, ShopApi.num(r.p("pageCount"), 10)), from = (int) Math.max(0, ShopApi.num(r.p("pageNum"), 1) - 1) * size;
            return ok(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
        });
        t.put("sendOrder/shop_order_count", r -> {
            List<JsonObject> l = orders(r, false);
            return ok(o("count1", ParcelApi.n(l, x -> s(x, "state").equals("1")), "count2", ParcelApi.n(l, x -> s(x, "state").equals("2")), "count3", ParcelApi.n(l, x -> s(x, "state").equals("3"))));
        });
        t.put("sendOrder/shop_cancel_order", r -> {
            JsonObject ord = order(r);
            if (ord.get("state").getAsInt() != 1) throw new Fail("订单当前状态不能取消");
            ord.addProperty("state", 3);
            log(r, ord, "订单已取消" + (r.p("remark").isEmpty() ? "" : "：" + r.p("remark")));
            return ok("取消成功", null);
        });
        H print = r -> {
            JsonObject ord = order(r);
            if (ord.get("state").getAsInt() == 3) throw new Fail("订单已取消");
            double price;
            try {
                price = Double.parseDouble(r.p("price"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的金额");
            }
            if (price < 0) throw new Fail("请输入正确的金额");
            if (s(ord, "logisticCode").isEmpty()) ord.addProperty("logisticCode", s(ord, "comp_code").replace("-1", "TC") + (800000000000L + r.s.nid()));
            ord.addProperty("state", 2);
            ord.addProperty("price", String.format("%.2f", price));
            ord.addProperty("print_time", String.valueOf(now()));
            log(r, ord, "订单已打印，运单号" + s(ord, "logisticCode"));
            return ok("打印成功", null);
        };
        t.put("sendOrder/shop_print_order", print);
        t.put("sendOrder/shop_print_order2", print);
        t.put("sendOrder/shop_order_print", r -> {
            JsonObject ord;
            try {
                ord = order(r);
            } catch (Fail f) {
                return "<html><body><p>" + f.getMessage() + "</p></body></html>";
            }
            StringBuilder goods = new StringBuilder();
            for (JsonObject g : objs(arr(ord, "goodsInfo"))) goods.append(s(g, "GoodsName")).append(' ');
            return "<html><head><meta charset=\"utf-8\"><title>面单</title></head><body style=\"font-family:sans-serif;width:560px\">"
                    + "<h2>" + h(s(ord, "comp_name")) + "</h2><p>运单号：<b>" + h(s(ord, "logisticCode")) + "</b><br>订单号：" + h(s(ord, "order_id")) + "</p>"
                    + "<p>收件：" + h(s(ord, "receive_name")) + " " + h(s(ord, "receive_mobile")) + "<br>" + h(s(ord, "receive_pname") + s(ord, "receive_cname") + s(ord, "receive_aname") + s(ord, "receive_address")) + "</p>"
                    + "<p>寄件：" + h(s(ord, "send_name")) + " " + h(s(ord, "send_mobile")) + "<br>" + h(s(ord, "send_pname") + s(ord, "send_cname") + s(ord, "send_aname") + s(ord, "send_address")) + "</p>"
                    + "<p>物品：" + h(goods.toString()) + " 重量：" + h(s(ord, "weight")) + "KG 付款：" + (s(ord, "payType").equals("1") ? "到付" : "现付") + " 运费：" + h(s(ord, "price")) + "元</p>"
                    + "<p>网点：" + h(s(ord, "shop_name")) + " " + fmt("yyyy-MM-dd HH:mm", Long.parseLong(s(ord, "create_time"))) + "</p></body></html>";
        });
        t.put("sendOrder/check_order", r -> {
            JsonObject shop = r.shop();
            String n = r.p("order_code"), since = String.valueOf(now() - 3 * 86400);
            boolean known = !where(r.s.orders, x -> s(x, "shop_id").equals(s(shop, "id")) && (s(x, "logisticCode").equals(n) || s(x, "order_id").equals(n)) && s(x, "create_time").compareTo(since) >= 0).isEmpty()
                    || !where(ParcelApi.mine(r.s, shop), x -> s(x, "enter_num").equals(n) && s(x, "enter_time").compareTo(since) >= 0).isEmpty();
            if (n.isEmpty() || !known) throw new Fail("三日内无此单号");
            if (!where(r.s.sorts, x -> s(x, "type").equals("2") && s(x, "shop_id").equals(s(shop, "id")) && s(x, "enterNum").equals(n)).isEmpty()) throw new Fail("该单号已上报");
            return ok("可以上报", null);
        });

        t.put("sendOrder/total_money", r -> {
            double[] sum = new double[4];
            for (int type = 1; type <= 3; type++) for (JsonObject x : earned(r, String.valueOf(type))) sum[type] += Double.parseDouble(s(x, "money"));
            return ok(o("total", String.format("%.2f", sum[1] + sum[2] + sum[3]), "total_fa", String.format("%.2f", sum[1]),
                    "total_zhong", String.format("%.2f", sum[3]), "total_pai", String.format("%.2f", sum[2])));
        });
        t.put("sendOrder/money_bymonth", r -> {
            Map<String, Double> m = new TreeMap<>();
            String ym = r.p("year") + "-" + r.p("month");
            for (JsonObject x : earned(r, r.p("type"))) {
                String d = fmt("yyyy-MM-dd", Long.parseLong(s(x, "create_time")));
                if (d.startsWith(ym)) m.merge(d, Double.parseDouble(s(x, "money")), Double::sum);
            }
            JsonArray a = new JsonArray();
            m.forEach((d, v) -> a.add(o("date", d, "money", String.format("%.2f", v))));
            return ok(a);
        });
        H byDate = r -> {
            JsonArray a = new JsonArray();
            String d = r.p("year") + "-" + r.p("month") + "-" + r.p("day");
            for (JsonObject x : earned(r, r.p("type"))) if (fmt("yyyy-MM-dd", Long.parseLong(s(x, "create_time"))).equals(d)) a.add(x);
            return ok(a);
        };
        t.put("sendOrder/list_order_bydate", byDate);
        t.put("sendOrder/list_price_bydate", byDate);

        t.put("sendOrder/send2/app/push_send", r -> {
            JsonObject site = r.s.shopById(r.p("site_id"));
            if (site == null) throw new Fail("网点不存在");
            if (r.p("id").isEmpty()) throw new Fail("请扫描单号");
            if (first(r.s.sends, "id", r.p("id")) != null) throw new Fail("该单号已发单");
            r.s.sends.add(o("id", r.p("id"), "site_id", s(site, "id"), "site_name", s(site, "name"), "brand_id", r.p("brand_id"), "brand_name", r.p("brand_name"),
                    "province", r.p("province"), "spare1", r.p("spare1"), "create_time", fmt("yyyy-MM-dd HH:mm:ss", now()), "time", now()));
            return ok("发单成功", null);
        });
        t.put("sendOrder/send2/app/send_record_list", r -> {
            if (r.s.shopById(r.p("site_id")) == null) throw new Fail("网点不存在");
            List<JsonObject> l = where(r.s.sends, x -> s(x, "site_id").equals(r.p("site_id")) && in(s(x, "time"), r.p("spare3")));
            java.util.Collections.reverse(l);
            Map<String, JsonObject> g = new TreeMap<>();
            for (JsonObject x : l) {
                JsonObject b = g.computeIfAbsent(s(x, "brand_name"), k -> o("name", k, "spare1", s(x, "spare1"), "count", 0));
                b.addProperty("count", b.get("count").getAsInt() + 1);
            }
            int size = (int) Math.max(1, ShopApi.num(r.p("pageSize"), l.size())), from = (int) Math.max(0, ShopApi.num(r.p("pageNum"), 1) - 1) * size;
            return ok(o("total", l.size(), "data", l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())), "group", new ArrayList<>(g.values())));
        });
        t.put("sendOrder/send2/app/province_list", r -> {
            r.shop();
            return ok(o("provinceList", r.s.seed.get("provinces")));
        });
    }

    static List<JsonObject> codes(Req r) {
        JsonObject shop = r.shop();
        return where(r.s.codes, c -> s(c, "shop_id").equals(s(shop, "id")));
    }

    static String code(Req r, String compId) {
        for (JsonObject c : objs(r.s.seed.getAsJsonArray("courier_rules"))) if (s(c, "comp_id").equals(compId)) return compId.equals("-1") ? "-1" : s(c, "code");
        return compId;
    }

    static JsonObject fill(Req r, JsonObject ord) {
        for (String k : ADDR) if (r.p.containsKey(k)) ord.addProperty(k, r.p(k));
        for (String k : ADDR) if (k.matches(".*_(name|mobile|address)") && s(ord, k).isEmpty()) throw new Fail("请填写完整的寄件人和收件人信息");
        ord.addProperty("payType", (int) ShopApi.num(r.p("PayType"), 1));
        ord.addProperty("weight", r.p("Weight"));
        JsonElement goods;
        try {
            goods = JsonParser.parseString(r.p("goodsInfo"));
        } catch (RuntimeException e) {
            goods = null;
        }
        ord.add("goodsInfo", goods != null && goods.isJsonArray() ? goods : el(List.of(o("GoodsName", r.p("goodsInfo")))));
        return ord;
    }

    static void log(Req r, JsonObject ord, String info) {
        ord.getAsJsonArray("orderLogs").add(o("id", r.s.id(), "order_id", s(ord, "order_id"), "info", info, "create_time", String.valueOf(now())));
    }

    // The order of the token's shop or of one of its sub-nodes.
    static JsonObject order(Req r) {
        JsonObject shop = r.shop(), ord = first(r.s.orders, "order_id", r.p("order_id"));
        if (ord == null || !(s(ord, "shop_id").equals(s(shop, "id")) || s(r.s.shopById(s(ord, "shop_id")), "parent_id").equals(s(shop, "id")))) throw new Fail("订单不存在");
        return ord;
    }

    static List<JsonObject> orders(Req r, boolean byState) {
        JsonObject shop = r.shop();
        String sid = r.p("shop_id"), st = r.p("state"), q = r.p("search_text"), comp = r.p("comp_id");
        List<String> ids = new ArrayList<>();
        if (sid.isEmpty() || sid.equals("0") || sid.equals(s(shop, "id"))) ids.add(s(shop, "id"));
        for (JsonObject n : r.s.nodes(shop)) if (sid.equals("0") || sid.equals(s(n, "id"))) ids.add(s(n, "id"));
        if (ids.isEmpty()) throw new Fail("网点不存在");
        long from = ShopApi.num(r.p("start_time"), 0), to = ShopApi.num(r.p("end_time"), 0);
        List<JsonObject> l = where(r.s.orders, x -> ids.contains(s(x, "shop_id")) && (!byState || st.isEmpty() || st.equals("0") || s(x, "state").equals(st))
                && (q.isEmpty() || (s(x, "order_id") + " " + s(x, "logisticCode") + " " + s(x, "send_name") + " " + s(x, "send_mobile") + " " + s(x, "receive_name") + " " + s(x, "receive_mobile")).contains(q))
                && (from <= 0 || Long.parseLong(s(x, "create_time")) >= from) && (to <= 0 || Long.parseLong(s(x, "create_time")) <= to) && (comp.isEmpty() || s(x, "comp_id").equals(comp)));
        java.util.Collections.reverse(l);
        return l;
    }

    static List<JsonObject> printed(Req r) {
        JsonObject shop = r.shop();
        return where(r.s.orders, x -> s(x, "shop_id").equals(s(shop, "id")) && s(x, "state").equals("2"));
    }

    // What the shop earned, by type: 1 发件 (its printed orders, at their price), 2 派件 (its parcels checked out) and
    // 3 中转 (the parcels it sorted or reported), each at its brand's fee in the seed.
    static List<JsonObject> earned(Req r, String type) {
        JsonObject shop = r.shop();
        List<JsonObject> l = new ArrayList<>();
        if (type.equals("1")) for (JsonObject x : printed(r))
            l.add(o("comp_icon", s(x, "comp_icon"), "comp_name", s(x, "comp_name"), "money", s(x, "price"), "create_time", s(x, "print_time")));
        if (type.equals("2")) for (JsonObject p : where(ParcelApi.mine(r.s, shop), p -> s(p, "state").equals("2")))
            l.add(o("comp_icon", s(p, "logistics_icon"), "comp_name", s(p, "logistics_name"), "money", fee(r, s(p, "logistics_id"), "pai_fee"), "create_time", s(p, "out_time")));
        if (type.equals("3")) for (JsonObject x : where(r.s.sorts, x -> s(x, "shop_id").equals(s(shop, "id"))))
            l.add(o("comp_icon", s(x, "logisticsIcon"), "comp_name", s(x, "logisticsName"), "money", fee(r, s(x, "logisticsId"), "zhong_fee"), "create_time", s(x, "time")));
        return l;
    }

    static String fee(Req r, String brandId, String kind) {
        JsonObject b = first(objs(r.s.seed.getAsJsonArray("brands")), "id", brandId);
        return String.format("%.2f", b == null ? 0 : Double.parseDouble(s(b, kind)));
    }

    static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
