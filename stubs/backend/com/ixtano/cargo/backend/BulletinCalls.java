/*
 * Handles the demand-bulletin and waybill calls that register maps by route, all acting on the
 * shared Store, where each waybill links to its demand by demandId and to the demand's owner by
 * ownerUid. Owner-only calls go through ownDemand or ownWaybill, which throw Fail.bad for any
 * other caller, and the owner's status changes test the current status first. takeWaybill moves
 * weight from the demand's residueWeight to its weight and finishes the demand at zero;
 * cancelWaybill moves it back and reopens a finished one. A waybill goes via move to status 2,
 * checkReceipt to 4 or back to 3, and pay to 5.
 */
package com.ixtano.cargo.backend;

import com.google.gson.JsonObject;
import com.ixtano.cargo.activity.db.entity.BulletinCheckEntity;
import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderLogEntity;
import com.ixtano.cargo.backend.Store.DemandRec;
import com.ixtano.cargo.backend.Store.WaybillRec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Demand bulletins (委托单) and the waybills drivers take from them.
 *
 * A demand's status: 0 active, 1 stopped, 2 finished (no weight left), -1 cancelled. A waybill's
 * status: 1 in transit, 2 receipt uploaded and waiting for the owner's check, 3 receipt rejected,
 * 4 accepted and waiting for payment, 5 paid, -1 cancelled.
 */
final class BulletinCalls {

    private final Store s;

    BulletinCalls(Store store) {
        this.s = store;
    }

    void register(Map<String, Endpoint> calls) {
        calls.put("bulletinOrder/create", req -> view(create(s, req.account, req.body), req.account));
        calls.put("bulletinOrder/list", this::market);
        calls.put("bulletinOrder/myDemandList", this::myDemands);
        calls.put("bulletinOrder/commonly", this::commonly);
        calls.put("bulletinOrder/commonDelete", this::commonDelete);
        calls.put("bulletinOrder/demandDetail", this::demandDetail);
        calls.put("bulletinOrder/demandDrivers", this::demandWaybills);
        calls.put("bulletinOrder/demandStop", req -> change(req, 0, 1, "委托单当前状态不能暂停"));
        calls.put("bulletinOrder/demandRestart", req -> change(req, 1, 0, "委托单当前状态不能开启"));
        calls.put("bulletinOrder/demandCancel", this::cancelDemand);
        calls.put("bulletinOrder/myOrderList", this::myWaybills);
        calls.put("bulletinOrder/orderDetail", this::waybillDetail);
        calls.put("bulletinOrder/orderCancel", this::cancelWaybill);
        calls.put("bulletinOrder/acceptance", this::checkReceipt);
        calls.put("pay/payBulletinWaybill", this::pay);
        calls.put("ele/order/bulletinCreate", req -> s.file("ele-" + ownWaybill(req).waybill.id + ".pdf"));
    }

