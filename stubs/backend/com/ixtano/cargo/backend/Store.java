package com.ixtano.cargo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.BulletinCheckEntity;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DistanceEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.MapLocationEntity;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.OrderCheckEntity;
import com.ixtano.cargo.activity.db.entity.OrderLogEntity;
import com.ixtano.cargo.activity.db.entity.PageToolsEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.RouteListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.db.entity.VersionEntity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The state of the backend replacement and what the calls share: accounts and sessions, areas,
 * drivers, orders, demands and their waybills, shops, uploaded files, and the pages it serves.
 */
final class Store {

    final String base;
    final Gson gson = new Gson();
    final Random random = new Random();
    final JsonObject seed = new JsonParser().parse(SeedData.JSON).getAsJsonObject();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Area> areas = new LinkedHashMap<>();
    final Map<String, DriverDetailEntity> drivers = new LinkedHashMap<>();
    final Map<String, OrderRec> orders = new LinkedHashMap<>();
    final Map<String, DemandRec> demands = new LinkedHashMap<>();
    final Map<String, WaybillRec> waybills = new LinkedHashMap<>();
    final Map<String, ShopRec> shops = new LinkedHashMap<>();
    final Map<String, GalleryEntity> gallery = new HashMap<>();
    final Map<String, Raw> uploads = new HashMap<>();
    String paymentFailure;
    VersionEntity version;
    private int sequence = 10000;

