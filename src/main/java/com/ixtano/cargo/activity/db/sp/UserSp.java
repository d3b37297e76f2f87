/*
 * Mirrors the logged-in user's credentials and profile between public fields and the userInfo
 * SharedPreferences file. sharedInstance loads every field once. Code then edits the fields in
 * place and calls saveToPreference to write them all back together. isUserLogin looks only at
 * apiKey. userLogout blanks the session and profile fields and saves them at once.
 */
package com.ixtano.cargo.activity.db.sp;

import android.content.SharedPreferences;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.util.StringUtil;

/***
 * SharedPreferences中存储用户信息
 */
public class UserSp
{
    public String Token;

    public String apiKey;

    public String apiSecurity;

    public String uid;

    public String UserPhone;

    public String UserEmail;

    public String registId;

    public String RealName;

    public String UserIconUrl;

    public int Gender;

    public String Address;

    public double Longitude;

    public double Latitude;

    public String OpenId;

    public int verifyStatus;

    public boolean isAgree;

    private static UserSp userSp;

    private static final String fileName = "userInfo";

    public static UserSp sharedInstance()
    {
        if (userSp == null)
        {
            synchronized (UserSp.class)
            {
                userSp = new UserSp();
                SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(fileName, 0);
                // Missing keys give empty strings, Gender 0, verifyStatus -2, coordinates 0 and
                // isAgree false. userLogout restores these same values for every field except
                // isAgree.
                userSp.Token = preferences.getString("Token", "");
                userSp.apiKey = preferences.getString("apiKey", "");
                userSp.apiSecurity = preferences.getString("apiSecurity", "");
                userSp.uid = preferences.getString("uid", "");
                userSp.Gender = preferences.getInt("Gender", 0);
                userSp.verifyStatus = preferences.getInt("verifyStatus", -2);
                // Coordinates are stored as float, so a double such as 31.2304567 comes back with
                // only about seven significant digits.
                userSp.Latitude = preferences.getFloat("Latitude", 0f);
                userSp.Longitude = preferences.getFloat("Longitude", 0f);
                userSp.UserPhone = preferences.getString("UserPhone", "");
                userSp.UserEmail = preferences.getString("UserEmail", "");
                userSp.Address = preferences.getString("Address", "");
                userSp.RealName = preferences.getString("RealName", "");
                userSp.UserIconUrl = preferences.getString("UserIconUrl", "");
                userSp.OpenId = preferences.getString("OpenId", "");
                userSp.registId = preferences.getString("registId", "");
                // The key is IsAgree with a capital I, matching saveToPreference. Renaming only
                // one side would make agreement silently read back as false.
                userSp.isAgree = preferences.getBoolean("IsAgree", false);
            }
        }
        return userSp;
    }

    public void saveToPreference()
    {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(fileName, 0);
        SharedPreferences.Editor editor = preferences.edit();

        // putString with a null field removes that key, so the next load yields an empty string
        // instead of null.
        editor.putString("Token", Token);
        editor.putString("apiKey", apiKey);
        editor.putString("apiSecurity", apiSecurity);
        editor.putString("uid", uid);
        editor.putInt("Gender", Gender);
        // The casts to float drop precision on every save, so each round trip can move a stored
        // coordinate slightly.
        editor.putFloat("Latitude", (float) Latitude);
        editor.putFloat("Longitude", (float) Longitude);
        editor.putString("UserPhone", UserPhone);
        editor.putString("UserEmail", UserEmail);
        editor.putString("Address", Address);
        editor.putString("RealName", RealName);
        editor.putString("UserIconUrl", UserIconUrl);
        editor.putString("OpenId", OpenId);
        editor.putString("registId", registId);
        editor.putInt("verifyStatus", verifyStatus);
        editor.putBoolean("IsAgree", isAgree);

        // commit blocks until the write finishes, so the values are on disk when this method
        // returns.
        editor.commit();
    }

    public boolean isUserLogin()
    {
        // Only apiKey decides login state. A non-empty Token or uid alone does not count as logged
        // in.
        return !StringUtil.isNullOrEmpty(apiKey);
    }

    public void userLogout()
    {
        // isAgree is left untouched, so a user who agreed stays agreed after logout.
        this.Address = "";
        this.apiKey = "";
        this.apiSecurity = "";
        this.Longitude = 0.0;
        this.Latitude = 0.0;
        this.UserPhone = "";
        this.uid = "";
        this.UserEmail = "";
        this.RealName = "";
        this.registId = "";
        this.Token = "";
        this.UserIconUrl = "";
        this.OpenId = "";
        this.Gender = 0;
        this.verifyStatus = -2;

        // Saving here makes the cleared state survive an app restart, because sharedInstance would
        // otherwise reload the old values.
        saveToPreference();
    }

    public void saveUserEntity(UserEntity entity) {
        saveToPreference();
    }
}
