/*
 * Robolectric tests that drive the personal-info page and the pages its rows open, all against the
 * backend run through WithBackendStandIn. Each test signs in a seeded account, opens the page
 * through its route, taps a row and picks up the started activity with UserSteps.next. It then
 * checks toasts, whether the page finished, and what a freshly opened page shows. Opening the page
 * again with open() after an edit is how these tests confirm the backend kept the change. The
 * photo flows fake the camera by writing a PNG to the uri the picker asked for and then returning
 * RESULT_OK.
 */
package com.pririrex.ydl.page.mine.view.activity;

import com.pririrex.ydl.UserSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.login.view.activity.ChangePasswordActivity;
import com.pririrex.ydl.page.login.view.activity.CheckIdentityActivity;
import com.pririrex.ydl.page.login.view.activity.CheckPhoneActivity;
import com.pririrex.ydl.page.login.view.activity.InputCodeActivity;
import com.pririrex.ydl.page.mine.view.dialog.EditHeadPicDialogActivity;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * F1-F6 and E5-E8: the personal-info page and the pages its rows open, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IndividualSetActivityTest extends WithBackendStandIn {

    /**
     * Runs before every test, so no signed-in user, started activity or toast from an earlier test
     * is seen here.
     */
    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    /**
     * Starts the page through its route rather than by building the activity, so it gets the
     * intent the app itself sends. settle lets the profile request finish before the caller reads
     * any views. Each call yields a new instance that shows what the backend holds at that moment.
     */
    private static IndividualSetActivity open() {
        UserCenterRoutes.navigateToIndividualSet();
        IndividualSetActivity page = UserSteps.next(IndividualSetActivity.class);
        UserSteps.settle();
        return page;
    }

    /**
     * The id must name a TextView, or a subclass such as EditText, in the activity's layout. Any
     * other view fails the cast, and a missing id fails with a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndUploadsATakenPhoto() throws Exception {
        // The account asserted here has a bound phone and a password set, as the two status labels
        // show.
        UserSteps.signIn("13800138000");
        IndividualSetActivity page = open();
        assertEquals("球迷老张", text(page, R.id.tvName));
        assertEquals(page.getString(R.string.already_bound), text(page, R.id.tvPhoneNum));
        assertEquals(page.getString(R.string.already_set), text(page, R.id.tvPassword));

        UserSteps.tap(page.findViewById(R.id.clHeadPic));
        EditHeadPicDialogActivity picker = UserSteps.next(EditHeadPicDialogActivity.class);
        UserSteps.tap(picker.findViewById(R.id.tvTakePhoto));
        // The picker first shows a camera title, and the capture intent is read only after
        // idle(600). That way, whatever the picker schedules after the tap has run.
        assertEquals("相机", text(picker, R.id.tv_title));
        com.pririrex.ydl.AppHost.idle(600);
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera app writes its photo where it was asked to, then answers OK.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picker reads the photo from the EXTRA_OUTPUT uri, not from the result intent, so a
        // real 64x64 PNG must be there. try-with-resources closes the stream so the bytes are
        // written before the result arrives.
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before receiveResult, so the result handling sees external storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The result carries no data intent, just as a camera that wrote to EXTRA_OUTPUT would
        // send.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        UserSteps.settle();

        // The upload ends in the same pending-review toast that the nickname edit shows.
        assertEquals("提交成功，待系统审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePickerExplainsAndOpensTheAlbum() throws Exception {
        UserSteps.signIn("13800138000");
        IndividualSetActivity page = open();
        UserSteps.tap(page.findViewById(R.id.clHeadPic));
        EditHeadPicDialogActivity picker = UserSteps.next(EditHeadPicDialogActivity.class);

        UserSteps.tap(picker.findViewById(R.id.tvSelectAlbum));
        assertEquals("存储", text(picker, R.id.tv_title));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        com.pririrex.ydl.AppHost.idle(600);

        Intent album = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        assertEquals("image/*", album.getType());
    }

    @Test
    public void editsTheNickname() throws Exception {
        UserSteps.signIn("13700137003");
        IndividualSetActivity page = open();
        UserSteps.tap(page.findViewById(R.id.clName));
        EditNameActivity edit = UserSteps.next(EditNameActivity.class);

        EditText name = edit.findViewById(R.id.etName);
        // Twelve characters typed leave eleven in the field, so the field caps a nickname at 11.
        // The next type call replaces the text, as the saved name shows.
        UserSteps.type(name, "一二三四五六七八九十壹贰");
        assertEquals(11, name.getText().length());
        UserSteps.type(name, "新的昵称");
        UserSteps.tap(edit.findViewById(R.id.tvSave));
        UserSteps.settle();

        assertEquals("提交成功，待系统审核", ShadowToast.getTextOfLatestToast());
        // The edit page closes itself once the save succeeds. open() then reads the new name back
        // from a new page instance.
        assertTrue(edit.isFinishing());
        assertEquals("新的昵称", text(open(), R.id.tvName));
    }

    @Test
    public void anExpertEditsTheIntroduction() throws Exception {
        UserSteps.signIn("13900139000");
        IndividualSetActivity page = open();
        // This account's page shows the expert section, and the introduction page starts prefilled
        // with the stored text.
        assertEquals(View.VISIBLE, page.findViewById(R.id.llExpertInfo).getVisibility());
        UserSteps.tap(page.findViewById(R.id.clBiography));
        EditIntroduceActivity edit = UserSteps.next(EditIntroduceActivity.class);
        assertEquals("前业余联赛教练，看重阵容与战术克制。", ((EditText) edit.findViewById(R.id.etIntroduce)).getText().toString());

        UserSteps.type(edit.findViewById(R.id.etIntroduce), "只看亚盘。");
        UserSteps.tap(edit.findViewById(R.id.tvSave));
        UserSteps.settle();

        assertTrue(edit.isFinishing());
        // The new introduction is read back from a freshly opened page, not from the edit screen.
        assertEquals("只看亚盘。", text(open(), R.id.tvBiography));
    }

    @Test
    public void realNameRowOpensTheIdCardPage() throws Exception {
        UserSteps.signIn("13800138000");
        // The real-name row opens BoundIDCardActivity, which is identified by its title.
        UserSteps.tap(open().findViewById(R.id.clRealName));
        BoundIDCardActivity card = UserSteps.next(BoundIDCardActivity.class);
        assertEquals(card.getString(R.string.bound_ID_card), text(card, R.id.tv_title));
    }

    @Test
    public void anExpertsBankCardRowOpensTheBankCardWebPage() throws Exception {
        UserSteps.signIn("13800138000");
        // Signing in a second time switches accounts within the same test. The first account sees
        // no bank card row; the expert account sees it and can tap it.
        assertEquals(View.GONE, open().findViewById(R.id.clBankCard).getVisibility());
        UserSteps.signIn("13900139000");
        UserSteps.tap(open().findViewById(R.id.clBankCard));

        // The application shadow records the started intent. The web page takes its url in
        // "param1", and only the url's ending is checked.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("param1").endsWith("public/edit/bankcard"));
    }

    @Test
    public void setsAPasswordAfterCheckingThePhone() throws Exception {
        UserSteps.signIn("13700137001");
        IndividualSetActivity page = open();
        // This account has no password, so the password row leads to the identity check.
        // changesThePassword goes to EditPasswordActivity instead.
        assertEquals(page.getString(R.string.no_set), text(page, R.id.tvPassword));
        UserSteps.tap(page.findViewById(R.id.clLoginPassword));

        CheckIdentityActivity identity = UserSteps.next(CheckIdentityActivity.class);
        // The next-step button stays disabled until a phone number is typed.
        assertFalse(identity.findViewById(R.id.tvNextStep).isEnabled());
        UserSteps.type(identity.findViewById(R.id.etPhoneNumber), "13700137001");
        UserSteps.tap(identity.findViewById(R.id.tvNextStep));
        UserSteps.passCaptcha(identity);
        UserSteps.settle();

        CheckPhoneActivity check = UserSteps.next(CheckPhoneActivity.class);
        // The code widget wraps an EditText, which find digs out. smsCode returns the code the
        // backend issued for that same number.
        UserSteps.type(UserSteps.find(check.findViewById(R.id.verCode), EditText.class),
                standin.BackendStandIn.smsCode("13700137001"));
        UserSteps.tap(check.findViewById(R.id.tvNextStep));
        UserSteps.settle();

        ChangePasswordActivity reset = UserSteps.next(ChangePasswordActivity.class);
        UserSteps.type(reset.findViewById(R.id.etPassword), "abc12345");
        // The second entry drops the last character, so the two passwords differ and a
        // two_code_unlike toast appears. Retyping the field with the full value then lets the set
        // succeed.
        UserSteps.type(reset.findViewById(R.id.etPasswordAgain), "abc1234");
        UserSteps.tap(reset.findViewById(R.id.tvFinish));
        assertEquals(reset.getString(R.string.two_code_unlike), ShadowToast.getTextOfLatestToast());
        UserSteps.type(reset.findViewById(R.id.etPasswordAgain), "abc12345");
        UserSteps.tap(reset.findViewById(R.id.tvFinish));
        UserSteps.settle();

        assertEquals(reset.getString(R.string.set_password_success), ShadowToast.getTextOfLatestToast());
        // The reopened page reports the password as set.
        assertEquals(page.getString(R.string.already_set), text(open(), R.id.tvPassword));
    }

    @Test
    public void changesThePassword() throws Exception {
        UserSteps.signIn("13800138000");
        UserSteps.tap(open().findViewById(R.id.clLoginPassword));
        EditPasswordActivity edit = UserSteps.next(EditPasswordActivity.class);

        // "abc" has 3 characters, below the 5 to 13 rule, so an on-screen message appears rather
        // than a toast. "old12345" has 8 characters and passes.
        UserSteps.type(edit.findViewById(R.id.etOldPassword), "abc");
        UserSteps.type(edit.findViewById(R.id.etNewPassword), "new12345");
        UserSteps.type(edit.findViewById(R.id.etNewPassword1), "new12345");
        UserSteps.tap(edit.findViewById(R.id.tvEdit));
        assertTrue(com.pririrex.ydl.AppHost.visibleTexts(edit).contains("原密码需为5-13位字母或数字"));

        UserSteps.type(edit.findViewById(R.id.etOldPassword), "old12345");
        UserSteps.tap(edit.findViewById(R.id.tvEdit));
        UserSteps.settle();

        assertTrue(edit.isFinishing());
    }

    @Test
    public void bindsAPhoneWithItsSmsCode() throws Exception {
        UserSteps.signIn("13700137004");
        // Goes straight to the bind-phone page through its route instead of through the
        // personal-info page.
        UserCenterRoutes.navigateToBoundPhone();
        BoundPhoneActivity bound = UserSteps.next(BoundPhoneActivity.class);
        // Getting a code is disabled until a phone number is typed.
        assertFalse(bound.findViewById(R.id.tvGetCode).isEnabled());
        UserSteps.type(bound.findViewById(R.id.etPhoneNumber), "13700137009");
        UserSteps.tap(bound.findViewById(R.id.tvGetCode));
        UserSteps.passCaptcha(bound);
        UserSteps.settle();

        InputCodeActivity input = UserSteps.next(InputCodeActivity.class);
        EditText code = UserSteps.find(input.findViewById(R.id.verCode), EditText.class);
        String sent = standin.BackendStandIn.smsCode("13700137009");
        // The agreement box is ticked before binding.
        UserSteps.tap(input.findViewById(R.id.checkAgree));
        // Builds a wrong code of the same length by changing only the first digit. For example,
        // "482913" becomes "082913", and "012345" becomes "112345". The result always differs from
        // the sent code, assuming that code is not empty.
        UserSteps.type(code, (sent.charAt(0) == '0' ? "1" : "0") + sent.substring(1));
        UserSteps.tap(input.findViewById(R.id.tvBoundPhone));
        UserSteps.settle();
        // A wrong code gives the error_code toast and leaves the page open, so the correct code
        // can then be typed into the same field.
        assertEquals(input.getString(R.string.error_code), ShadowToast.getTextOfLatestToast());

        UserSteps.type(code, sent);
        UserSteps.tap(input.findViewById(R.id.tvBoundPhone));
        UserSteps.settle();

        // A successful bind starts IndividualSetActivity and finishes the code page.
        UserSteps.next(IndividualSetActivity.class);
        assertTrue(input.isFinishing());
    }

    @Test
    public void bindsWeChat() throws Exception {
        UserSteps.signIn("13700137002");
        IndividualSetActivity page = open();
        // This account starts with WeChat unbound.
        assertEquals(page.getString(R.string.no_bound), text(page, R.id.tvWexin));
        UserSteps.tap(page.findViewById(R.id.clWexin));
        // No WeChat app exists in the test environment, so the tap only shows the not-installed
        // toast. The bind itself is then driven by building WXEntryActivity with the answer intent
        // that weChatAnswer makes.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(WXEntryActivity.class,
                UserSteps.weChatAnswer("wx-bind-1")).setup();
        UserSteps.settle();

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // After the bind succeeds, the page that asked for it finishes.
        assertTrue(page.isFinishing());
    }
}