    Store(String base) {
        this.base = base;
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonArray a = e.getAsJsonArray();
            Area area = new Area();
            area.code = a.get(0).getAsString();
            area.name = a.get(1).getAsString();
            area.latitude = a.get(2).getAsDouble();
            area.longitude = a.get(3).getAsDouble();
            areas.put(area.code, area);
        }
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            DriverDetailEntity driver = seedDriver(e.getAsJsonObject());
            drivers.put(driver.id, driver);
        }
        ShopCalls.seed(this);
        for (JsonElement e : seed.getAsJsonArray("owners")) {
            JsonObject o = e.getAsJsonObject();
            Account account = newAccount(o.get("phone").getAsString());
            account.password = o.get("password").getAsString();
            account.areaCode = o.get("area").getAsString();
            JsonObject c = o.getAsJsonObject("company");
            AccountCalls.submitCompany(this, account, c.get("name").getAsString());
            account.company.contactName = c.get("contactName").getAsString();
            account.company.idCard = c.get("idCard").getAsString();
            account.company.contactPhone = c.get("contactPhone").getAsString();
            account.company.licenseNo = c.get("licenseNo").getAsString();
            account.company.address = c.get("address").getAsString();
            account.niceName = account.company.contactName;
            AccountCalls.review(this, account, null, "1", "");
            for (JsonElement order : o.getAsJsonArray("orders")) {
                OrderCalls.create(this, account, order.getAsJsonObject());
            }
            for (JsonElement d : o.getAsJsonArray("demands")) {
                DemandRec demand = BulletinCalls.create(this, account, d.getAsJsonObject());
                for (JsonElement w : d.getAsJsonObject().getAsJsonArray("waybills")) {
                    JsonObject waybill = w.getAsJsonObject();
                    BulletinCalls.takeWaybill(this, demand, waybill.get("driverId").getAsString(), waybill.get("weight").getAsDouble());
                }
            }
        }
    }

    String nextId() {
        return String.valueOf(++sequence);
    }

    String file(String name) {
        return base + "files/" + name;
    }

    // ---- time

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    String now() {
        return format(new Date());
    }

    String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** "刚刚", "5分钟前", "3小时前" or "2天前" from a time of format(). */
    String pastTime(String createDt) {
        try {
            long minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDt).getTime()) / 60000;
            if (minutes < 1) {
                return "刚刚";
            } else if (minutes < 60) {
                return minutes + "分钟前";
            } else if (minutes < 60 * 24) {
                return minutes / 60 + "小时前";
            }
            return minutes / 60 / 24 + "天前";
        } catch (ParseException e) {
            return createDt;
        }
    }

    // ---- accounts and sessions

    Account accountByPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    Account newAccount(String phone) {
        JsonObject start = seed.getAsJsonObject("newAccount");
        Account account = new Account();
        account.uid = nextId();
        account.phone = phone;
        account.niceName = "货主" + phone.substring(Math.max(0, phone.length() - 4));
        account.createDt = now();
        account.balance = start.get("balance").getAsDouble();
        account.margin = start.get("margin").getAsDouble();
        account.points = start.get("points").getAsDouble();
        for (JsonElement id : start.getAsJsonArray("boundDrivers")) {
            account.boundDrivers.add(id.getAsString());
        }
        for (JsonElement id : start.getAsJsonArray("driverRequests")) {
            account.driverRequests.add(id.getAsString());
        }
        for (JsonElement id : start.getAsJsonArray("followedDrivers")) {
            account.followedDrivers.add(id.getAsString());
        }
        accounts.put(account.uid, account);
        return account;
    }

    /** A new apiKey for the account; earlier ones end, as a login on another device does. */
    LoginEntity newSession(Account account) {
        endSessions(account);
        LoginEntity login = new LoginEntity();
        login.apiKey = UUID.randomUUID().toString().replace("-", "");
        login.apiSecurity = UUID.randomUUID().toString().replace("-", "");
        login.refreshToken = UUID.randomUUID().toString().replace("-", "");
        login.uid = account.uid;
        login.phone = account.phone;
        login.realName = account.company != null && account.company.contactName != null ? account.company.contactName : "";
        login.avatar = account.company != null ? account.company.avatarFile : null;
        sessions.put(login.apiKey, account.uid);
        return login;
    }

    Account session(String apiKey) {
        String uid = apiKey == null ? null : sessions.get(apiKey);
        return uid == null ? null : accounts.get(uid);
    }

    void endSessions(Account account) {
        sessions.values().removeIf(uid -> uid.equals(account.uid));
    }

    void message(Account account, String title, String content) {
        NotificationEntity message = new NotificationEntity();
        message.id = nextId();
        message.title = title;
        message.content = content;
        message.memberId = account.uid;
        message.createDt = now();
        message.updateDt = message.createDt;
        message.sendType = "1";
        message.status = 0;
        account.messages.add(0, message);
    }

    /** A line of the account's statement: type 1 balance, 2 points, 3 deposit. */
    void record(Account account, int type, double count, double total, String remark, String payNo) {
        AccountListEntity line = new AccountListEntity();
        line.id = nextId();
        line.type = type;
        line.count = count;
        line.totalCount = total;
        line.remark = remark;
        line.remark1 = count >= 0 ? "收入" : "支出";
        line.payNo = payNo;
        line.createDt = now();
        line.updateDt = line.createDt;
        line.status = 1;
        line.icon = file("account-" + type + ".png");
        account.records.add(0, line);
    }

    String company(Account account) {
        return account.company != null && account.company.name != null ? account.company.name : account.niceName;
    }

    CompanyEntity companyOf(String uid) {
        Account account = accounts.get(uid);
        return account == null ? null : account.company;
    }

    // ---- areas

    /** The area of a code: its name, and "province city district" as far as the seed knows them. */
    AreaTreeEntity area(String code) {
        AreaTreeEntity entity = new AreaTreeEntity();
        entity.areaCode = Integer.parseInt(code);
        List<String> names = new ArrayList<>();
        for (String level : levels(code)) {
            Area known = areas.get(level);
            if (known != null && !names.contains(known.name)) {
                names.add(known.name);
            }
        }
        Area exact = areas.get(code);
        entity.areaName = exact != null ? exact.name : (names.isEmpty() ? code : names.get(names.size() - 1));
        if (exact == null) {
            names.add(code);
        }
        entity.fullAddress = String.join(" ", names);
        List<String> levels = levels(code);
        entity.pcode = levels.size() > 1 ? Integer.parseInt(levels.get(levels.size() - 2)) : 0;
        return entity;
    }

    /** The province, city and district codes that a code lies in, down to the code itself. */
    private static List<String> levels(String code) {
        List<String> levels = new ArrayList<>();
        levels.add(code.substring(0, 2) + "0000");
        if (!code.endsWith("0000")) {
            levels.add(code.substring(0, 4) + "00");
        }
        if (!code.endsWith("00")) {
            levels.add(code);
        }
        return levels;
    }

    /** An area code of the seed table or of its form (six digits). */
    String areaCode(String value, String message) {
        if (value == null || !value.trim().matches("[1-9][0-9]{5}")) {
            throw Fail.bad(message);
        }
        return value.trim();
    }

    /** Whether a code lies in the area of a filter code ("" or null: everywhere). */
    static boolean inArea(String filter, String code) {
        if (filter == null || filter.isEmpty() || filter.equals("0")) {
            return true;
        }
        String prefix = filter;
        while (prefix.endsWith("00") && prefix.length() > 2) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return code != null && code.startsWith(prefix);
    }

    private Area place(String code) {
        List<String> levels = levels(code);
        for (int i = levels.size() - 1; i >= 0; i--) {
            Area area = areas.get(levels.get(i));
            if (area != null) {
                return area;
            }
        }
        Area nowhere = new Area();
        nowhere.code = code;
        nowhere.name = code;
        nowhere.latitude = 34.0;
        nowhere.longitude = 108.0;
        return nowhere;
    }

    /** The road distance between two areas in metres: the straight line times 1.25, at least 20 km. */
    DistanceEntity distance(String from, String to) {
        Area a = place(from);
        Area b = place(to);
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double metres = 2 * 6371000 * Math.asin(Math.sqrt(h)) * 1.25;
        DistanceEntity distance = new DistanceEntity();
        distance.distance = Math.max(20000, Math.round(metres));
        distance.duration = distance.distance / 20;
        distance.start = location(a);
        distance.end = location(b);
        return distance;
    }

    private MapLocationEntity location(Area area) {
        MapLocationEntity location = new MapLocationEntity();
        location.adcode = area.code;
        location.latitude = area.latitude;
        location.longitude = area.longitude;
        location.location = area.longitude + "," + area.latitude;
        location.formatted_address = area(area.code).fullAddress.replace(" ", "");
        return location;
    }

    // ---- drivers

    private DriverDetailEntity seedDriver(JsonObject o) {
        DriverDetailEntity driver = gson.fromJson(o, DriverDetailEntity.class);
        driver.memberId = "m" + driver.id;
        driver.status = 1;
        driver.avatarFile = file("driver-" + driver.id + ".png");
        driver.driverPhoto = file("driver-photo-" + driver.id + ".png");
        driver.drivingPhoto = file("driving-" + driver.id + ".png");
        driver.driverNo = "DL" + driver.id;
        driver.drivingNo = "XS" + driver.id;
        driver.transportNo = "YS" + driver.id;
        driver.createDt = now();
        driver.weight = Double.parseDouble(driver.tonnage);
        driver.carryCount = driver.relatedCount;
        driver.orderCount = driver.relatedCount + 3;
        driver.addressList = new ArrayList<>();
        for (JsonElement r : o.getAsJsonArray("routes")) {
            RouteListEntity route = new RouteListEntity();
            route.id = nextId();
            route.startArea = area(r.getAsJsonArray().get(0).getAsString());
            route.endArea = area(r.getAsJsonArray().get(1).getAsString());
            route.distance = (int) distance(r.getAsJsonArray().get(0).getAsString(), r.getAsJsonArray().get(1).getAsString()).distance;
            driver.addressList.add(route);
        }
        return driver;
    }

    /** A copy of a driver, to carry the prices and state of one order. */
    DriverDetailEntity driver(String driverId) {
        DriverDetailEntity driver = drivers.get(driverId);
        if (driver == null) {
            throw Fail.bad("司机不存在");
        }
        return gson.fromJson(gson.toJson(driver), DriverDetailEntity.class);
    }

    List<DriverDetailEntity> drivers(Iterable<String> ids) {
        List<DriverDetailEntity> list = new ArrayList<>();
        for (String id : ids) {
            list.add(driver(id));
        }
        return list;
    }

    // ---- orders, demands, waybills

    OrderRec order(String orderId) {
        OrderRec rec = orderId == null ? null : orders.get(orderId);
        if (rec == null) {
            throw Fail.bad("订单不存在");
        }
        return rec;
    }

    OrderRec lastOrder(Account account) {
        OrderRec last = null;
        for (OrderRec rec : orders.values()) {
            if (rec.ownerUid.equals(account.uid)) {
                last = rec;
            }
        }
        return last;
    }

    DemandRec demand(String demandId) {
        DemandRec rec = demandId == null ? null : demands.get(demandId);
        if (rec == null) {
            throw Fail.bad("委托单不存在");
        }
        return rec;
    }

    DemandRec lastDemand(Account account) {
        DemandRec last = null;
        for (DemandRec rec : demands.values()) {
            if (rec.ownerUid.equals(account.uid)) {
                last = rec;
            }
        }
        return last;
    }

    WaybillRec waybill(String waybillId) {
        WaybillRec rec = waybillId == null ? null : waybills.get(waybillId);
        if (rec == null) {
            throw Fail.bad("运单不存在");
        }
        return rec;
    }

    /** One page of a list, as ResponseListEntity; rows are never null. */
    <T> ResponseListEntity<T> page(List<T> all, Req req) {
        int size = Math.max(1, req.pageSize());
        int from = Math.min(all.size(), Math.max(0, req.pageNumber()) * size);
        ResponseListEntity<T> list = new ResponseListEntity<>();
        list.rows = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        list.total = all.size();
        list.empty = list.rows.isEmpty();
        list.pageTools = new PageToolsEntity();
        list.pageTools.pageNo = req.pageNumber();
        list.pageTools.pageSize = size;
        list.pageTools.startRow = from;
        list.pageTools.recordCount = all.size();
        list.pageTools.recordPage = (all.size() + size - 1) / size;
        list.pageTools.recordCountNo = list.rows.size();
        list.pageTools.queryTotalCount = true;
        list.pageTools.url = req.route;
        return list;
    }

    /** A whole list as one ResponseListEntity. */
    <T> ResponseListEntity<T> all(List<T> all) {
        ResponseListEntity<T> list = new ResponseListEntity<>();
        list.rows = new ArrayList<>(all);
        list.total = all.size();
        list.empty = all.isEmpty();
        list.pageTools = new PageToolsEntity();
        list.pageTools.recordCount = all.size();
        list.pageTools.pageSize = all.size();
        return list;
    }

    // ---- files and pages

    GalleryEntity upload(String fileName, byte[] bytes) {
        GalleryEntity entity = new GalleryEntity();
        entity.id = nextId();
        String extension = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "upload-" + entity.id + extension.toLowerCase();
        entity.url = file(name);
        uploads.put(name, new Raw(extension.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg", bytes));
        gallery.put(entity.id, entity);
        return entity;
    }

    /** The GET answers: files, pictures, track pages, the demand QR code, the agreement, banner and other pages. */
    Raw page(String route, Map<String, String> query) {
        if (route.startsWith("files/")) {
            String name = route.substring("files/".length());
            if (uploads.containsKey(name)) {
                return uploads.get(name);
            } else if (name.endsWith(".png")) {
                return new Raw("image/png", png(name, name.startsWith("banner") ? 320 : 96));
            } else if (name.startsWith("ele-") && name.endsWith(".pdf")) {
                return pdf(name.substring(4, name.length() - 4));
            } else if (name.endsWith(".apk")) {
                return new Raw("application/vnd.android.package-archive", ("owner app " + name).getBytes(StandardCharsets.UTF_8));
            }
            return null;
        } else if (route.startsWith("map/track/")) {
            OrderRec rec = orders.get(route.substring("map/track/".length()));
            return rec == null ? null : OrderCalls.trackPage(this, rec);
        } else if (route.startsWith("map/bulletinTrack/")) {
            WaybillRec rec = waybills.get(route.substring("map/bulletinTrack/".length()));
            return rec == null ? null : BulletinCalls.trackPage(this, rec);
        } else if (route.equals("bulletinOrder/receipt")) {
            DemandRec rec = demands.get(query.get("id"));
            return rec == null ? null : new Raw("image/png", qr(rec.demand.id, 240));
        } else if (route.equals("pages/protocol.html")) {
            return Raw.html("<html><head><meta charset=\"utf-8\"><title>软件使用协议</title></head><body><h1>软件使用协议</h1>"
                    + "<p>使用本软件即表示您同意按平台规则发布货源、选择司机并按约定支付运费。</p></body></html>");
        } else if (route.startsWith("pages/") || route.startsWith("static/")) {
            return Raw.html("<html><head><meta charset=\"utf-8\"><title>货运通</title></head><body><h1>"
                    + route.substring(route.indexOf('/') + 1) + "</h1><p>" + query + "</p></body></html>");
        }
        return null;
    }

    /** The electronic waybill of an order or a waybill of a demand, as a one-page PDF. */
    private Raw pdf(String id) {
        List<String> lines = new ArrayList<>();
        if (orders.containsKey(id)) {
            DeliveryOrderEntity o = orders.get(id).order;
            DriverDetailEntity d = orders.get(id).driver;
            lines.add("Electronic waybill " + o.orderNo);
            lines.add("From " + o.startArea.areaCode + " to " + o.endArea.areaCode + ", " + o.distance.distance / 1000 + " km");
            lines.add("Goods: " + o.weight + " t, load time " + o.loadTime);
            lines.add("Price: " + o.price + ", driver " + (d == null ? "-" : d.id + " " + d.phone));
        } else if (waybills.containsKey(id)) {
            BulletinOrderEntity w = waybills.get(id).waybill;
            lines.add("Electronic receipt " + w.orderNo);
            lines.add("From " + w.startArea.areaCode + " to " + w.endArea.areaCode);
            lines.add("Weight: " + w.weight + " t, unit price " + w.unitPrice);
            lines.add("Driver " + w.driverId + " " + w.driverPhone + ", status " + w.status);
        } else {
            return null;
        }
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "").replace("(", "").replace(")", "")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Raw("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A picture drawn from the name: a plain coloured square in a white edge. */
    static byte[] png(String name, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int color = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                boolean edge = x < size / 10 || y < size / 10 || x >= size - size / 10 || y >= size - size / 10;
                image.setRGB(x, y, edge ? 0xffffff : color);
            }
        }
        return png(image);
    }

    /** A QR code of the text (UTF-8), drawn by ZXing, as a picture of the size. */
    static byte[] qr(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            return png(image);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Area {
        String code;
        String name;
        double latitude;
        double longitude;
    }

    /** A delivery order with what only the server knows: owner, broker, assigned driver, offers, check. */
    static final class OrderRec {
        DeliveryOrderEntity order;
        String ownerUid;
        String brokerUid;
        DriverDetailEntity driver;
        /** The price is the one agreed with the driver of an order published without one. */
        boolean agreed;
        final List<DriverDetailEntity> offers = new ArrayList<>();
        OrderCheckEntity check;
        OrderLogEntity log;
    }

    static final class DemandRec {
        DemandBulletinEntity demand;
        String ownerUid;
    }

    static final class WaybillRec {
        BulletinOrderEntity waybill;
        String demandId;
        String ownerUid;
        BulletinCheckEntity check;
    }

    static final class ShopRec {
        ShopDetailEntity shop;
        String type;
        String token;
        final List<ShopProductEntity> products = new ArrayList<>();
    }
}
