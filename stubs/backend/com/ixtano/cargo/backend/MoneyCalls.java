/*
 * Answers the money endpoints of the imitated server from the shared Store. register maps each
 * path to a handler that reads and changes the request account's balance, margin, points and
 * cards, writing a statement line through s.record for each movement.
 */
package com.ixtano.cargo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.PayTransferEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Money: the account's funds and statement, bank cards, top-ups, withdrawals, points, and paying
 * merchants and owners by their receiving codes. Payments of orders and waybills go through pay().
 */
final class MoneyCalls {

    private final Store s;

    MoneyCalls(Store store) {
        this.s = store;
    }

    void register(Map<String, Endpoint> calls) {
        calls.put("account/list", this::statement);
        calls.put("member/bank/list", req -> s.all(req.account.cards));
        calls.put("system/bank/verify", this::verifyCard);
        calls.put("member/bank/save", this::saveCard);
        calls.put("pay/create", this::topUp);
        calls.put("pay/withdraw", this::withdraw);
        calls.put("pay/balance2Points", this::balanceToPoints);
        calls.put("pay/scanPay", this::payMerchant);
        calls.put("pay/receipt", req -> new Raw("image/png", Store.qr(s.gson.toJson(payee(req.account)), 240)));
        calls.put("system/content/get/point-transfer.json", req -> s.seed.get("pointsPerYuan").getAsString());
    }

    static UserAccountEntity funds(Store s, Account account) {
        UserAccountEntity funds = new UserAccountEntity();
        funds.id = "a" + account.uid;
        funds.memberId = account.uid;
        funds.memberCode = account.phone;
        funds.accountName = s.seed.get("transferAccountName").getAsString();
        funds.subAccount = "8801" + String.format("%08d", Integer.parseInt(account.uid));
        funds.balance = account.balance;
        funds.margin = account.margin;
        funds.points = account.points;
        funds.createDt = account.createDt;
        funds.updateDt = s.now();
        return funds;
    }

    /** Pays from the balance, or refuses with 99999: a reason set by a test, or too little money. */
    static void pay(Store s, Account payer, double amount, String remark, String payNo) {
        if (s.paymentFailure != null) {
            throw Fail.refused(s.paymentFailure);
        }
        if (amount > payer.balance) {
            throw Fail.refused("余额不足,请先充值");
        }
        payer.balance -= amount;
        s.record(payer, 1, -amount, payer.balance, remark, payNo);
    }

    private double amount(Req req, String key) {
        double amount = req.num(key, 0);
        if (amount <= 0) {
            throw Fail.bad("请输入正确的金额");
        }
        return amount;
    }

    private Object statement(Req req) {
        String type = req.str("type");
        List<AccountListEntity> lines = new ArrayList<>();
        for (AccountListEntity line : req.account.records) {
            if (type == null || String.valueOf(line.type).equals(type)) {
                lines.add(line);
            }
        }
        return s.all(lines);
    }

