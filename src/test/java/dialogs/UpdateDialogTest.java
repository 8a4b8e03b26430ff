package dialogs;

import static com.pririrex.ydl.UserSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.service.DownloadApkService;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A6: the backend announces a newer, forced version: the main page shows the update dialog without "暂不更新";
 * "立即更新" starts the download service, which shows its progress and hands the file to the installer through the
 * app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UpdateDialogTest {

    private Application app;

    @BeforeClass
    public static void startStandInWithANewVersion() throws Exception {
        // The seed path is relative to the working directory, so the tests must run from the
        // project root or readAllBytes throws NoSuchFileException.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = seed.getAsJsonObject("version");
        version.addProperty("version", "4.2.0");
        // updateWay 2 is the value this test pairs with an update that cannot be skipped; the
        // dialog is then expected without "暂不更新".
        version.addProperty("updateWay", 2);
        // any file the stand-in serves stands for the package
        version.addProperty("downloadLink", "{base}img/ydl-4.2.0-64x64.png");
        // The changed seed goes to a temporary file, so the shared seed on disk stays untouched.
        Path file = Files.createTempFile("seed-update", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        String base = standin.BackendStandIn.start(file);
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopStandIn() {
        standin.BackendStandIn.stop();
    }

    @Before
    public void agreedInstall() throws Exception {
        UserSteps.freshProcess();
        app = RuntimeEnvironment.getApplication();
        MMUtils.appCommon().put("is_agree", Boolean.TRUE);
        // the device has storage to spare and the user allows it
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        ShadowStatFs.registerStats(app.getExternalFilesDir(""), 100_000, 50_000, 50_000);
        // Both permissions are granted because WRITE_EXTERNAL_STORAGE applies to older SDK levels
        // and READ_MEDIA_IMAGES to API 33 and later. This way the permission check passes on
        // whichever SDK the runner uses.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void forcedUpdateDownloadsAndInstalls() throws Exception {
        // setup() takes the activity to resumed, and settle lets the version request answer so
        // that the dialog fragment is added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSteps.settle();
        // The dialog is looked up by its fragment tag; if it was never shown, findFragmentByTag
        // gives null and the next line throws NullPointerException.
        UpdateDialog dialog = (UpdateDialog) main.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        View root = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(UserSteps.findText(root, "新版本4.2.0上线"));
        assertNull("a forced update cannot be skipped", UserSteps.findText(root, "暂不更新"));

        tapText(root, "立即更新");
        // The tap is expected to start DownloadApkService itself and not any activity. The file
        // name is built from the announced version.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        assertEquals("ydl_4.2.0.apk", download.getStringExtra("fileName"));

        // The service is driven by hand, create and then onStartCommand with flags 0 and startId
        // 1, because Robolectric does not run started services on its own.
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        UserSteps.settle();
        Notification done = shadowOf(notifications).getNotification(0);
        assertEquals("下载完成", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent must carry a content URI from the app's FileProvider authority, not a
        // file URI.
        assertEquals("com.pririrex.ydl.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void aPackageServedWithoutALengthStillInstalls() throws Exception {
        // a host that sends the package chunked, without Content-Length
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/ydl.apk", ex -> {
            // With com.sun HttpServer, a response length of 0 means chunked transfer encoding;
            // this is what leaves the client with no Content-Length.
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                // 20,000 zero bytes stand in for the package body.
                out.write(new byte[20_000]);
            }
        });
        host.start();
        try {
            Intent download = new Intent(app, DownloadApkService.class)
                    .putExtra("url", "http://127.0.0.1:" + host.getAddress().getPort() + "/ydl.apk")
                    .putExtra("fileName", "ydl_4.2.0.apk");
            Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
            UserSteps.settle();
            Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
            assertEquals("下载完成", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        } finally {
            // stop(0) closes the server right away, and the finally block ensures this happens
            // even when an assertion fails.
            host.stop(0);
        }
    }
}