    static DemandRec create(Store s, Account owner, JsonObject f) {
        String start = s.areaCode(OrderCalls.text(f, "startArea"), "请设置出发地");
        String end = s.areaCode(OrderCalls.text(f, "endArea"), "请设置目的地");
        DemandBulletinEntity d = new DemandBulletinEntity();
        d.loadTime = OrderCalls.text(f, "loadTime") != null ? OrderCalls.text(f, "loadTime") : OrderCalls.tomorrowMorning();
        d.goodsType = OrderCalls.need(f, "goodsType", "请设置货物类型");
        d.sumWeight = OrderCalls.number(f, "sumWeight");
        if (d.sumWeight <= 0) {
            throw Fail.bad("请设置货物总重量");
        }
        d.goodsName = OrderCalls.need(f, "goodsName", "请填写货物描述");
        d.unitPrice = OrderCalls.number(f, "price");
        if (d.unitPrice <= 0) {
            throw Fail.bad("请填写货物单价");
        }
        d.contactName = OrderCalls.need(f, "contactName", "请填写装货信息");
        d.contactPhone = OrderCalls.text(f, "contactPhone");
        d.receiveName = OrderCalls.need(f, "receiveName", "请填写卸货信息");
        d.receivePhone = OrderCalls.text(f, "receivePhone");
        d.startAddress = OrderCalls.text(f, "startAddress");
        d.endAddress = OrderCalls.text(f, "endAddress");
        d.startArea = s.area(start);
        d.endArea = s.area(end);
        d.startTag = OrderCalls.text(f, "startTag") != null ? OrderCalls.text(f, "startTag") : d.startArea.areaName;
        d.endTag = OrderCalls.text(f, "endTag") != null ? OrderCalls.text(f, "endTag") : d.endArea.areaName;
        d.distance = s.distance(start, end);
        d.loadMethod = OrderCalls.text(f, "loadMethod");
        d.paymentMethod = OrderCalls.text(f, "paymentMethod");
        d.carShape = OrderCalls.text(f, "carShape");
        d.carLength = OrderCalls.text(f, "carLength");
        d.remark = OrderCalls.text(f, "remark");
        d.isCommonly = (int) OrderCalls.number(f, "isCommonly");
        d.isRefresh = (int) OrderCalls.number(f, "isRefresh");
        d.residueWeight = d.sumWeight;
        d.id = s.nextId();
        d.demandNo = "W" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + d.id;
        d.orderNo = d.demandNo;
        d.memberId = owner.uid;
        d.createDt = s.now();
        d.startTime = d.loadTime;
        d.status = 0;
        d.isUse = 1;
        DemandRec rec = new DemandRec();
        rec.demand = d;
        rec.ownerUid = owner.uid;
        s.demands.put(d.id, rec);
        return rec;
    }

    static DemandRec addDemand(Store s, Account owner) {
        JsonObject f = s.seed.getAsJsonArray("owners").get(0).getAsJsonObject().getAsJsonArray("demands").get(0).getAsJsonObject().deepCopy();
        f.addProperty("contactName", owner.niceName);
        f.addProperty("contactPhone", owner.phone);
        return create(s, owner, f);
    }

    private DemandBulletinEntity view(DemandRec rec, Account viewer) {
        DemandBulletinEntity d = rec.demand;
        d.isUse = rec.ownerUid.equals(viewer.uid) ? 1 : 0;
        d.pastTime = s.pastTime(d.createDt);
        Account owner = s.accounts.get(rec.ownerUid);
        d.avatar = owner.company != null ? owner.company.avatarFile : null;
        d.orderCount = 0;
        d.carryCount = 0;
        for (WaybillRec w : s.waybills.values()) {
            if (w.demandId.equals(d.id)) {
                d.orderCount++;
                d.carryCount += w.waybill.status == 5 ? 1 : 0;
            }
        }
        return d;
    }

    private List<DemandBulletinEntity> views(List<DemandRec> recs, Account viewer) {
        List<DemandBulletinEntity> list = new ArrayList<>();
        for (DemandRec rec : recs) {
            list.add(view(rec, viewer));
        }
        Collections.reverse(list);
        return list;
    }

    private static boolean matches(DemandRec rec, JsonObject filter) {
        DemandBulletinEntity d = rec.demand;
        String goods = OrderCalls.text(filter, "goodsName");
        String shape = OrderCalls.text(filter, "carShape");
        String length = OrderCalls.text(filter, "carLength");
        return Store.inArea(OrderCalls.text(filter, "startArea"), String.valueOf(d.startArea.areaCode))
                && Store.inArea(OrderCalls.text(filter, "endArea"), String.valueOf(d.endArea.areaCode))
                && (shape == null || shape.equals(d.carShape))
                && (length == null || length.equals(d.carLength))
                && (goods == null || d.goodsName.contains(goods) || d.goodsType.contains(goods));
    }

