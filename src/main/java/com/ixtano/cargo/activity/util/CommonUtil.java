package com.ixtano.cargo.activity.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.VerifyStatusEntity;
import com.ixtano.cargo.activity.db.eventbus.RequestPermissionEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

public class CommonUtil {

    /**
     * The backend every model talks to.
     */
    public static String serverUrl = "https://api.freight.example/owner/";

    /**
     * The client is built on the first addHeader call and shared by every builder after that.
     */
    private static OkHttpClient client;

    /**
     * Sends the saved login's apiKey with every call made by the builder.
     */
    public static void addHeader(Retrofit.Builder builder) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder request = chain.request().newBuilder();
                            // The key is read on each request, not when the client is built. A
                            // later login or logout therefore applies to builders already set up.
                            String apiKey = UserSp.sharedInstance().apiKey;
                            // With no saved key (null or blank), the request goes out without the
                            // header.
                            if (!StringUtil.isNullOrEmpty(apiKey)) {
                                request.header("apiKey", apiKey);
                            }
                            return chain.proceed(request.build());
                        }
                    })
                    .build();
        }
        builder.client(client);
    }

    /**
     * Type 0 lets the splash route to guide, main or login; type 1 closes the app.
     */
    public static void jumpToHome(Context context, int type) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("type", type);
        // The flags clear the whole task, so the splash starts alone and back cannot return to old
        // screens. NEW_TASK also lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Without the call permission, MainActivity is asked to request it instead.
     */
    public static void callNumber(String phone, Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL dials at once, without the dialer's confirm step, which is why the
            // permission is checked first.
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        } else {
            RequestPermissionEntity requestPermissionEntity = new RequestPermissionEntity();
            // The subscriber tells permission requests apart by type. Nothing here retries the
            // call after the permission is granted.
            requestPermissionEntity.type = 2;
            EventBus.getDefault().post(requestPermissionEntity);
        }
    }

    public static String getVersion(Context context) {
        try {
            // Flags 0 are enough because only versionName is read. An unknown package name gives
            // "" instead of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when v is an EditText and the touch falls outside it.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // These are window coordinates. The event's x and y must be in the same frame for the
            // comparison to mean anything.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // with left 0 and width 100, x 0 or x 100 hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Views that are not EditText, including null, never hide the keyboard.
        return false;
    }

    /**
     * The first area of the tree, at any level, named as the located district; null if none is.
     */
    public static AreaTreeEntity selectGpsArea(String district, List<AreaTreeEntity> areaTree) {
        // A null or blank district, or a null subtree, matches nothing; a null subtree also ends
        // the recursion.
        if (StringUtil.isNullOrEmpty(district) || areaTree == null) {
            return null;
        }
        // The search is depth-first. A parent with the district's name wins over its children, and
        // an earlier branch wins over a later one.
        for (AreaTreeEntity area : areaTree) {
            if (district.equals(area.areaName)) {
                return area;
            }
            AreaTreeEntity child = selectGpsArea(district, area.childItem);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * True once name and ID card, both ID photos and the avatar are submitted (see isSubmitted).
     */
    public static boolean verifyUserStatus(CompanyEntity companyEntity) {
        // companyEntity, its validate and each of the four statuses must be non-null.
        return isSubmitted(companyEntity.validate.idCard)
                && isSubmitted(companyEntity.validate.posidCardFile)
                && isSubmitted(companyEntity.validate.antiidCardFile)
                && isSubmitted(companyEntity.validate.avatarFile);
    }

    /**
     * True once the licence photo and the licence number (with company name and phone) are
     * submitted.
     */
    public static boolean verifyCompanyStatus(CompanyEntity companyEntity) {
        return isSubmitted(companyEntity.validate.licenseFile)
                && isSubmitted(companyEntity.validate.licenseNo);
    }

    // "1" passed and "0" with a msg under review count; "-1" rejected and "0" without a msg
    // (nothing sent yet) send the user back to the form.
    private static boolean isSubmitted(VerifyStatusEntity verifyStatus) {
        // The status is compared as a string, so a null status gives false.
        return "1".equals(verifyStatus.status)
                || ("0".equals(verifyStatus.status) && !StringUtil.isNullOrEmpty(verifyStatus.msg));
    }
}
