/*
 * Drives the two verification screens through Robolectric against the test backend. Each test
 * opens a step either as the login flow would (isLogin 1) or from the user profile, fills its
 * fields, and runs takePhoto for each photo. It then taps commit and checks the next screen or
 * toast and the company record the backend stored. The @Before grants the camera permission and
 * uses installApp to register an app for ACTION_IMAGE_CAPTURE, so the picker's capture intent has
 * something to resolve to.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.library.cropView.CropImageView;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two verification steps after a first login: the person with three photos, then the company
 * with its licence photo, each photo taken with the camera and cropped.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyJobsTest extends ScreenTestBase {

    /**
     * Every test logs in with this number and reads the stored company back through
     * backend.account(PHONE); step 2 also types it as the company phone.
     */
    private static final String PHONE = "13700000009";

    @Before
    public void newOwnerWithACamera() {
        installApp("camera.app", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        loginAs(PHONE);
    }

    @Test
    public void thePersonIsSentWithThreePhotosThenStep2Opens() throws Exception {
        // fromLogin adds isLogin 1, the extra the login flow gives the step.
        VerifyUserDetail1Activity step1 = open(VerifyUserDetail1Activity.class, fromLogin(VerifyUserDetail1Activity.class));
        type(step1, R.id.verify_user_detail_name, "王强");
        // An 18-character number ending in X, the length of a mainland ID card number; the refusal
        // test below uses only 10 digits.
        type(step1, R.id.verify_user_detail_idcard, "14010519850315231X");
        takePhoto(step1, R.id.verify_user_detail_card1_btn);
        takePhoto(step1, R.id.verify_user_detail_card2_btn);
        takePhoto(step1, R.id.verify_user_detail_icon);
        tap(step1.findViewById(R.id.commit_btn));

        // The intent step 1 starts once the submit succeeds; it must name step 2 and carry isLogin
        // 1 on to it.
        Intent next = waitForStarted(step1);
        assertEquals(VerifyUserDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("isLogin", 0));
        CompanyEntity company = backend.account(PHONE).company;
        assertEquals("王强", company.contactName);
        // 审核中 (under review) is the status the backend puts on an entry it has just received.
        assertEquals("审核中", company.validate.idCard.msg);
        for (String photo : new String[]{company.posidCardFile, company.antiidCardFile, company.avatarFile}) {
            // Each stored photo must point at an upload on the backend, so all three were uploaded
            // before the form went out.
            assertTrue(photo, photo.startsWith(backend.url() + "files/upload-"));
        }
    }

    @Test
    public void aWrongIdCardNumberIsNotSent() throws Exception {
        VerifyUserDetail1Activity step1 = open(VerifyUserDetail1Activity.class, fromLogin(VerifyUserDetail1Activity.class));
        type(step1, R.id.verify_user_detail_name, "王强");
        // Ten digits only, so the screen must refuse the form even with all three photos taken.
        type(step1, R.id.verify_user_detail_idcard, "1401051985");
        takePhoto(step1, R.id.verify_user_detail_card1_btn);
        takePhoto(step1, R.id.verify_user_detail_card2_btn);
        takePhoto(step1, R.id.verify_user_detail_icon);
        tap(step1.findViewById(R.id.commit_btn));

        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        // A dialog was shown during the photo steps, and after the refusal it must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(step1).getNextStartedActivity());
        // company stays null because nothing of the form reached the backend.
        assertNull(backend.account(PHONE).company);
    }

    @Test
    public void theCompanyIsSentWithItsLicencePhoto() throws Exception {
        VerifyUserDetail2Activity step2 = open(VerifyUserDetail2Activity.class, fromLogin(VerifyUserDetail2Activity.class));
        type(step2, R.id.verify_user_detail_company_name, "新运物流有限公司");
        type(step2, R.id.verify_user_detail_phone, PHONE);
        type(step2, R.id.verify_user_detail_licenseno, "91140100MA0K765432");
        takePhoto(step2, R.id.verify_user_detail_card3_btn);
        tap(step2.findViewById(R.id.commit_btn));

        // The toast marks the end of the submit, so the started activity is read only after it.
        waitForToast("认证已提交");
        assertEquals(MainActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        CompanyEntity company = backend.account(PHONE).company;
        assertEquals("新运物流有限公司", company.name);
        assertEquals("审核中", company.validate.licenseNo.msg);
        assertTrue(company.licenseFile.startsWith(backend.url() + "files/upload-"));
    }

    @Test
    public void aRejectedEntryIsSentAgainWhileTheRestIsUnderReview() throws Exception {
        // Starts from an account whose company was already submitted, then rejects only the front
        // ID photo, so the profile has exactly one entry to redo.
        backend.submitCompany(PHONE, "新运物流有限公司");
        backend.rejectCompany(PHONE, "posidCardFile", "照片模糊");
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);
        tap(profile.findViewById(R.id.user_profile_idcard_photo_rellay));
        VerifyUserDetail1Activity step1 = next(profile, VerifyUserDetail1Activity.class);
        // Only the rejected photo is retaken; the other fields are left as the screen loaded them.
        takePhoto(step1, R.id.verify_user_detail_card1_btn);
        tap(step1.findViewById(R.id.commit_btn));

        // Opened from the profile instead of from login, step 1 finishes with RESULT_OK rather
        // than starting step 2.
        waitFor(step1::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(step1).getResultCode());
        CompanyEntity company = backend.account(PHONE).company;
        assertEquals("审核中", company.validate.posidCardFile.msg);
        assertTrue(company.posidCardFile.startsWith(backend.url() + "files/upload-"));

        // Next the licence number is rejected; step 2 is sent again with the retyped fields and no
        // new licence photo.
        backend.rejectCompany(PHONE, "licenseNo", "编号有误");
        profile = openLoaded(UserProfileActivity.class);
        tap(profile.findViewById(R.id.user_profile_company_lisenceno_rellay));
        VerifyUserDetail2Activity step2 = next(profile, VerifyUserDetail2Activity.class);
        type(step2, R.id.verify_user_detail_company_name, "新运物流有限公司");
        type(step2, R.id.verify_user_detail_phone, PHONE);
        type(step2, R.id.verify_user_detail_licenseno, "91140100MA0K765432");
        tap(step2.findViewById(R.id.commit_btn));

        waitForToast("认证已提交");
        assertEquals("91140100MA0K765432", backend.account(PHONE).company.licenseNo);
        assertEquals("审核中", backend.account(PHONE).company.validate.licenseNo.msg);
    }

    /**
     * Builds the intent the login flow would use: the step's class with isLogin 1.
     */
    private Intent fromLogin(Class<? extends Activity> step) {
        return new Intent(RuntimeEnvironment.getApplication(), step).putExtra("isLogin", 1);
    }

    /**
     * Taps the photo button, takes a picture with the first cell of the picker, crops it, and
     * waits for the screen to have uploaded it.
     */
    private void takePhoto(Activity screen, int button) throws Exception {
        tap(screen.findViewById(button));
        // Robolectric only records the started picker intent, so the test builds
        // SelectImageActivity from it by hand.
        Intent select = shadowOf(screen).getNextStartedActivity();
        ActivityController<SelectImageActivity> pickerScreen = Robolectric.buildActivity(SelectImageActivity.class, select).setup();
        SelectImageActivity picker = pickerScreen.get();
        RecyclerView grid = picker.findViewById(R.id.select_image_recyclerView);
        tap(grid.getChildAt(0).findViewById(R.id.select_image_photo));

        Intent capture = shadowOf(picker).getNextStartedActivity();
        // Tapping the first cell must have started the camera.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 600x400 solid-colour JPEG is written to camera/image under the data path before the
        // result arrives, so the picker has a picture to read when it handles RESULT_OK.
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getDataPath() + "camera/image"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null: the picture is taken from the file, not from the result's
        // extras.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);

        // Handling the capture result makes the picker start the crop screen.
        Intent cropIntent = shadowOf(picker).getNextStartedActivity();
        ActivityController<CropImageActivity> cropScreen = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup();
        CropImageActivity crop = cropScreen.get();
        final CropImageView view = crop.findViewById(R.id.cropImageView);
        // Done is tapped only once the crop view holds the bitmap.
        waitFor(() -> view.getImageBitmap() != null);
        tap(crop.findViewById(R.id.buttonDone));
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The finished crop screen goes through its remaining lifecycle before the picker receives
        // the crop result.
        cropScreen.pause().stop().destroy();

        // cropIntent is passed back as the request so the picker matches the crop result, and the
        // picker must then finish.
        shadowOf(picker).receiveResult(cropIntent, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        pickerScreen.pause().stop().destroy();
        // Last, the verify screen gets the picker's result, and waitForLoaded holds until its
        // upload is done.
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK, null);
        waitForLoaded(screen);
    }
}