    private JsonObject bank(String cardNo) {
        if (cardNo == null || !cardNo.matches("[0-9]{16,19}")) {
            return null;
        }
        for (JsonElement e : s.seed.getAsJsonArray("banks")) {
            if (cardNo.startsWith(e.getAsJsonObject().get("bin").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object verifyCard(Req req) {
        JsonObject bank = bank(req.str("bank_card"));
        if (bank == null) {
            throw Fail.bad("银行卡号有误");
        }
        VerifyBankCardEntity card = new VerifyBankCardEntity();
        card.bank = bank.get("bank").getAsString();
        card.logo = s.file(bank.get("logo").getAsString());
        card.tel = bank.get("tel").getAsString();
        card.type = bank.get("type").getAsString();
        return card;
    }

    private Object saveCard(Req req) {
        Account account = req.account;
        String cardNo = req.str("cardNo");
        JsonObject bank = bank(cardNo);
        if (bank == null) {
            throw Fail.refused("银行卡号有误");
        }
        String name = req.str("cardName");
        if (name == null || name.trim().isEmpty()) {
            throw Fail.refused("请输入持卡人姓名");
        }
        if (account.company != null && account.company.validate.idCard.status.equals("1")
                && !name.trim().equals(account.company.contactName)) {
            throw Fail.refused("持卡人姓名与认证姓名不一致");
        }
        for (UserBankCardEntity card : account.cards) {
            if (card.cardNo.equals(cardNo)) {
                throw Fail.refused("该银行卡已绑定");
            }
        }
        UserBankCardEntity card = new UserBankCardEntity();
        card.id = s.nextId();
        card.cardNo = cardNo;
        card.cardName = name.trim();
        card.bankName = bank.get("bank").getAsString();
        card.bankLogo = s.file(bank.get("logo").getAsString());
        card.memberId = account.uid;
        card.createDt = s.now();
        account.cards.add(card);
        return null;
    }

    private Object topUp(Req req) {
        double price = amount(req, "price");
        String accountType = req.str("accountType");
        req.account.pendingTopUps.add(new double[]{price, "3".equals(accountType) ? 3 : 1});
        String tradeNo = "T" + s.nextId() + System.currentTimeMillis() % 100000;
        if ("wx".equals(req.str("type"))) {
            WechatPaymentEntity pay = new WechatPaymentEntity();
            pay.appid = "wx0000000000000000";
            pay.partnerid = "1900000109";
            pay.prepayId = "wx" + tradeNo;
            pay.packageValue = "Sign=WXPay";
            pay.noncestr = UUID.randomUUID().toString().replace("-", "");
            pay.timestamp = (int) (System.currentTimeMillis() / 1000);
            // The sign is only the hex String.hashCode of prepay id, nonce and timestamp, unlike
            // WeChat Pay, whose app payment parameters carry a signature made with the merchant's
            // key.
            pay.sign = Integer.toHexString((pay.prepayId + pay.noncestr + pay.timestamp).hashCode()).toUpperCase();
            return pay;
        } else if ("ali".equals(req.str("type"))) {
            // sign_type says RSA2, but the sign is only the hex hashCode of the trade number,
            // unlike Alipay, which signs the parameter string with the app's RSA private key.
            return "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + price
                    + "\",\"subject\":\"保证金充值\"}&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + s.now() + "&version=1.0&sign=" + Integer.toHexString(tradeNo.hashCode());
        }
        throw Fail.bad("不支持的支付方式");
    }

    /** The payment channel reports the pending top-ups as paid. */
    static void completeTopUps(Store s, Account account) {
        for (double[] topUp : account.pendingTopUps) {
            if (topUp[1] == 3) {
                account.margin += topUp[0];
                s.record(account, 3, topUp[0], account.margin, "保证金充值", "T" + s.nextId());
            } else {
                account.balance += topUp[0];
                s.record(account, 1, topUp[0], account.balance, "余额充值", "T" + s.nextId());
            }
        }
        account.pendingTopUps.clear();
    }

    private Object withdraw(Req req) {
        Account account = req.account;
        double count = amount(req, "count");
        UserBankCardEntity card = null;
        for (UserBankCardEntity c : account.cards) {
            if (c.cardNo.equals(req.str("bankId"))) {
                card = c;
            }
        }
        if (card == null) {
            throw Fail.bad("银行卡不存在");
        }
        if (count > account.balance) {
            throw Fail.bad("转账金额超出余额");
        }
        account.balance -= count;
        s.record(account, 1, -count, account.balance, "提现到" + card.bankName + "(" + card.cardNo.substring(card.cardNo.length() - 4) + ")", "W" + s.nextId());
        return null;
    }

    private Object balanceToPoints(Req req) {
        Account account = req.account;
        double count = amount(req, "count");
        if (count > account.balance) {
            throw Fail.bad("余额不足");
        }
        double points = count * Double.parseDouble(s.seed.get("pointsPerYuan").getAsString());
        account.balance -= count;
        account.points += points;
        s.record(account, 1, -count, account.balance, "余额转积分", null);
        s.record(account, 2, points, account.points, "余额转积分", null);
        return null;
    }

    /** What an owner's receiving code holds: the payee that TransferPaymentActivity reads and pay/scanPay takes. */
    private PayTransferEntity payee(Account owner) {
        PayTransferEntity payee = new PayTransferEntity();
        payee.name = s.company(owner);
        payee.phone = owner.phone;
        payee.memberId = owner.uid;
        payee.token = "qr-" + owner.uid;
        payee.sources = "owner";
        payee.type = "1";
        return payee;
    }

    /** Pays the shop or the owner of a receiving code from the balance (type 2) or the points; an owner receives it. */
    private Object payMerchant(Req req) {
        Account account = req.account;
        String payee = null;
        for (Store.ShopRec rec : s.shops.values()) {
            if (rec.shop.memberId.equals(req.str("memberId")) && rec.token.equals(req.str("token"))) {
                payee = rec.shop.shopName;
            }
        }
        Account owner = s.accounts.get(req.str("memberId"));
        if (owner != null && payee(owner).token.equals(req.str("token"))) {
            payee = s.company(owner);
        } else {
            owner = null;
        }
        if (payee == null) {
            throw Fail.bad("收款码无效");
        }
        double count = amount(req, "count");
        String payNo = "S" + s.nextId();
        if ("2".equals(req.str("type"))) {
            if (count > account.balance) {
                throw Fail.bad("余额不足");
            }
            account.balance -= count;
            s.record(account, 1, -count, account.balance, "付款给" + payee, payNo);
            if (owner != null) {
                owner.balance += count;
                s.record(owner, 1, count, owner.balance, "收款自" + s.company(account), payNo);
            }
        } else {
            if (count > account.points) {
                throw Fail.bad("积分不足");
            }
            account.points -= count;
            s.record(account, 2, -count, account.points, "付款给" + payee, payNo);
            if (owner != null) {
                owner.points += count;
                s.record(owner, 2, count, owner.points, "收款自" + s.company(account), payNo);
            }
        }
        return null;
    }
}
