package com.ixtano.cargo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtano.cargo.activity.db.entity.DistanceEntity;
import com.ixtano.cargo.activity.db.entity.ScrollViewImageEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFileEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The points shop: shops near the owner, their products, and the shop tab's banner, which also
 * carries the published app version.
 */
final class ShopCalls {

    private final Store s;

    ShopCalls(Store store) {
        this.s = store;
    }

    void register(Map<String, Endpoint> calls) {
        calls.put("shop/list", this::shops);
        calls.put("product/list", this::products);
        calls.put("system/content/get/shop_index_scroll.json", this::banner);
    }

    static void seed(Store s) {
        for (JsonElement e : s.seed.getAsJsonArray("shops")) {
            add(s, e.getAsJsonObject());
        }
    }

    /** Adds a shop given as in the seed data: id, type, shopName, phone, address, position, memberId, token, products. */
    static ShopDetailEntity add(Store s, JsonObject o) {
        Store.ShopRec rec = new Store.ShopRec();
        rec.shop = s.gson.fromJson(o, ShopDetailEntity.class);
        rec.shop.status = 1;
        rec.shop.createDt = s.now();
        rec.shop.files = Collections.singletonList(picture(s, rec.shop.id, null, "shop-" + rec.shop.id + ".png"));
        rec.type = o.get("type").getAsString();
        rec.token = o.get("token").getAsString();
        for (JsonElement p : o.getAsJsonArray("products")) {
            ShopProductEntity product = s.gson.fromJson(p, ShopProductEntity.class);
            product.id = s.nextId();
            product.status = 1;
            product.type = Integer.parseInt(rec.type);
            product.rule = "到店出示积分二维码兑换";
            product.createDt = s.now();
            product.files = Collections.singletonList(picture(s, rec.shop.id, product.id, "product-" + product.id + ".png"));
            rec.products.add(product);
        }
        s.shops.put(rec.shop.id, rec);
        return rec.shop;
    }

    private static ShopFileEntity picture(Store s, String shopId, String productId, String name) {
        ShopFileEntity file = new ShopFileEntity();
        file.id = s.nextId();
        file.shopId = shopId;
        file.productId = productId;
        file.filePath = s.file(name);
        file.url = file.filePath;
        file.createDt = s.now();
        return file;
    }

    private Object shops(Req req) {
        String q = req.str("q") == null ? "" : req.str("q").trim();
        String type = req.str("type");
        double latitude = Double.parseDouble(headerOr(req, "latitude"));
        double longitude = Double.parseDouble(headerOr(req, "longitude"));
        List<ShopDetailEntity> found = new ArrayList<>();
        for (Store.ShopRec rec : s.shops.values()) {
            boolean typeMatches = type == null || type.isEmpty() || type.equals("-1") || type.equals(rec.type);
            boolean textMatches = q.isEmpty() || rec.shop.shopName.contains(q) || rec.shop.address.contains(q);
            for (ShopProductEntity product : rec.products) {
                textMatches |= product.productName.contains(q);
            }
            if (typeMatches && textMatches) {
                rec.shop.distance = new DistanceEntity();
                rec.shop.distance.distance = metres(req.account, latitude, longitude, rec.shop);
                found.add(rec.shop);
            }
        }
        if ("1".equals(req.str("order"))) {
            found.sort(Comparator.comparingLong(shop -> shop.distance.distance));
        }
        return s.page(found, req);
    }

    private static String headerOr(Req req, String name) {
        String value = req.header(name);
        return value == null || value.isEmpty() ? "0" : value;
    }

    /** Metres from the given position, or from the owner's area when the app sends none (0, 0). */
    private long metres(Account account, double latitude, double longitude, ShopDetailEntity shop) {
        if (latitude == 0 && longitude == 0) {
            if (account.areaCode == null) {
                return 0;
            }
            Store.Area area = s.areas.get(account.areaCode.substring(0, 4) + "00");
            if (area == null) {
                return 0;
            }
            latitude = area.latitude;
            longitude = area.longitude;
        }
        double dLat = Math.toRadians(shop.latitude - latitude);
        double dLon = Math.toRadians(shop.longitude - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(shop.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private Object products(Req req) {
        Store.ShopRec rec = s.shops.get(req.str("shopId"));
        if (rec == null) {
            throw Fail.bad("商户不存在");
        }
        return s.all(rec.products);
    }

    private Object banner(Req req) {
        List<ScrollViewImageEntity> pictures = new ArrayList<>();
        int index = 0;
        for (JsonElement e : s.seed.getAsJsonArray("banner")) {
            JsonObject o = e.getAsJsonObject();
            ScrollViewImageEntity picture = new ScrollViewImageEntity();
            picture.index = index++;
            picture.title = o.get("title").getAsString();
            picture.imgUrl = s.file(o.get("imgUrl").getAsString());
            picture.imgUrlPath = picture.imgUrl;
            picture.body = s.base + o.get("body").getAsString();
            picture.bodyString = picture.body;
            picture.type = 1;
            picture.typeString = "链接";
            picture.createDt = s.now();
            pictures.add(picture);
        }
        req.version = s.version;
        return s.gson.toJson(pictures);
    }
}
