// Stands in for the shop backend: accounts, staff, brands, complaints, packages, receivables and files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.Map;

import static server.ShopServer.*;

final class ShopApi {
    static final String[] INFO = {"id", "name", "maney", "admin_name", "phone", "nickname", "province", "city", "county", "address", "street", "latlng", "number", "take_code_id"};
    static final String[] TC = {"cname", "tname", "spare1", "spare2", "spare3", "spare4", "spare5"};
    static final String[] YS = {"type", "typeCode", "code", "codeName", "ctime", "count", "money"};

    static void add(Map<String, H> t) {
        t.put("app/dot/checkPhoneIsAdd", r -> first(r.s.shops, "phone", r.p("phone")) != null ? ok("手机号已注册", null) : o("state", 1, "msg", "手机号未注册", "data", null));
        t.put("app/ashop/send_shop_code", r -> {
            String phone = r.p("phone"), code = String.format("%06d", RND.nextInt(1000000));
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
            r.s.sms.put(phone, code);
            r.s.lastSms = code;
            System.out.println("[短信] " + phone + " 验证码 " + code);
            return ok("验证码已发送", null);
        });
        t.put("app/dot/addShop", r -> {
            String phone = r.p("phone"), pw = r.p("password");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
            if (pw.length() < 6) throw new Fail("密码不能少于6位");
            if (first(r.s.shops, "phone", phone) != null) throw new Fail("手机号已注册");
            String id = r.s.id();
            r.s.shops.add(o("id", id, "phone", phone, "password", pw, "name", "驿站" + phone.substring(7), "admin_name", "", "nickname", "08 : 00-18 : 00",
                    "province", "", "city", "", "county", "", "address", "", "street", "", "latlng", "", "number", "1", "take_code_id", "",
                    "maney", "0.00", "parent_id", "", "off", new JsonArray()));
            r.s.codes.add(o("id", r.s.id(), "shop_id", id, "comp_id", "-1", "name", "同城", "icon", r.img("TC"), "values", new JsonObject()));
            for (JsonObject c : objs(r.s.seed.getAsJsonArray("complaints"))) {
                r.s.complaints.add(o("id", r.s.id(), "shop_id", id, "time", now() - c.get("days").getAsLong() * 86400 - 600, "phone", s(c, "phone"),
                        "title", s(c, "title"), "context", s(c, "context"), "logistics_id", s(c, "waybill"), "logistics_icon", r.img(s(c, "brand")), "scspare1", "0"));
            }
            return ok("注册成功", login(r, id));
        });
        t.put("app/ashop/shop_login", r -> {
            String phone = r.p("phone").isEmpty() ? r.p("account") : r.p("phone");
            JsonObject shop = first(r.s.shops, "phone", phone);
            if (shop == null) throw new Fail("账号不存在");
            if (!s(shop, "password").equals(r.p("password"))) throw new Fail("密码错误");
            JsonObject d = login(r, s(shop, "id"));
            d.addProperty("shop_id", s(shop, "id"));
            d.addProperty("name", s(shop, "name"));
            return ok("登录成功", d);
        });
        t.put("app/ashop/forget_password", r -> {
            JsonObject shop = first(r.s.shops, "phone", r.p("phone"));
            if (shop == null) throw new Fail("账号不存在");
            code(r);
            if (r.p("password").length() < 6) throw new Fail("密码不能少于6位");
            shop.addProperty("password", r.p("password"));
            return ok("密码已重置", null);
        });
        t.put("app/ashop/getShopInfo", r -> ok(pick(r.shop(), INFO)));
        t.put("app/ashop/upate_shop", r -> {
            JsonObject shop = r.shop();
            JsonObject other = first(r.s.shops, "phone", r.p("phone"));
            if (other != null && other != shop) throw new Fail("手机号已被使用");
            for (String k : INFO) if (!k.equals("id") && !k.equals("maney") && r.p.containsKey(k)) shop.addProperty(k, r.p(k));
            return ok("修改成功", null);
        });
        t.put("app/ashop/getWecatQRcode", r -> ok(r.img("qrcode" + s(r.shop(), "id"))));
        t.put("app/aShopSunNode/get_sun_node_userinfos", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : r.s.nodes(r.shop())) a.add(o("id", Long.parseLong(s(n, "id")), "name", s(n, "name")));
            return a.size() == 0 ? o("state", 1, "msg", "暂无下级网点", "data", a) : ok(a);
        });
        t.put("app/version/compareUserAppVersion", r -> {
            JsonObject v = r.s.seed.getAsJsonObject("app_version").deepCopy();
            v.addProperty("url", r.base + "apk/app-release.apk");
            return ok(v);
        });
        t.put("app/t_index/getPosterList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement p : r.s.seed.getAsJsonArray("posters")) a.add(o("img_url", r.img(p.getAsString())));
            return ok(a);
        });

        t.put("app/ashop/get_shop_staffs", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject st : where(r.s.staff, x -> s(x, "shop_id").equals(s(r.shop(), "id"))))
                a.add(o("id", s(st, "id"), "name", s(st, "name"), "phone", s(st, "phone"), "time", String.valueOf((now() - st.get("join_time").getAsLong()) / 86400)));
            return ok(a);
        });
        t.put("app/ashop/add_shop_staff", r -> {
            JsonObject shop = r.shop();
            if (r.p("name").isEmpty() || !r.p("phone").matches("1\\d{10}")) throw new Fail("请填写员工姓名和正确的手机号");
            if (!where(r.s.staff, x -> s(x, "shop_id").equals(s(shop, "id")) && s(x, "phone").equals(r.p("phone"))).isEmpty()) throw new Fail("该员工已存在");
            code(r);
            r.s.staff.add(o("id", r.s.id(), "shop_id", s(shop, "id"), "name", r.p("name"), "phone", r.p("phone"), "join_time", now()));
            return ok("添加成功", null);
        });
        t.put("app/ashop/shop_remove_staff", r -> {
            if (!r.s.staff.remove(first(r.s.staff, "id", r.p("id")))) throw new Fail("员工不存在");
            return ok("删除成功", null);
        });

        t.put("app/ashop/shop_get_logistics", r -> {
            JsonArray a = new JsonArray(), off = r.shop().getAsJsonArray("off");
            for (JsonObject b : objs(r.s.seed.getAsJsonArray("brands")))
                a.add(o("id", s(b, "id"), "nama", s(b, "name"), "icon", r.img(s(b, "code")), "checked", !off.contains(b.get("id"))));
            return ok(a);
        });
        t.put("app/ashop/update_logistics", r -> {
            JsonArray off = r.shop().getAsJsonArray("off");
            if (r.s.brand(r.p("logistics_id")) == null) throw new Fail("品牌不存在");
            JsonPrimitive id = new JsonPrimitive(r.p("logistics_id"));
            if (!off.remove(id)) off.add(id);
            return ok("修改成功", null);
        });
        t.put("app/ashop/shop_get_logistics_hei", r -> {
            JsonArray a = new JsonArray(), off = r.shop().getAsJsonArray("off");
            for (JsonObject b : objs(r.s.seed.getAsJsonArray("brands")))
                if (!off.contains(b.get("id")))
                    a.add(o("logistics_id", s(b, "id"), "logistics_name", s(b, "name"), "logistics_icon", r.img(s(b, "code")), "code", s(b, "code")));
            return ok(a);
        });
        t.put("app/aShopSetup/get_express_type", r -> {
            r.shop();
            return ok(r.s.seed.get("express_types"));
        });

        t.put("app/t_village/complaintShopList", r -> {
            JsonObject j = r.j("jsonStr"), shop = r.s.shopBy(s(j, "token"));
            String q = s(j, "phone");
            JsonArray a = new JsonArray();
            where(r.s.complaints, c -> s(c, "shop_id").equals(s(shop, "id")) && (q.isEmpty() || s(c, "phone").equals(q) || s(c, "logistics_id").equals(q)))
                    .stream().sorted((x, y) -> Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong())).forEach(a::add);
            return ok(a);
        });
        t.put("app/t_village/complaintShopDetial", r -> ok(complaint(r, "cid")));
        t.put("app/t_village/updateComplaintShopStatus", r -> {
            complaint(r, "id").addProperty("scspare1", "1");
            return ok("已处理", null);
        });

        t.put("app/shoptcList", r -> code200("查询成功", where(r.s.packages, x -> s(x, "shop_id").equals(s(r.shop(), "id")))));
        t.put("app/shoptc", r -> {
            r.s.packages.add(fill(r, o("id", r.s.id(), "shop_id", s(r.shop(), "id")), TC));
            return code200("新增成功", null);
        });
        t.put("app/shoptcedit", r -> {
            JsonObject tc = first(where(r.s.packages, x -> s(x, "shop_id").equals(s(r.shop(), "id"))), "id", r.p("id"));
            if (tc == null) throw new Fail("套餐不存在");
            fill(r, tc, TC);
            return code200("修改成功", null);
        });
        t.put("app/shoptcremove", r -> {
            if (!r.s.packages.remove(first(r.s.packages, "id", r.p("id")))) throw new Fail("套餐不存在");
            return code200("删除成功", null);
        });

        t.put("system/ystj/getTypeList", r -> {
            r.shop();
            return code200("查询成功", r.s.seed.get("receivable_types"));
        });
        t.put("system/ystj/add", r -> {
            JsonObject shop = r.s.shopById(r.p("shopId"));
            if (shop == null) throw new Fail("网点不存在");
            r.s.receivables.add(fill(r, o("id", r.s.nid(), "shopId", s(shop, "id"), "shopName", s(shop, "name")), YS));
            return code200("新增成功", null);
        });
        t.put("system/ystj/edit", r -> {
            JsonObject y = first(where(r.s.receivables, x -> s(x, "shopId").equals(r.p("shopId"))), "id", r.p("id"));
            if (y == null) throw new Fail("记录不存在");
            fill(r, y, YS);
            return code200("修改成功", null);
        });
        t.put("system/ystj/list", r -> {
            String sid = r.p("token").isEmpty() ? r.p("shopId") : s(r.shop(), "id");
            java.util.List<JsonObject> l = where(r.s.receivables, x -> s(x, "shopId").equals(sid));
            java.util.Collections.reverse(l);
            int size = (int) Math.max(1, num(r.p("pageSize"), l.size())), from = (int) Math.max(0, num(r.p("pageNum"), 1) - 1) * size;
            return o("code", 200, "msg", "查询成功", "total", l.size(), "rows", l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
        });

        t.put("app/scanning/addImageNew", r -> {
            byte[] b;
            try {
                b = Base64.getMimeDecoder().decode(r.p("base64").replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw new Fail("图片格式错误");
            }
            if (b.length == 0) throw new Fail("图片不能为空");
            String path = "upload/" + r.s.id() + ".jpg";
            r.s.files.put(path, b);
            return ok("上传成功", r.base + path);
        });
        t.put("app/ocr/getWord", r -> {
            throw new Fail("未识别到文字");
        });
        t.put("Ebusiness/EbusinessOrderHandle.aspx", r -> {
            String code = "", data = r.p("RequestData");
            try {
                code = s(JsonParser.parseString(data.startsWith("%") ? dec(data) : data).getAsJsonObject(), "LogisticCode");
            } catch (RuntimeException ignored) {
            }
            JsonObject best = null;
            int len = 0;
            for (JsonObject b : objs(r.s.seed.getAsJsonArray("brands")))
                for (JsonElement p : b.getAsJsonArray("prefix"))
                    if (code.startsWith(p.getAsString()) && p.getAsString().length() > len) {
                        best = b;
                        len = p.getAsString().length();
                    }
            JsonArray a = new JsonArray();
            if (best != null) a.add(o("ShipperCode", s(best, "code"), "ShipperName", s(best, "name")));
            return o("EBusinessID", r.p("EBusinessID"), "Success", best != null, "LogisticCode", code, "Shippers", a, "Reason", best != null ? "" : "无法识别该单号");
        });
    }

    static JsonObject login(Req r, String id) {
        String token = hex();
        r.s.tokens.put(token, id);
        return o("token", token, "uid", id, "role", "1");
    }

    static void code(Req r) {
        if (r.p("code").isEmpty() || !r.p("code").equals(r.s.sms.get(r.p("phone")))) throw new Fail("验证码错误");
        r.s.sms.remove(r.p("phone"));
    }

    static JsonObject complaint(Req r, String key) {
        JsonObject c = first(r.s.complaints, "id", s(r.j("jsonStr"), key));
        if (c == null) throw new Fail("投诉不存在");
        return c;
    }

    static JsonObject fill(Req r, JsonObject o, String[] keys) {
        for (String k : keys) if (r.p.containsKey(k)) o.addProperty(k, r.p(k));
        return o;
    }

    static long num(String s, long dflt) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
