/*
 * Serves the order and driver endpoints of the imitated server from the shared Store. register
 * maps each path to a handler, and the static methods (create, addOrder, offer, move,
 * uploadReceipt, trackPage) let code outside the endpoints create orders and act as the driver on
 * the same OrderRec records. An order goes from open (a WAITING status with no broker) through
 * assign or send, which pick a driver and settle a price with agree. It then moves by move calls
 * to delivery, and on through confirmReceipt and pay, which charges the payer with MoneyCalls.pay.
 * view writes isUse, pastTime, avatar and the counts onto the stored entity itself for each
 * viewer, and log keeps only the latest entry on the record.
 */
package com.ixtano.cargo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderCheckEntity;
import com.ixtano.cargo.activity.db.entity.OrderLogEntity;
import com.ixtano.cargo.activity.db.entity.RouteListEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.backend.Store.OrderRec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Delivery orders and drivers.
 *
 * An order's status (what the app shows for it): 0 waiting for quotes, 11 quoted (drivers[] holds
 * the drivers who quoted, each with acceptPrice), 1 sent to a driver by the owner, 1111 sent by a
 * broker, 2 the driver refused, 22 accepted, 3 loaded, 4 on the road, 5 delivered (check holds
 * the receipt pictures and the signature), 6 receipt confirmed and waiting for payment, 7 paid,
 * -1 cancelled. An order is the viewer's own (isUse 1) or another owner's (isUse 0): on an open
 * order of another owner the viewer may act as broker and send it to a driver of his own.
 */
final class OrderCalls {

    private static final List<Integer> WAITING = Arrays.asList(0, 11, 111, 222, 2);
    private static final List<Integer> SENT = Arrays.asList(1, 1111);

    private final Store s;

    OrderCalls(Store store) {
        this.s = store;
    }

    void register(Map<String, Endpoint> calls) {
        calls.put("system/content/mapToList/carShape.json", req -> carShapes());
        calls.put("system/content/mapToList/carLength.json", req -> carLengths());
        calls.put("order/create", req -> view(create(s, req.account, req.body), req.account));
        calls.put("order/list", this::market);
        calls.put("order/mylist", this::mine);
        calls.put("order/news", this::news);
        calls.put("order/commonly", this::commonly);
        calls.put("order/detail", this::detail);
        calls.put("order/cancel", this::cancel);
        calls.put("order/assigned", this::assign);
        calls.put("order/assigned/cancel", this::cancelAssignment);
        calls.put("order/send", this::send);
        calls.put("order/sendTo", this::sendAddress);
        calls.put("order/acceptance", this::confirmReceipt);
        calls.put("order/complaints", this::complain);
        calls.put("pay/payWaybill", this::pay);
        calls.put("insurance/create", this::insure);
        calls.put("ele/order/create", this::electronicWaybill);
        calls.put("driver/list", this::offerDrivers);
        calls.put("driver/search", this::searchDrivers);
        calls.put("driver/all", this::findDrivers);
        calls.put("driver/mylist", this::myDrivers);
        calls.put("driver/bind", this::bind);
        calls.put("driver/follow", this::follow);
    }

