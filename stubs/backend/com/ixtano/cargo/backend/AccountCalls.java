package com.ixtano.cargo.backend;

import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.CompanyValidateEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.VerifyStatusEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Login, the account, the profile, the company verification, uploads, messages and feedback.
 *
 * A company's seven entries (validate) each carry a status: "0" with an empty msg when nothing was
 * sent, "0" with msg "审核中" while sent and pending, "1" passed, "-1" rejected with the reason
 * in msg. The company's status is 1 when all seven passed, -1 when one was rejected, else 0.
 */
final class AccountCalls {

    private static final String[] ENTRIES = {"idCard", "posidCardFile", "antiidCardFile", "avatarFile", "name", "licenseNo", "licenseFile"};

    private final Store s;

    AccountCalls(Store store) {
        this.s = store;
    }

    void register(Map<String, Endpoint> calls) {
        calls.put("sms/send/code", this::sendCode);
        calls.put("account/login", this::login);
        calls.put("account/logout", this::logout);
        calls.put("account/rest/pwd", this::resetPassword);
        calls.put("account/update/pwd", this::updatePassword);
        calls.put("account/update/phone", this::updatePhone);
        calls.put("user/update", this::updateUser);
        calls.put("user/detail", req -> detail(req.account));
        calls.put("user/signed", this::signIn);
        calls.put("user/total", req -> MoneyCalls.funds(s, req.account));
        calls.put("enterprise/info", req -> req.account.company);
        calls.put("enterprise/auth", this::auth);
        calls.put("system/upload/file", this::upload);
        calls.put("message/list", this::messages);
        calls.put("message/count", this::messageCount);
        calls.put("system/feedback/add", this::feedback);
        calls.put("area/tree", req -> areaTree());
    }

