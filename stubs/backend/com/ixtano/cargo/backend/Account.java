package com.ixtano.cargo.backend;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An owner's account in the backend replacement: login, profile, money, company, drivers,
 * messages and what the owner has sent. The fields are the live state.
 */
public class Account {

    public String uid;
    public String phone;
    /** Null until set by account/rest/pwd or account/update/pwd (seed owners have one). */
    public String password;
    public String niceName;
    public String address;
    public String areaCode;
    public String createDt;
    public double balance;
    public double margin;
    public double points;
    /** The day (yyyy-MM-dd) of the last sign-in with user/signed. */
    public String signedDay;
    /** Null until the owner sends enterprise/auth. */
    public CompanyEntity company;
    public final List<NotificationEntity> messages = new ArrayList<>();
    public final List<AccountListEntity> records = new ArrayList<>();
    public final List<UserBankCardEntity> cards = new ArrayList<>();
    public final Set<String> boundDrivers = new LinkedHashSet<>();
    public final Set<String> driverRequests = new LinkedHashSet<>();
    public final Set<String> followedDrivers = new LinkedHashSet<>();
    /** What the owner has sent that only people read: feedback, complaints, insurance requests. */
    public final List<String> letters = new ArrayList<>();
    /** Top-ups the payment channel has not reported yet: amount and accountType (3 the deposit). */
    final List<double[]> pendingTopUps = new ArrayList<>();
}
