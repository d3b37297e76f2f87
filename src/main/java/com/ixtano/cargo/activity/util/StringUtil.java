/*
 * Static text helpers for input checks, number and price formatting, order status labels, phone
 * masking and random file names. The only state is two precompiled patterns.
 */
package com.ixtano.cargo.activity.util;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Text checks and labels.
 */
public class StringUtil {

    /**
     * Matches eleven digits that start with 1 and have a second digit from 3 to 9, so 13812345678
     * matches and 12812345678 does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Matches either 15 digits, or 17 digits followed by a digit or an X in either case.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    public static boolean isNullOrEmpty(String s) {
        // Text made only of whitespace also counts as empty.
        return s == null || s.trim().length() == 0;
    }

    /**
     * (12.5, 2) gives "12.50".
     */
    public static String getFormattedDouble(double value, int digits) {
        // Locale.US keeps a dot as the decimal mark on any device. The value is rounded to the
        // given number of digits.
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    public static String getPriceString(double price) {
        return getFormattedDouble(price, 2) + "元";
    }

    public static String getOrderStautsStr(int status) {
        // Several codes share a label: 11, 111 and 222 give one text, and 1 and 1111 give another.
        // Any unlisted code gives an empty string.
        switch (status) {
            case -1:
                return "订单已取消";
            case 0:
                return "等待司机报价";
            case 11:
            case 111:
            case 222:
                return "司机已报价,请选择司机";
            case 1:
            case 1111:
                return "已派单,等待司机确认";
            case 2:
                return "司机已拒绝接单";
            case 22:
                return "司机已接单,等待装货";
            case 3:
                return "司机已装货,运输中";
            case 4:
                return "货物运输中";
            case 5:
                return "货物已送达,待确认收货";
            case 6:
                return "订单待支付";
            case 7:
                return "订单已支付";
            default:
                return "";
        }
    }

    public static String getOrderCountStr(int count) {
        // 99 shows as "99", and 100 or more shows as "99+".
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * 13812345678 gives 138****5678.
     */
    public static String getMaskPhoneStr(String phone) {
        // Null or shorter input is returned unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static boolean isPhoneStr(String s) {
        return s != null && PHONE.matcher(s).matches();
    }

    public static boolean isIdCardStr(String s) {
        return s != null && ID_CARD.matcher(s).matches();
    }

    public static String getImageName() {
        // A random UUID with its dashes removed gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