    private Object sendCode(Req req) {
        String phone = req.need("phone", "请输入手机号码");
        if (!phone.matches("1[0-9]{10}")) {
            throw Fail.bad("手机号码格式错误");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[SMS to " + phone + "] 您的验证码是" + code + "，5分钟内有效。");
        return null;
    }

    /** The code last sent to the phone, used up when it matches. */
    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(s.smsCodes.get(phone))) {
            throw Fail.bad("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private Object login(Req req) {
        String phone = req.str("phone");
        if (phone == null || phone.isEmpty()) {
            throw Fail.login("请输入手机号码");
        }
        Account account = s.accountByPhone(phone);
        String code = req.str("validateCode");
        if (code != null) {
            if (!code.equals(s.smsCodes.get(phone))) {
                throw Fail.login("验证码错误");
            }
            s.smsCodes.remove(phone);
            if (account == null) {
                account = s.newAccount(phone);
            }
        } else {
            String password = req.str("password");
            if (account == null || account.password == null || !account.password.equals(password)) {
                throw Fail.login("手机号或密码错误");
            }
        }
        return s.newSession(account);
    }

    private Object logout(Req req) {
        s.endSessions(req.account);
        return null;
    }

    private Object resetPassword(Req req) {
        String phone = req.need("phone", "请输入手机号码");
        Account account = s.accountByPhone(phone);
        if (account == null) {
            throw Fail.bad("该手机号未注册");
        }
        checkCode(phone, req.str("validateCode"));
        account.password = String.format("%06d", s.random.nextInt(1000000));
        System.out.println("[SMS to " + phone + "] 您的新密码是" + account.password + "，请登录后及时修改。");
        return null;
    }

    private Object updatePassword(Req req) {
        Account account = req.account;
        String code = req.str("validateCode");
        String old = req.str("pwd");
        if (code != null && !code.isEmpty()) {
            checkCode(account.phone, code);
        } else if (old != null && !old.isEmpty()) {
            if (!old.equals(account.password)) {
                throw Fail.bad("原密码错误");
            }
        } else {
            throw Fail.bad("请输入验证码或原密码");
        }
        String password = req.need("newPwd", "请输入新密码");
        if (password.length() < 6) {
            throw Fail.bad("密码至少6位");
        }
        String confirm = req.str("confirmPwd");
        if (confirm != null && !confirm.equals(password)) {
            throw Fail.bad("两次输入的密码不一致");
        }
        account.password = password;
        return null;
    }

    private Object updatePhone(Req req) {
        String phone = req.need("phone", "请输入手机号码");
        if (s.accountByPhone(phone) != null) {
            throw Fail.bad("该手机号已被绑定");
        }
        checkCode(phone, req.str("validateCode"));
        req.account.phone = phone;
        s.endSessions(req.account);
        return null;
    }

    private Object updateUser(Req req) {
        Account account = req.account;
        if (req.str("address") != null) {
            account.address = req.str("address");
        }
        if (req.str("areaCode") != null) {
            account.areaCode = s.areaCode(req.str("areaCode"), "地区错误");
        }
        return user(account);
    }

    private UserEntity user(Account account) {
        UserEntity user = new UserEntity();
        user.id = account.uid;
        user.phone = account.phone;
        user.niceName = account.niceName;
        user.address = account.address;
        user.createDt = account.createDt;
        if (account.company != null) {
            user.avatar = account.company.avatarFile;
            user.idCard = account.company.idCard;
        }
        if (account.areaCode != null) {
            user.area = s.area(account.areaCode);
        }
        return user;
    }

    UserDetailEntity detail(Account account) {
        UserDetailEntity detail = new UserDetailEntity();
        detail.detail = user(account);
        detail.isSigned = s.today().equals(account.signedDay) ? 1 : 0;
        detail.account = MoneyCalls.funds(s, account);
        return detail;
    }

    private Object signIn(Req req) {
        Account account = req.account;
        if (s.today().equals(account.signedDay)) {
            throw Fail.bad("今天已经签到过了");
        }
        double points = s.seed.get("signPoints").getAsDouble();
        account.signedDay = s.today();
        account.points += points;
        s.record(account, 2, points, account.points, "每日签到", null);
        return MoneyCalls.funds(s, account);
    }

    private Object auth(Req req) {
        Account account = req.account;
        String id = req.str("id");
        if (id != null && (account.company == null || !id.equals(account.company.id))) {
            throw Fail.bad("企业信息不存在");
        }
        CompanyEntity c = account.company != null ? account.company : newCompany(s, account);
        List<String> sent = new ArrayList<>();
        if (req.str("contactName") != null || req.str("idCard") != null) {
            String idCard = req.need("idCard", "请输入身份证号");
            if (!idCard.matches("[0-9]{17}[0-9Xx]")) {
                throw Fail.bad("身份证号格式错误");
            }
            c.contactName = req.need("contactName", "请输入真实姓名");
            c.idCard = idCard;
            sent.add("idCard");
        }
        if (req.str("posidCardFile") != null) {
            c.posidCardFile = picture(req.str("posidCardFile"));
            sent.add("posidCardFile");
        }
        if (req.str("antiidCardFile") != null) {
            c.antiidCardFile = picture(req.str("antiidCardFile"));
            sent.add("antiidCardFile");
        }
        if (req.str("avatarFile") != null) {
            c.avatarFile = picture(req.str("avatarFile"));
            sent.add("avatarFile");
        }
        if (req.str("name") != null) {
            c.name = req.str("name");
            sent.add("name");
        }
        if (req.str("contactPhone") != null || req.str("licenseNo") != null) {
            c.contactPhone = req.need("contactPhone", "请输入法人电话");
            c.licenseNo = req.need("licenseNo", "请输入营业执照编号");
            sent.add("licenseNo");
        }
        if (req.str("licenseFile") != null) {
            c.licenseFile = picture(req.str("licenseFile"));
            sent.add("licenseFile");
        }
        if (sent.isEmpty()) {
            throw Fail.bad("请填写认证信息");
        }
        account.company = c;
        for (String entry : sent) {
            set(c, entry, "0", "审核中");
        }
        status(c);
        return null;
    }

    /** The picture of an uploaded file id (or of a url the replacement gave). */
    private String picture(String value) {
        GalleryEntity file = s.gallery.get(value);
        if (file != null) {
            return file.url;
        } else if (value.startsWith(s.base)) {
            return value;
        }
        throw Fail.bad("图片不存在,请重新上传");
    }

    private static CompanyEntity newCompany(Store s, Account account) {
        CompanyEntity c = new CompanyEntity();
        c.id = s.nextId();
        c.memberId = account.uid;
        c.createDt = s.now();
        c.evaluation = 5.0;
        c.validate = new CompanyValidateEntity();
        for (String entry : ENTRIES) {
            set(c, entry, "0", "");
        }
        return c;
    }

    private static VerifyStatusEntity entry(CompanyEntity c, String name) {
        switch (name) {
            case "idCard":
                return c.validate.idCard;
            case "posidCardFile":
                return c.validate.posidCardFile;
            case "antiidCardFile":
                return c.validate.antiidCardFile;
            case "avatarFile":
                return c.validate.avatarFile;
            case "name":
                return c.validate.name;
            case "licenseNo":
                return c.validate.licenseNo;
            case "licenseFile":
                return c.validate.licenseFile;
            default:
                throw new IllegalArgumentException("no entry " + name);
        }
    }

    private static void set(CompanyEntity c, String name, String status, String msg) {
        VerifyStatusEntity v = new VerifyStatusEntity();
        v.status = status;
        v.msg = msg;
        switch (name) {
            case "idCard":
                c.validate.idCard = v;
                break;
            case "posidCardFile":
                c.validate.posidCardFile = v;
                break;
            case "antiidCardFile":
                c.validate.antiidCardFile = v;
                break;
            case "avatarFile":
                c.validate.avatarFile = v;
                break;
            case "name":
                c.validate.name = v;
                break;
            case "licenseNo":
                c.validate.licenseNo = v;
                break;
            case "licenseFile":
                c.validate.licenseFile = v;
                break;
            default:
                throw new IllegalArgumentException("no entry " + name);
        }
    }

    private static void status(CompanyEntity c) {
        boolean all = true;
        boolean rejected = false;
        for (String name : ENTRIES) {
            all &= entry(c, name).status.equals("1");
            rejected |= entry(c, name).status.equals("-1");
        }
        c.status = all ? 1 : rejected ? -1 : 0;
    }

    /** Both verification steps with made-up entries and pictures, pending review. */
    static void submitCompany(Store s, Account account, String name) {
        CompanyEntity c = account.company != null ? account.company : newCompany(s, account);
        c.contactName = account.niceName;
        c.idCard = "11010519800101" + String.format("%04d", Integer.parseInt(account.uid) % 10000);
        c.posidCardFile = s.file("idcard-front-" + account.uid + ".png");
        c.antiidCardFile = s.file("idcard-back-" + account.uid + ".png");
        c.avatarFile = s.file("avatar-" + account.uid + ".png");
        c.name = name;
        c.contactPhone = account.phone;
        c.licenseNo = "9111" + account.uid + "MA0" + account.phone.substring(account.phone.length() - 4);
        c.licenseFile = s.file("license-" + account.uid + ".png");
        account.company = c;
        for (String entry : ENTRIES) {
            set(c, entry, "0", "审核中");
        }
        status(c);
    }

    /** The reviewer sets one entry, or every pending one (field null), and tells the owner. */
    static void review(Store s, Account account, String field, String status, String msg) {
        CompanyEntity c = account.company;
        if (c == null) {
            throw new IllegalStateException(account.phone + " has sent no company");
        }
        for (String name : ENTRIES) {
            VerifyStatusEntity v = entry(c, name);
            if (field == null ? v.status.equals("0") && !v.msg.isEmpty() : name.equals(field)) {
                set(c, name, status, msg);
            }
        }
        status(c);
        if (c.validate.idCard.status.equals("1") && c.contactName != null) {
            account.niceName = c.contactName;
        }
        s.message(account, "认证审核", status.equals("1") ? "您提交的认证资料已审核通过" : "您提交的认证资料未通过审核：" + msg);
    }

    private Object upload(Req req) {
        Req.Part file = req.parts().get("file");
        if (file == null || file.bytes.length == 0) {
            throw Fail.bad("请选择上传的文件");
        }
        return s.upload(file.fileName, file.bytes);
    }

    private Object messages(Req req) {
        List<NotificationEntity> all = req.account.messages;
        Object page = s.page(all, req);
        for (NotificationEntity message : all) {
            message.status = 1;
        }
        return page;
    }

    private Object messageCount(Req req) {
        UserMessageCountEntitiy count = new UserMessageCountEntitiy();
        for (NotificationEntity message : req.account.messages) {
            if (message.status == 0) {
                count.count++;
            }
        }
        return count;
    }

    private Object feedback(Req req) {
        req.account.letters.add("feedback: " + req.need("feedbackContent", "请输入反馈内容"));
        return null;
    }

    /** The seed's areas as a tree of provinces, cities and districts. */
    private Object areaTree() {
        Map<String, AreaTreeEntity> byCode = new LinkedHashMap<>();
        List<AreaTreeEntity> roots = new ArrayList<>();
        for (String code : s.areas.keySet()) {
            AreaTreeEntity area = s.area(code);
            area.childItem = new ArrayList<>();
            byCode.put(code, area);
            AreaTreeEntity parent = byCode.get(String.valueOf(area.pcode));
            if (parent == null) {
                roots.add(area);
            } else {
                parent.childItem.add(area);
            }
        }
        return roots;
    }
}
