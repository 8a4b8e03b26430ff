/*
 * Robolectric tests for the message centre, its message lists, the online service chat and the
 * leave-word page, each starting from a fresh process. The centre shows unread counts per list,
 * and opening a list marks its notices read for the signed-in account, so the tests choose
 * accounts that keep their counts apart. Lists page in tens and grow when pulled up at the end.
 * The chat pages older history, polls for replies, and sends text and camera pictures through the
 * same picker as the avatar.
 */
package com.pririrex.ydl.page.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.mine.data.OnlineMsgData;
import com.pririrex.ydl.page.mine.view.dialog.EditHeadPicDialogActivity;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.List;

import app.picture.dialog.PictureDialogFragment;
import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * H1-H4: the message centre, its lists and a notice read, the online service chat, and the leave-word page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MessagesTest extends WithBackendStandIn {

    /**
     * Runs before every test, so no signed-in user or earlier activity carries over.
     */
    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * settle lets the centre load its counts before the caller reads them.
     */
    private static MyMessageActivity openCentre() {
        UserCenterRoutes.navigateToMyMessage();
        MyMessageActivity centre = UserSteps.next(MyMessageActivity.class);
        UserSteps.settle();
        return centre;
    }

    @Test
    public void messageCentreCountsUnreadAndOpensAList() throws Exception {
        // logged out, the centre asks for a login first
        UserCenterRoutes.navigateToMyMessage();
        UserSteps.next(LoginPhoneActivity.class);

        UserSteps.signIn("13800138000");
        MyMessageActivity centre = openCentre();
        // The label must be a bracketed count of one or more digits, such as "(3条待读)". The
        // visibleTexts check shows the label is on screen, not just set on a hidden view.
        assertTrue(text(centre, R.id.tvSysytemMessageCount).matches("\\(\\d+条待读\\)"));
        assertTrue(AppHost.visibleTexts(centre).contains(text(centre, R.id.tvSysytemMessageCount)));

        UserSteps.tap(centre.findViewById(R.id.clSystemMessage));
        MyMessageListActivity list = UserSteps.next(MyMessageListActivity.class);
        UserSteps.settle();
        assertEquals(list.getString(R.string.system_message), text(list, R.id.tv_title));
        // A system notice is listed, but plain notices show no details link.
        assertTrue(AppHost.visibleTexts(list).contains("系统维护通知"));
        // plain notices have no scheme to open
        assertFalse(AppHost.visibleTexts(list).contains("查看详情"));

        // pulled up at the end of the first page (10 rows), the list loads the second
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());
        UserSteps.pullUpAtEnd(rows);
        // Twelve rows means the second page held 2 rows and was appended after the first 10, not
        // swapped in for them.
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void aListPagedOnKeepsItsRowsWhenTheUserComesBack() {
        // a new account, as opening the list reads the notices
        UserSteps.signIn("13700137002");
        UserCenterRoutes.navigateToMyMessageList("system_message");
        // The activity is built from the intent the route started, instead of being taken with
        // next, so the test holds an ActivityController and can drive its lifecycle.
        ActivityController<MyMessageListActivity> list =
                Robolectric.buildActivity(MyMessageListActivity.class, UserSteps.started(MyMessageListActivity.class)).setup();
        UserSteps.settle();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        UserSteps.pullUpAtEnd(rows);
        assertEquals(12, rows.getAdapter().getItemCount());

        // the user leaves the app and comes back: the second page is not added again
        list.pause().stop().restart().resume();
        UserSteps.settle();
        // If restarting or resuming reloaded and appended a page, the count would exceed 12.
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void aNoticeOpensItsSchemeAndIsRead() {
        // the other seeded account: the notices a list reads are read for its user only
        UserSteps.signIn("13900139000");
        // The reminder count is present before the list is opened.
        assertTrue(text(openCentre(), R.id.tvTinkleCount).matches("\\(\\d+条待读\\)"));
        // the route a reminder banner takes
        UserCenterRoutes.navigateToMyMessageList("predict_recommend");
        MyMessageListActivity list = UserSteps.next(MyMessageListActivity.class);
        UserSteps.settle();
        assertTrue(AppHost.visibleTexts(list).contains("篮下风云发布了新方案，快去看看吧"));

        // Tapping the details row starts WebViewActivity, with the notice's detail url built on
        // the backend's base url.
        UserSteps.tap(list.findViewById(R.id.clCheckDetail));
        assertEquals(standin.BackendStandIn.baseUrl() + "app/detail/50034",
                UserSteps.started(WebViewActivity.class).getStringExtra("param1"));

        // opening the list read the notices: the centre shows no count any more
        assertEquals("", text(openCentre(), R.id.tvTinkleCount));
    }

    @Test
    public void aPullForTheNextPageThatFailsCanBeTriedAgain() throws Exception {
        // a new account: opening a list reads the notices, and the seeded accounts' stay unread
        UserSteps.signIn("13700137001");
        UserSteps.tap(openCentre().findViewById(R.id.clSystemMessage));
        MyMessageListActivity list = UserSteps.next(MyMessageListActivity.class);
        UserSteps.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());

        // the connection drops while the second page loads
        standin.BackendStandIn.stop();
        // The finally block restarts the backend even when the assertion fails, so later tests
        // still have a backend.
        try {
            UserSteps.pullUpAtEnd(rows);
            // The failed load leaves the 10 rows as they were, with nothing added.
            assertEquals(10, rows.getAdapter().getItemCount());
        } finally {
            standin.BackendStandIn.start();
        }
        // back online (the stand-in starts again from its seed: signed in anew), the same pull loads it
        UserSteps.signIn("13700137001");
        // The same pull on the same view, once the backend is back, appends the 2 rows.
        UserSteps.pullUpAtEnd(rows);
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @SuppressWarnings("unchecked")
    private static List<OnlineMsgData.ItemsBean> shown(OnlineCustomerActivity chat) {
        RecyclerView messages = chat.findViewById(R.id.rvMsg);
        return (List<OnlineMsgData.ItemsBean>) ((app.list.OnlineMsgAdapter) messages.getAdapter()).getList();
    }

    @Test
    public void onlineChatPagesHistoryAndSendsTextAndAPicture() throws Exception {
        UserSteps.signIn("13800138000");
        UserCenterRoutes.navigateToOnlineCustomer("");
        OnlineCustomerActivity chat = UserSteps.next(OnlineCustomerActivity.class);
        UserSteps.settle();
        int latest = shown(chat).size();
        // The first load shows 20 messages.
        assertEquals(20, latest);

        // pulling at the old end loads the earlier history
        ((SmartRefreshLayout) chat.findViewById(R.id.srlMsg)).autoLoadMore();
        UserSteps.settle();
        assertTrue(shown(chat).size() > latest);

        UserSteps.type(chat.findViewById(R.id.etText), "请问怎么开通会员？");
        UserSteps.tap(chat.findViewById(R.id.ivCommit));
        UserSteps.settle();
        assertEquals("请问怎么开通会员？", shown(chat).get(0).getContent());
        assertEquals(0, shown(chat).get(0).getShowS());
        // Sending puts the text first in the list and clears the input field.
        assertEquals("", text(chat, R.id.etText));

        // the next poll brings the service's answer
        AppHost.idle(10_000);
        UserSteps.settle();
        assertTrue(shown(chat).get(0).getContent().startsWith("您的消息已收到"));

        // Uses the same camera flow as the avatar, but opened from the chat's picture button, so
        // the result becomes a picture message.
        UserSteps.tap(chat.findViewById(R.id.ivPicture));
        EditHeadPicDialogActivity picker = UserSteps.next(EditHeadPicDialogActivity.class);
        UserSteps.tap(picker.findViewById(R.id.tvTakePhoto));
        AppHost.idle(600);
        Intent camera = shadowOf(picker).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        UserSteps.settle();

        OnlineMsgData.ItemsBean picture = shown(chat).get(0);
        // The picture message has content type 1 and holds an uploaded url.
        assertEquals(1, picture.getContentType());
        assertTrue(picture.getContent().contains("/upload/"));
        assertEquals(0, picture.getShowS());
    }

    @Test
    public void aPictureDialogAskedForOnASecondChatBelongsToThatChat() {
        UserSteps.signIn("13800138000");
        UserCenterRoutes.navigateToOnlineCustomer("");
        OnlineCustomerActivity first = UserSteps.next(OnlineCustomerActivity.class);
        UserSteps.settle();
        // A dialog is requested for the first chat, which then finishes. The dialog for the second
        // chat must be built on the second activity, which assertSame checks through the dialog's
        // base context.
        PictureDialogFragment.getPictureDialog(first, "https://example.com/first.png");
        first.finish();
        UserSteps.settle();

        UserCenterRoutes.navigateToOnlineCustomer("");
        OnlineCustomerActivity second = UserSteps.next(OnlineCustomerActivity.class);
        UserSteps.settle();
        Dialog dialog = PictureDialogFragment.getPictureDialog(second, "https://example.com/second.png");
        assertSame(second, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    @Test
    public void aLoggedOutUserLeavesAMessage() throws Exception {
        // Logged out, the chat route opens the leave-word page instead of the chat.
        UserCenterRoutes.navigateToOnlineCustomer("");
        LeaveWordActivity page = UserSteps.next(LeaveWordActivity.class);

        UserSteps.type(page.findViewById(R.id.etName), "张先生");
        UserSteps.type(page.findViewById(R.id.etPhoneNumber), "13600136000");
        // the message itself is still empty: the button stays off
        assertFalse(page.findViewById(R.id.tvSure).isEnabled());

        UserSteps.type(page.findViewById(R.id.etLeaveWord), "充值后钻石没到账，请联系我。");
        UserSteps.tap(page.findViewById(R.id.tvSure));
        UserSteps.settle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submission shows the submitted toast and closes the page.
        assertTrue(page.isFinishing());
    }
}