    private List<CarTypeEntity> carShapes() {
        List<CarTypeEntity> shapes = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("carShapes")) {
            CarTypeEntity shape = new CarTypeEntity();
            shape.index = shapes.size() + 1;
            shape.fieldName = e.getAsString();
            shape.fieldValue = String.valueOf(shape.index);
            shapes.add(shape);
        }
        return shapes;
    }

    private List<CarLengthEntity> carLengths() {
        List<CarLengthEntity> lengths = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("carLengths")) {
            CarLengthEntity length = new CarLengthEntity();
            length.index = lengths.size() + 1;
            length.fieldName = e.getAsString();
            length.fieldValue = String.valueOf(length.index);
            lengths.add(length);
        }
        return lengths;
    }

    // ---- making orders

    static String text(JsonObject f, String key) {
        JsonElement e = f.get(key);
        return e == null || e.isJsonNull() || e.getAsString().trim().isEmpty() ? null : e.getAsString().trim();
    }

    static String need(JsonObject f, String key, String message) {
        String value = text(f, key);
        if (value == null) {
            throw Fail.bad(message);
        }
        return value;
    }

    static double number(JsonObject f, String key) {
        String value = text(f, key);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw Fail.bad("数值格式错误: " + key);
        }
    }

    static String tomorrowMorning() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L)) + " 08:00:00";
    }

    static OrderRec create(Store s, Account owner, JsonObject f) {
        String start = s.areaCode(text(f, "startArea"), "请设置出发地");
        String end = s.areaCode(text(f, "endArea"), "请设置目的地");
        DeliveryOrderEntity o = new DeliveryOrderEntity();
        o.loadTime = text(f, "loadTime") != null ? text(f, "loadTime") : tomorrowMorning();
        o.goodsType = need(f, "goodsType", "请设置货物类型");
        o.loadMethod = need(f, "loadMethod", "请设置货物装卸方式");
        o.paymentMethod = need(f, "paymentMethod", "请设置支付方式");
        o.weight = number(f, "weight");
        if (o.weight <= 0) {
            throw Fail.bad("请设置货物重量");
        }
        o.goodsName = need(f, "goodsName", "请填写货物描述");
        o.contactName = need(f, "contactName", "请填写装货信息");
        o.contactPhone = need(f, "contactPhone", "请填写装货人电话");
        o.receiveName = need(f, "receiveName", "请填写卸货信息");
        o.receivePhone = need(f, "receivePhone", "请填写收货人电话");
        o.startAddress = text(f, "startAddress");
        o.endAddress = text(f, "endAddress");
        o.carShape = text(f, "carShape");
        o.carLength = text(f, "carLength");
        o.volume = number(f, "volume");
        o.price = number(f, "price");
        o.remark = text(f, "remark");
        o.isDangerous = (int) number(f, "isDangerous");
        o.isCommonly = (int) number(f, "isCommonly");
        o.isRefresh = (int) number(f, "isRefresh");
        o.id = s.nextId();
        o.orderNo = "D" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.startArea = s.area(start);
        o.endArea = s.area(end);
        o.distance = s.distance(start, end);
        o.memberId = owner.uid;
        o.createDt = s.now();
        o.startTime = o.loadTime;
        o.status = 0;
        o.isUse = 1;
        OrderRec rec = new OrderRec();
        rec.order = o;
        rec.ownerUid = owner.uid;
        s.orders.put(o.id, rec);
        log(s, rec, "订单已发布");
        return rec;
    }

    static OrderRec addOrder(Store s, Account owner) {
        JsonObject f = s.seed.getAsJsonArray("owners").get(0).getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject().deepCopy();
        f.addProperty("contactName", owner.niceName);
        f.addProperty("contactPhone", owner.phone);
        return create(s, owner, f);
    }

    private static void log(Store s, OrderRec rec, String remark) {
        OrderLogEntity log = new OrderLogEntity();
        log.id = s.nextId();
        log.orderId = rec.order.id;
        log.memberId = rec.ownerUid;
        log.remark = remark;
        log.isSystem = 1;
        log.isDelete = "0";
        log.createDt = s.now();
        log.updateDt = log.createDt;
        if (rec.driver != null) {
            log.latitude = rec.driver.latitude;
            log.longitude = rec.driver.longitude;
        }
        rec.log = log;
    }

    /** The order as the viewer sees it: isUse 1 for the owner, the owner's picture and counts. */
    private DeliveryOrderEntity view(OrderRec rec, Account viewer) {
        DeliveryOrderEntity o = rec.order;
        o.isUse = rec.ownerUid.equals(viewer.uid) ? 1 : 0;
        o.pastTime = s.pastTime(o.createDt);
        Account owner = s.accounts.get(rec.ownerUid);
        o.avatar = owner.company != null ? owner.company.avatarFile : null;
        o.orderCount = 0;
        o.carryCount = 0;
        for (OrderRec other : s.orders.values()) {
            if (other.ownerUid.equals(rec.ownerUid)) {
                o.orderCount++;
                o.carryCount += other.order.status == 7 ? 1 : 0;
            }
        }
        return o;
    }

    private List<DeliveryOrderEntity> views(List<OrderRec> recs, Account viewer) {
        List<DeliveryOrderEntity> list = new ArrayList<>();
        for (OrderRec rec : recs) {
            list.add(view(rec, viewer));
        }
        return list;
    }

    private static List<OrderRec> newestFirst(List<OrderRec> recs) {
        Collections.reverse(recs);
        return recs;
    }

    private boolean open(OrderRec rec) {
        return WAITING.contains(rec.order.status) && rec.order.status != 2 && rec.brokerUid == null;
    }

    private boolean matches(OrderRec rec, JsonObject filter) {
        DeliveryOrderEntity o = rec.order;
        String goods = text(filter, "goodsName");
        return Store.inArea(text(filter, "startArea"), String.valueOf(o.startArea.areaCode))
                && Store.inArea(text(filter, "endArea"), String.valueOf(o.endArea.areaCode))
                && (text(filter, "carShape") == null || text(filter, "carShape").equals(o.carShape))
                && (text(filter, "carLength") == null || text(filter, "carLength").equals(o.carLength))
                && (goods == null || o.goodsName.contains(goods) || o.goodsType.contains(goods));
    }

    // ---- lists

    private Object market(Req req) {
        List<OrderRec> found = new ArrayList<>();
        for (OrderRec rec : s.orders.values()) {
            if (open(rec) && matches(rec, req.body)) {
                found.add(rec);
            }
        }
        return s.page(views(newestFirst(found), req.account), req);
    }

    /** The viewer's orders, and with isBrokers "1" the ones he brokers, newest first. */
    private List<OrderRec> ordersOf(Account viewer, boolean brokered) {
        List<OrderRec> found = new ArrayList<>();
        for (OrderRec rec : s.orders.values()) {
            if (rec.ownerUid.equals(viewer.uid) || (brokered && viewer.uid.equals(rec.brokerUid))) {
                found.add(rec);
            }
        }
        return newestFirst(found);
    }

    private UserOrderEntity counted(List<OrderRec> all, List<OrderRec> rows, Req req) {
        UserOrderEntity result = new UserOrderEntity();
        for (OrderRec rec : all) {
            int status = rec.order.status;
            result.dayCount += rec.order.createDt.startsWith(s.today()) ? 1 : 0;
            result.processingCount += status != 7 && status != -1 ? 1 : 0;
            result.cancelCount += status == -1 ? 1 : 0;
            result.carryOutCount += status == 7 ? 1 : 0;
        }
        result.items = s.page(views(rows, req.account), req);
        return result;
    }

    /** status 0: not yet carried (0, 11, 111, 222, 1, 1111, 2); 1: carried (22 to 6); 2: paid (7); -1: cancelled. */
    private Object mine(Req req) {
        List<OrderRec> all = ordersOf(req.account, "1".equals(req.str("isBrokers")));
        int group = (int) req.num("status", 0);
        List<OrderRec> rows = new ArrayList<>();
        for (OrderRec rec : all) {
            int status = rec.order.status;
            int of = WAITING.contains(status) || SENT.contains(status) ? 0 : status == 7 ? 2 : status == -1 ? -1 : 1;
            if (of == group) {
                rows.add(rec);
            }
        }
        return counted(all, rows, req);
    }

    private Object news(Req req) {
        List<OrderRec> all = ordersOf(req.account, true);
        return counted(all, all, req);
    }

    private Object commonly(Req req) {
        List<OrderRec> found = new ArrayList<>();
        for (OrderRec rec : ordersOf(req.account, false)) {
            if (rec.order.isCommonly == 1 && matches(rec, req.body)) {
                found.add(rec);
            }
        }
        return s.all(views(found, req.account));
    }

    // ---- one order

    /** The order of the body's orderId, when the viewer owns it, brokers it or may broker it. */
    private OrderRec visible(Req req) {
        OrderRec rec = s.order(req.str("orderId"));
        if (!rec.ownerUid.equals(req.account.uid) && !req.account.uid.equals(rec.brokerUid) && !open(rec)) {
            throw Fail.bad("无权查看该订单");
        }
        return rec;
    }

    private OrderRec owned(Req req) {
        OrderRec rec = s.order(req.str("orderId"));
        if (!rec.ownerUid.equals(req.account.uid) && !req.account.uid.equals(rec.brokerUid)) {
            throw Fail.bad("无权操作该订单");
        }
        return rec;
    }

    private Object detail(Req req) {
        OrderRec rec = visible(req);
        DeliveryOrderListDetailEntity detail = new DeliveryOrderListDetailEntity();
        detail.order = view(rec, req.account);
        detail.driver = rec.driver;
        if (WAITING.contains(rec.order.status)) {
            detail.drivers = new ArrayList<>(rec.offers);
        } else {
            detail.drivers = rec.driver == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(rec.driver));
        }
        detail.company = s.companyOf(rec.ownerUid);
        detail.check = rec.check;
        detail.log = rec.log;
        return detail;
    }

    private Object cancel(Req req) {
        OrderRec rec = s.order(req.str("orderId"));
        if (!rec.ownerUid.equals(req.account.uid)) {
            throw Fail.bad("无权操作该订单");
        }
        int status = rec.order.status;
        if (status == -1 || status >= 5 && status <= 7) {
            throw Fail.bad("订单当前状态不能取消");
        }
        rec.order.status = -1;
        String remark = req.str("remark");
        log(s, rec, remark == null || remark.isEmpty() ? "货主取消订单" : "货主取消订单: " + remark);
        return null;
    }

    private static double price(String value) {
        try {
            return value == null || value.isEmpty() ? -1 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw Fail.bad("价格格式错误");
        }
    }

    private Object assign(Req req) {
        OrderRec rec = s.order(req.str("orderId"));
        if (!WAITING.contains(rec.order.status)) {
            throw Fail.bad("订单当前状态不能指派司机");
        }
        DriverDetailEntity driver = s.driver(req.need("driverId", "请选择司机"));
        double assigned = price(req.str("assignedPrice"));
        if (rec.ownerUid.equals(req.account.uid)) {
            DriverDetailEntity offer = offerOf(rec, driver.id);
            driver.assignedPrice = assigned >= 0 ? assigned : rec.order.price > 0 ? rec.order.price : offer != null ? offer.acceptPrice : 0;
            driver.acceptPrice = offer != null ? offer.acceptPrice : driver.assignedPrice;
            agree(rec, driver.assignedPrice);
            rec.order.status = 1;
        } else {
            if (rec.brokerUid != null || !open(rec)) {
                throw Fail.bad("该订单已被指派");
            }
            double accept = price(req.str("acceptPrice"));
            if (assigned < 0 || accept < 0) {
                throw Fail.bad("请填写司机价格和接单价格");
            }
            if (rec.order.price > 0 && accept > rec.order.price) {
                throw Fail.bad("指定司机接单价格不能大于原价格");
            }
            driver.assignedPrice = assigned;
            driver.acceptPrice = accept;
            rec.brokerUid = req.account.uid;
            rec.order.status = 1111;
        }
        driver.orderId = rec.order.id;
        driver.orderStatus = rec.order.status;
        rec.driver = driver;
        log(s, rec, "已指派司机" + driver.name);
        return null;
    }

    /**
     * An order published without a price (议价) takes the price its owner settles on with a driver
     * as its own, and gives it up (price 0) when the driver leaves.
     */
    private static void agree(OrderRec rec, double price) {
        if (rec.agreed || rec.order.price <= 0) {
            rec.order.price = price;
            rec.agreed = price > 0;
        }
    }

    private static DriverDetailEntity offerOf(OrderRec rec, String driverId) {
        for (DriverDetailEntity offer : rec.offers) {
            if (offer.id.equals(driverId)) {
                return offer;
            }
        }
        return null;
    }

    private Object cancelAssignment(Req req) {
        OrderRec rec = owned(req);
        if (!SENT.contains(rec.order.status) || rec.driver == null || !rec.driver.id.equals(req.str("driverId"))) {
            throw Fail.bad("该司机没有被指派");
        }
        rec.driver = null;
        rec.brokerUid = null;
        agree(rec, 0);
        rec.order.status = rec.offers.isEmpty() ? 0 : 11;
        log(s, rec, "已取消指派");
        return null;
    }

    private Object send(Req req) {
        OrderRec rec = s.order(req.str("orderId"));
        if (!rec.ownerUid.equals(req.account.uid)) {
            throw Fail.bad("无权操作该订单");
        }
        DriverDetailEntity offer = offerOf(rec, req.str("driverId"));
        if (offer == null || !WAITING.contains(rec.order.status)) {
            throw Fail.bad("该司机未报价");
        }
        DriverDetailEntity driver = s.gson.fromJson(s.gson.toJson(offer), DriverDetailEntity.class);
        driver.assignedPrice = rec.order.price > 0 ? rec.order.price : offer.acceptPrice;
        agree(rec, driver.assignedPrice);
        rec.order.status = 1;
        driver.orderStatus = 1;
        rec.driver = driver;
        log(s, rec, "已派单给" + driver.name);
        return null;
    }

    private Object sendAddress(Req req) {
        OrderRec rec = owned(req);
        int status = rec.order.status;
        if (rec.driver == null || !rec.driver.id.equals(req.str("driverId")) || (status != 22 && status != 3)) {
            throw Fail.bad("司机未接单,不能发送位置");
        }
        s.drivers.get(rec.driver.id).remark = "装货地址: " + rec.order.startAddress;
        log(s, rec, "装货地址已发送给司机" + rec.driver.name);
        return null;
    }

    private Object confirmReceipt(Req req) {
        OrderRec rec = owned(req);
        int status = rec.order.status;
        if (status != 5 && !(status == 4 && rec.order.isReceipt == 1)) {
            throw Fail.bad("货物未送达,不能确认收货");
        }
        rec.order.status = 6;
        int stars = (int) req.num("evaluation", 0);
        log(s, rec, stars > 0 ? "货主已确认收货,评价司机" + stars + "星" : "货主已确认收货");
        return null;
    }

    private Object complain(Req req) {
        String remark = req.need("remark", "请填写投诉原因");
        req.account.letters.add("complaint: " + req.str("orderNo") + " " + req.str("driverName") + " " + req.str("driverPhone") + " " + req.str("truckNo") + " " + remark);
        return null;
    }

    private Object pay(Req req) {
        OrderRec rec = owned(req);
        if (rec.order.status != 6) {
            throw Fail.bad("订单当前状态不能支付");
        }
        boolean broker = req.account.uid.equals(rec.brokerUid);
        double amount = broker ? rec.driver.assignedPrice : rec.order.price > 0 ? rec.order.price : rec.driver.acceptPrice;
        MoneyCalls.pay(s, req.account, amount, "支付运费 " + rec.order.orderNo, rec.order.orderNo);
        rec.order.status = 7;
        s.drivers.get(rec.driver.id).relatedCount++;
        log(s, rec, "运费已支付");
        return null;
    }

    private Object insure(Req req) {
        double value = req.num("insurPrice", 0);
        if (value <= 0) {
            throw Fail.bad("请填写投保金额");
        }
        BuyInsuranceEntity policy = s.gson.fromJson(req.body, BuyInsuranceEntity.class);
        policy.theInsuredName = req.need("theInsuredName", "请填写被保险人");
        policy.goodsName = req.need("goodsName", "请填写货物名称");
        policy.carNo = req.need("carNo", "请填写车牌号");
        policy.startArea = policy.startArea == null ? null : policy.startArea.replace("\"", "");
        policy.endArea = policy.endArea == null ? null : policy.endArea.replace("\"", "");
        policy.rate = "0.03%";
        policy.premium = String.valueOf(Math.max(5.0, Math.round(value * 0.0003 * 100) / 100.0));
        policy.orderNo = "BX" + s.nextId();
        policy.startTime = s.now();
        policy.insuredName = s.company(req.account);
        policy.insuredPhone = req.account.phone;
        policy.status = 1;
        req.account.letters.add("insurance: " + s.gson.toJson(policy));
        return policy;
    }

    private Object electronicWaybill(Req req) {
        OrderRec rec = owned(req);
        if (rec.driver == null || rec.order.status == -1 || WAITING.contains(rec.order.status) || SENT.contains(rec.order.status)) {
            throw Fail.bad("司机接单后才能生成电子运单");
        }
        return s.file("ele-" + rec.order.id + ".pdf");
    }

    // ---- what the driver does (the replacement's own calls)

    static void offer(Store s, OrderRec rec, String driverId, double price) {
        if (!WAITING.contains(rec.order.status)) {
            throw new IllegalStateException("order " + rec.order.id + " is not waiting for drivers: " + rec.order.status);
        }
        DriverDetailEntity driver = s.driver(driverId);
        driver.acceptPrice = price;
        driver.orderId = rec.order.id;
        driver.orderStatus = 11;
        rec.offers.removeIf(offer -> offer.id.equals(driverId));
        rec.offers.add(driver);
        if (rec.order.status == 0) {
            rec.order.status = 11;
        }
        s.message(s.accounts.get(rec.ownerUid), "司机报价", "司机" + driver.name + "对订单" + rec.order.orderNo + "报价" + price + "元");
    }

    static void move(Store s, OrderRec rec, int status) {
        if (status == 2) {
            if (rec.driver != null) {
                rec.offers.removeIf(offer -> offer.id.equals(rec.driver.id));
            }
            rec.driver = null;
            agree(rec, 0);
        } else if (status != -1 && !WAITING.contains(status) && rec.driver == null) {
            if (rec.offers.isEmpty()) {
                throw new IllegalStateException("order " + rec.order.id + " has no driver: let one offer first");
            }
            // the driver who quoted last takes the order, as if the owner had sent it to him
            rec.driver = s.gson.fromJson(s.gson.toJson(rec.offers.get(rec.offers.size() - 1)), DriverDetailEntity.class);
            rec.driver.assignedPrice = rec.order.price > 0 ? rec.order.price : rec.driver.acceptPrice;
            agree(rec, rec.driver.assignedPrice);
        }
        if (status >= 5 && status <= 7) {
            check(s, rec);
        }
        rec.order.status = status;
        if (rec.driver != null) {
            rec.driver.orderStatus = status;
        }
        String text = StringUtil.getOrderStautsStr(status);
        log(s, rec, text);
        s.message(s.accounts.get(rec.ownerUid), "订单动态", "订单" + rec.order.orderNo + ": " + text);
    }

    /** The driver uploads the receipt (two pictures and a signature) of an order on the road: isReceipt 1. */
    static void uploadReceipt(Store s, OrderRec rec) {
        check(s, rec);
        rec.order.isReceipt = 1;
        log(s, rec, "司机已上传回单");
    }

    private static void check(Store s, OrderRec rec) {
        if (rec.check == null) {
            OrderCheckEntity check = new OrderCheckEntity();
            check.id = s.nextId();
            check.receiptList = new ArrayList<>(Arrays.asList(s.file("receipt-" + rec.order.id + "-1.png"), s.file("receipt-" + rec.order.id + "-2.png")));
            check.receipt = check.receiptList.get(0);
            check.sign = s.file("sign-" + rec.order.id + ".png");
            rec.check = check;
        }
    }

    static Raw trackPage(Store s, OrderRec rec) {
        DeliveryOrderEntity o = rec.order;
        String where = rec.driver == null ? "暂无司机位置" : rec.driver.name + " " + rec.driver.carNo + " 当前位置: " + rec.driver.newAddress
                + " (" + rec.driver.latitude + ", " + rec.driver.longitude + ")";
        return Raw.html("<html><head><meta charset=\"utf-8\"><title>运输轨迹</title></head><body><h1>订单 " + o.orderNo + "</h1><p>"
                + o.startArea.fullAddress + " → " + o.endArea.fullAddress + ", " + o.distance.distance / 1000 + "km</p><p>"
                + StringUtil.getOrderStautsStr(o.status) + "</p><p>" + where + "</p></body></html>");
    }

    // ---- drivers

    /** A driver as the viewer sees him: isFollow, and bindType 1 bound, 0 asking to bind, -1 neither. */
    private DriverDetailEntity driverFor(Account viewer, String id) {
        DriverDetailEntity driver = s.driver(id);
        driver.isFollow = viewer.followedDrivers.contains(id) ? 1 : 0;
        driver.bindType = viewer.boundDrivers.contains(id) ? 1 : viewer.driverRequests.contains(id) ? 0 : -1;
        return driver;
    }

    private List<DriverDetailEntity> driversFor(Account viewer, Iterable<String> ids) {
        List<DriverDetailEntity> list = new ArrayList<>();
        for (String id : ids) {
            list.add(driverFor(viewer, id));
        }
        return list;
    }

    /** Bound drivers (its), drivers who carried the viewer's orders before (old), followed drivers (follow). */
    private Object offerDrivers(Req req) {
        Set<String> used = new LinkedHashSet<>();
        for (OrderRec rec : ordersOf(req.account, true)) {
            if (rec.driver != null) {
                used.add(rec.driver.id);
            }
        }
        SendOfferDriverEntity drivers = new SendOfferDriverEntity();
        drivers.its = driversFor(req.account, req.account.boundDrivers);
        drivers.old = driversFor(req.account, used);
        drivers.follow = driversFor(req.account, req.account.followedDrivers);
        return drivers;
    }

    private Object searchDrivers(Req req) {
        String phone = req.str("phone");
        List<String> found = new ArrayList<>();
        for (DriverDetailEntity driver : s.drivers.values()) {
            if (phone != null && !phone.trim().isEmpty() && driver.phone.contains(phone.trim())) {
                found.add(driver.id);
            }
        }
        return s.all(driversFor(req.account, found));
    }

    private Object findDrivers(Req req) {
        String start = text(req.body, "startArea");
        String end = text(req.body, "endArea");
        String shape = text(req.body, "carShape");
        String length = text(req.body, "carLength");
        List<String> found = new ArrayList<>();
        for (DriverDetailEntity driver : s.drivers.values()) {
            boolean route = false;
            for (RouteListEntity r : driver.addressList) {
                route |= Store.inArea(start, String.valueOf(r.startArea.areaCode)) && Store.inArea(end, String.valueOf(r.endArea.areaCode));
            }
            if (route && (shape == null || shape.equals(driver.carShape)) && (length == null || length.equals(driver.carLength))) {
                found.add(driver.id);
            }
        }
        return s.page(driversFor(req.account, found), req);
    }

    private Object myDrivers(Req req) {
        UserDriverEntity result = new UserDriverEntity();
        result.allCount = req.account.boundDrivers.size();
        result.unbind = req.account.driverRequests.size();
        result.data = driversFor(req.account, (int) req.num("status", 1) == 1 ? req.account.boundDrivers : req.account.driverRequests);
        return result;
    }

    private Object bind(Req req) {
        String id = req.str("driverId");
        if (!req.account.driverRequests.remove(id)) {
            throw Fail.bad("没有该司机的申请");
        }
        if ((int) req.num("status", 0) == 1) {
            req.account.boundDrivers.add(id);
        }
        return null;
    }

    private Object follow(Req req) {
        String id = s.driver(req.need("driverId", "请选择司机")).id;
        if (!req.account.followedDrivers.remove(id)) {
            req.account.followedDrivers.add(id);
        }
        return null;
    }
}