    private Object market(Req req) {
        List<DemandRec> found = new ArrayList<>();
        for (DemandRec rec : s.demands.values()) {
            if (rec.demand.status == 0 && matches(rec, req.body)) {
                found.add(rec);
            }
        }
        return s.page(views(found, req.account), req);
    }

    private Object myDemands(Req req) {
        int status = (int) req.num("status", 0);
        List<DemandRec> found = new ArrayList<>();
        for (DemandRec rec : s.demands.values()) {
            if (rec.ownerUid.equals(req.account.uid) && rec.demand.status == status) {
                found.add(rec);
            }
        }
        return s.page(views(found, req.account), req);
    }

    private Object commonly(Req req) {
        List<DemandRec> found = new ArrayList<>();
        for (DemandRec rec : s.demands.values()) {
            if (rec.ownerUid.equals(req.account.uid) && rec.demand.isCommonly == 1 && matches(rec, req.body)) {
                found.add(rec);
            }
        }
        return s.all(views(found, req.account));
    }

    private DemandRec ownDemand(Req req) {
        DemandRec rec = s.demand(req.str("demandId"));
        if (!rec.ownerUid.equals(req.account.uid)) {
            throw Fail.bad("无权操作该委托单");
        }
        return rec;
    }

    private Object commonDelete(Req req) {
        ownDemand(req).demand.isCommonly = 0;
        return null;
    }

