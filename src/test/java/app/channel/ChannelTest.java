package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.page.mine.view.activity.MyFansActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import app.route.UserCenterRoutes;
import com.pririrex.ydl.WithBackendStandIn;
import standin.BackendStandIn;

/** L8: the channel packed into the APK and the Huawei AppGallery referrer reach the request headers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChannelTest extends WithBackendStandIn {

    /** What AppGallery answers on a device it installed the app on: report time in column 2, the JSON in column 4. */
    public static class AppGalleryProvider extends ContentProvider {
        /**
         * Returning true lets Robolectric finish creating the provider so that queries reach it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same single row, whatever the URI, projection or selection. Only
         * the "ts" and "json" columns carry values.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"a", "b", "ts", "d", "json"});
            // The JSON keys do not match the header names: "taskid" arrives as header "trackid"
            // and "subTaskId" as "subtaskid", as the assertions below expect.
            c.addRow(new Object[] {"", "", "1700000000000", "", "{\"channel\":\"hw-12\",\"callback\":\"cb-1\",\"taskid\":\"77\",\"subTaskId\":\"88\"}"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The route index, the source directory, the provider and the consent flag are all set before
     * navigation, so the first request already carries the channel and referrer.
     */
    @Test
    public void huaweiBuildSendsItsChannelAndReferrer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.giveRouteIndex(app);
        // Reading the channel from the app's own APK now finds the file built by apkWithChannel,
        // which holds the channel "YDL-HW".
        app.getApplicationInfo().sourceDir = apkWithChannel("{\"channel\":\"YDL-HW\"}").getPath();
        // The provider is registered under the authority that the referrer lookup queries.
        Robolectric.setupContentProvider(AppGalleryProvider.class, "com.huawei.appmarket.commondata");
        // The consent flag is set as the agreement dialog would store it.
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);

        UserCenterRoutes.navigateToMyFans();
        Robolectric.buildActivity(MyFansActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        BackendStandIn.Request sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            AppHost.idle(50);
            Thread.sleep(20);
            if (!BackendStandIn.requests().isEmpty()) sent = BackendStandIn.requests().get(0);
        }

        assertNotNull(sent);
        assertEquals("YDL-HW", sent.headers.get("channel"));
        assertEquals("300006", com.pririrex.ydl.utils.BuildUtilsKt.getActiveSdkAppChanneID());
        assertEquals("cb-1", sent.headers.get("callback"));
        assertEquals("77", sent.headers.get("trackid"));
        assertEquals("88", sent.headers.get("subtaskid"));
        // Headers with an empty name must not be sent.
        assertFalse(sent.headers.containsKey(""));
    }

    /** An APK whose signing block holds the channel entry (id 0x71777777), then an empty central directory. */
    private static File apkWithChannel(String json) throws Exception {
        // Worked example: for {"channel":"YDL-HW"} the value is 20 bytes, so blockSize is
        // 8+4+20+8+16 = 56 and the buffer is 8+56+22 = 86 bytes.
        byte[] value = json.getBytes(StandardCharsets.UTF_8);
        // The block size excludes its own leading 8-byte field. It counts the pair's length and
        // id, the value, the trailing size copy, and the 16-byte magic.
        long blockSize = 8 + 4 + value.length + 8 + 16;
        ByteBuffer b = ByteBuffer.allocate((int) (8 + blockSize) + 22).order(ByteOrder.LITTLE_ENDIAN);
        // Layout is the leading block size, then one pair: an 8-byte pair length covering id plus
        // value, the 4-byte id, and the value bytes.
        b.putLong(blockSize).putLong(4 + value.length).putInt(0x71777777).put(value);
        // The trailing size copy and the magic end the block. A reader finds them in the 24 bytes
        // just before the central directory offset.
        b.putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The central directory starts right after the block. The end record below gives it size 0
        // and this offset, so the block sits directly in front of it.
        int centralDir = b.position();
        // This is the ZIP end-of-central-directory record of 22 bytes: its signature, four zero
        // disk and entry counts, the directory size 0, the directory offset, and a zero comment
        // length.
        b.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(centralDir).putShort((short) 0);
        File apk = File.createTempFile("ydl-channel", ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(b.array());
        }
        return apk;
    }
}