    private List<BulletinOrderEntity> waybillsOf(DemandRec rec) {
        List<BulletinOrderEntity> list = new ArrayList<>();
        for (WaybillRec w : s.waybills.values()) {
            if (w.demandId.equals(rec.demand.id)) {
                list.add(view(w));
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** The demand of the body's demandId, when the viewer owns it or it is open to drivers. */
    private DemandRec visibleDemand(Req req) {
        DemandRec rec = s.demand(req.str("demandId"));
        if (!rec.ownerUid.equals(req.account.uid) && rec.demand.status != 0) {
            throw Fail.bad("无权查看该委托单");
        }
        return rec;
    }

    private Object demandDetail(Req req) {
        DemandRec rec = visibleDemand(req);
        JsonObject terms = s.seed.getAsJsonObject("demandTerms");
        DemandDetailEntity detail = new DemandDetailEntity();
        detail.order = view(rec, req.account);
        detail.drivers = rec.ownerUid.equals(req.account.uid) ? waybillsOf(rec) : new ArrayList<>();
        detail.company = s.companyOf(rec.ownerUid);
        detail.settlementStandard = terms.get("settlementStandard").getAsString();
        detail.fixFeeRemark = terms.get("fixFeeRemark").getAsString();
        detail.amountOdd = terms.get("amountOdd").getAsString();
        detail.loseWeight = terms.get("loseWeight").getAsString();
        return detail;
    }

    private Object demandWaybills(Req req) {
        DemandRec rec = visibleDemand(req);
        return s.page(rec.ownerUid.equals(req.account.uid) ? waybillsOf(rec) : new ArrayList<>(), req);
    }

    private Object change(Req req, int from, int to, String refusal) {
        DemandRec rec = ownDemand(req);
        if (rec.demand.status != from) {
            throw Fail.bad(refusal);
        }
        rec.demand.status = to;
        return null;
    }

    private Object cancelDemand(Req req) {
        DemandRec rec = ownDemand(req);
        if (rec.demand.status != 0 && rec.demand.status != 1) {
            throw Fail.bad("委托单当前状态不能取消");
        }
        rec.demand.status = -1;
        rec.demand.cancelRemark = req.str("remark");
        rec.demand.endTime = s.now();
        return null;
    }

    // ---- waybills

    private BulletinOrderEntity view(WaybillRec rec) {
        rec.waybill.pastTime = s.pastTime(rec.waybill.createDt);
        return rec.waybill;
    }

    private WaybillRec ownWaybill(Req req) {
        WaybillRec rec = s.waybill(req.str("orderId"));
        if (!rec.ownerUid.equals(req.account.uid)) {
            throw Fail.bad("无权操作该运单");
        }
        return rec;
    }

    /** status 1 also lists the waybills whose receipt was rejected (3): they are on the road again. */
    private Object myWaybills(Req req) {
        int status = (int) req.num("status", 1);
        List<BulletinOrderEntity> found = new ArrayList<>();
        for (WaybillRec rec : s.waybills.values()) {
            int of = rec.waybill.status == 3 ? 1 : rec.waybill.status;
            if (rec.ownerUid.equals(req.account.uid) && of == status) {
                found.add(view(rec));
            }
        }
        Collections.reverse(found);
        return s.page(found, req);
    }

    private Object waybillDetail(Req req) {
        WaybillRec rec = ownWaybill(req);
        JsonObject terms = s.seed.getAsJsonObject("demandTerms");
        BulletinDetailEntity detail = new BulletinDetailEntity();
        detail.order = view(rec);
        detail.driver = s.driver(rec.waybill.driverId);
        detail.company = s.companyOf(rec.ownerUid);
        detail.check = rec.check;
        detail.settlementStandard = terms.get("settlementStandard").getAsString();
        detail.fixFeeRemark = terms.get("fixFeeRemark").getAsString();
        detail.amountOdd = terms.get("amountOdd").getAsString();
        detail.loseWeight = terms.get("loseWeight").getAsString();
        OrderLogEntity log = new OrderLogEntity();
        log.id = rec.waybill.id;
        log.orderId = rec.waybill.id;
        log.memberId = rec.waybill.driverId;
        log.latitude = detail.driver.latitude;
        log.longitude = detail.driver.longitude;
        log.remark = detail.driver.newAddress;
        log.createDt = s.now();
        detail.runLog = log;
        return detail;
    }

    private Object cancelWaybill(Req req) {
        WaybillRec rec = ownWaybill(req);
        if (rec.waybill.status != 1 && rec.waybill.status != 3) {
            throw Fail.bad("运单当前状态不能取消");
        }
        rec.waybill.status = -1;
        rec.waybill.cancelRemark = req.str("remark");
        DemandBulletinEntity d = s.demand(rec.demandId).demand;
        d.weight -= rec.waybill.weight;
        d.residueWeight += rec.waybill.weight;
        if (d.status == 2) {
            d.status = 0;
        }
        return null;
    }

    private Object checkReceipt(Req req) {
        WaybillRec rec = ownWaybill(req);
        BulletinOrderEntity w = rec.waybill;
        if (w.status != 2) {
            throw Fail.bad("运单没有待审核的回单");
        }
        if ((int) req.num("status", 0) == 1) {
            double weight = req.num("weight", 0);
            double price = req.num("price", 0);
            if (weight <= 0 || price <= 0) {
                throw Fail.bad("请填写实际重量和金额");
            }
            w.realWeight = weight;
            w.amount1 = Math.round(w.unitPrice * weight * 100) / 100.0;
            w.amountRemark1 = "运费(" + w.unitPrice + "元/吨 × " + weight + "吨)";
            w.amount2 = Math.max(0, Math.round((w.weight - weight) * w.unitPrice * 100) / 100.0);
            w.amountRemark2 = "亏吨扣款";
            w.amount7 = price;
            w.sumPrice = price;
            w.status = 4;
        } else {
            w.rejectRemark = req.need("remark", "请填写拒绝原因");
            w.status = 3;
        }
        return null;
    }

    private Object pay(Req req) {
        WaybillRec rec = ownWaybill(req);
        if (rec.waybill.status != 4) {
            throw Fail.bad("运单当前状态不能支付");
        }
        MoneyCalls.pay(s, req.account, rec.waybill.sumPrice, "支付运单 " + rec.waybill.orderNo, rec.waybill.orderNo);
        rec.waybill.status = 5;
        return null;
    }

    // ---- what the driver does (the replacement's own calls)

    static WaybillRec takeWaybill(Store s, DemandRec demand, String driverId, double weight) {
        DemandBulletinEntity d = demand.demand;
        if (d.status != 0 || weight <= 0 || weight > d.residueWeight) {
            throw new IllegalStateException("demand " + d.id + " cannot give " + weight + " t (status " + d.status + ", left " + d.residueWeight + ")");
        }
        DriverDetailEntity driver = s.driver(driverId);
        BulletinOrderEntity w = new BulletinOrderEntity();
        w.id = s.nextId();
        w.orderNo = "Y" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + w.id;
        w.bulletinId = d.id;
        w.driverId = driver.id;
        w.driverName = driver.name;
        w.driverPhone = driver.phone;
        w.driverCarNo = driver.carNo;
        w.carShape = driver.carShape;
        w.carLength = driver.carLength;
        w.tonnage = driver.tonnage;
        w.avatarFile = driver.avatarFile;
        w.avatar = d.avatar;
        w.weight = weight;
        w.sumWeight = d.sumWeight;
        w.unitPrice = d.unitPrice;
        w.calculatePrice = Math.round(d.unitPrice * weight * 100) / 100.0;
        w.goodsName = d.goodsName;
        w.goodsType = d.goodsType;
        w.startArea = d.startArea;
        w.endArea = d.endArea;
        w.distance = d.distance;
        w.startTag = d.startTag;
        w.endTag = d.endTag;
        w.startAddress = d.startAddress;
        w.endAddress = d.endAddress;
        w.contactName = d.contactName;
        w.contactPhone = d.contactPhone;
        w.receiveName = d.receiveName;
        w.receivePhone = d.receivePhone;
        w.loadTime = d.loadTime;
        w.remark = d.remark;
        w.createDt = s.now();
        w.status = 1;
        d.weight += weight;
        d.residueWeight -= weight;
        w.residueWeight = String.valueOf(d.residueWeight);
        if (d.residueWeight <= 0) {
            d.status = 2;
            d.endTime = s.now();
        }
        WaybillRec rec = new WaybillRec();
        rec.waybill = w;
        rec.demandId = d.id;
        rec.ownerUid = demand.ownerUid;
        s.waybills.put(w.id, rec);
        s.message(s.accounts.get(demand.ownerUid), "司机接单", "司机" + driver.name + "承运委托单" + d.demandNo + " " + weight + "吨");
        return rec;
    }

    static void move(Store s, WaybillRec rec, int status) {
        if (status == 2) {
            BulletinCheckEntity check = new BulletinCheckEntity();
            check.id = s.nextId();
            check.orderId = rec.waybill.id;
            check.memberId = rec.waybill.driverId;
            check.receipt = s.file("receipt-" + rec.waybill.id + "-" + check.id + ".png");
            check.sign = s.file("sign-" + rec.waybill.id + ".png");
            rec.check = check;
            rec.waybill.rejectRemark = null;
            s.message(s.accounts.get(rec.ownerUid), "回单上传", "运单" + rec.waybill.orderNo + "的回单已上传,请验收");
        }
        rec.waybill.status = status;
    }

    static Raw trackPage(Store s, WaybillRec rec) {
        BulletinOrderEntity w = rec.waybill;
        DriverDetailEntity driver = s.drivers.get(w.driverId);
        return Raw.html("<html><head><meta charset=\"utf-8\"><title>运输轨迹</title></head><body><h1>运单 " + w.orderNo + "</h1><p>"
                + w.startTag + " → " + w.endTag + ", " + w.distance.distance / 1000 + "km</p><p>" + driver.name + " " + driver.carNo
                + " 当前位置: " + driver.newAddress + " (" + driver.latitude + ", " + driver.longitude + ")</p></body></html>");
    }
}
