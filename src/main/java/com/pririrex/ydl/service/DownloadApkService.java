/*
 * Downloads an APK from the "url" intent extra into app storage on an IO thread, shows progress in
 * notification 0, then opens the downloaded file with the package installer. onStartCommand sets
 * up the download once; a request that arrives while a download runs is ignored. downloadApk emits
 * (bytesRead, totalBytes) pairs roughly every 5% and then one final pair whose first value is a
 * status code: 1 success, -1 not enough space, -2 any other failure. onProgress receives them on
 * the main thread and either updates the notification or ends the service through one of the three
 * finish methods.
 */
package com.pririrex.ydl.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.utils.BuildUtilsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Pair;

/**
 * Started service only; onBind returns null.
 */
public class DownloadApkService extends Service {
    /**
     * Set in onStartCommand and cleared by the finish methods; while true, further start commands
     * are ignored.
     */
    private boolean downloading;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Chosen by hasEnoughSpace through prepareApkFile before any bytes are written.
     */
    private File apkFile = null;
    private String downloadUrl;
    private String fileName;
    private String appName;
    /**
     * Kept so onDestroy can stop the download stream.
     */
    private Disposable downloadDisposable;


    /**
     * Checks free space with a 1 MiB margin, preferring external app storage and falling back to
     * internal. As a side effect it chooses and prepares apkFile. Example: a 20 MiB length needs
     * more than 21 MiB (22,020,096 bytes) free. An unknown length of -1 only needs just under 1
     * MiB.
     */
    private boolean hasEnoughSpace(long fileSize) {
        fileSize = fileSize + 1024 * 1024;
        if (isExternalStorageMounted()) {
            if (getExternalAvailableBytes() > fileSize) {
                prepareApkFile(true);
            } else if (getInternalAvailableBytes() > fileSize) {
                prepareApkFile(false);
            } else {
                return false;
            }
        } else if (getInternalAvailableBytes() > fileSize) {
            prepareApkFile(false);
        } else {
            return false;
        }
        return true;
    }

    /**
     * External files go under the app's external files dir in "ydl"; internal ones go in
     * getFilesDir(). Both use fileName from the intent.
     */
    private void prepareApkFile(boolean isExternal) {
        File dir;
        if (isExternal) {
            dir = new File(ProjectApplication.getAppContext().getExternalFilesDir(""), "ydl");
        } else {
            dir = getFilesDir();
        }
        apkFile = new File(dir.getPath(), fileName);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // A file left by an earlier run is removed so the new download starts from zero bytes.
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    /**
     * Hands the APK to the system installer, marks the notification done and stops the service.
     */
    private void onDownloadSuccess() {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (BuildUtilsKt.buildMinVersion24()) {
            uri = FileProvider.getUriForFile(ProjectApplication.getAppContext(), "com.pririrex.ydl.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // NEW_TASK is needed because the activity is started from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        notificationBuilder.setContentText("下载完成");
        NotificationManager notificationManager = this.notificationManager;
        Notification notification = notificationBuilder.build();
        // Reusing id 0 replaces the progress notification rather than adding a second one.
        notificationManager.notify(0, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 0, notification);
        startActivity(intent);
        stopSelf();
        downloading = false;
    }

    private void onDownloadFailed() {
        notificationBuilder.setContentText("下载失败");
        NotificationManager notificationManager = this.notificationManager;
        Notification notification = notificationBuilder.build();
        notificationManager.notify(0, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 0, notification);
        stopSelf();
        downloading = false;
    }

    /**
     * Reached when hasEnoughSpace found no location with the needed free space.
     */
    private void onStorageFull() {
        notificationBuilder.setContentText("下载失败：内存不足");
        NotificationManager notificationManager = this.notificationManager;
        Notification notification = notificationBuilder.build();
        notificationManager.notify(0, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 0, notification);
        stopSelf();
        downloading = false;
    }

    /**
     * The emitter runs downloadApk on whatever thread subscribes, which startDownload sets to the
     * IO scheduler.
     */
    private Observable<Pair<Long, Long>> createDownloadObservable() {
        return Observable.create(e -> downloadApk(e));
    }

    /**
     *
     * @return 外部存储是否可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * @return 外部存储可用空间
     */
    public static long getExternalAvailableBytes() {
        // Free space in the app's external files dir as available blocks times block size; -1 when
        // external storage is not mounted.
        if (isExternalStorageMounted()) {
            File path = ProjectApplication.getAppContext().getExternalFilesDir("");
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    /**
     * @return 内部存储可用空间
     */
    public static long getInternalAvailableBytes() {
        // Measures the data partition that holds the app's internal files.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * 下载apk
     *
     * @param e observable
     */
    private void downloadApk(ObservableEmitter e) {
        HttpURLConnection httpUrl = null;
        InputStream stream = null;
        FileOutputStream out = null;
        // Stays -2 unless the space check fails or the copy finishes, so a non-200 reply, a null
        // stream, an exception or a short read all report failure.
        long status = -2;
        try {
            httpUrl = (HttpURLConnection) new URL(downloadUrl).openConnection();
            if (httpUrl.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // -1 when the server sends no length; then no progress pairs go out, and the final
                // check current >= -1 reports success.
                long totalBytes = httpUrl.getContentLength();
                if (hasEnoughSpace(totalBytes)) {
                    stream = httpUrl.getInputStream();
                    if (stream != null) {
                        out = new FileOutputStream(apkFile, false);
                        byte[] buffer = new byte[4096];
                        int len;
                        long current = 0;
                        // Next percentage that triggers an update; the first chunk always reports.
                        // Example with 100,000 bytes in 4096-byte reads: 4096 (4%) reports and
                        // sets 5; 8192 (8%) reports and sets 10; 12288 (12%) reports and sets 15.
                        // Each report raises the threshold by only 5.
                        int notifyPer = 0;
                        while ((len = stream.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            // 每增加5%通知一次进度
                            if (totalBytes > 0 && (notifyPer == 0 || (int) (100 * current / totalBytes) >= notifyPer)) {
                                notifyPer += 5;
                                Pair pair = new Pair(current, totalBytes);
                                e.onNext(pair);
                            }
                        }
                        out.flush();
                        // A download counts as complete only if at least the advertised length
                        // arrived.
                        status = current >= totalBytes ? 1 : -2;
                    }
                } else {
                    // -1 tells onProgress to show the storage-full message.
                    status = -1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }  finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (stream != null) {
                    stream.close();
                }
                if (httpUrl != null) {
                    httpUrl.disconnect();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // The status pair is sent after the streams close, with 0 as its second value.
        e.onNext(new Pair<>(status, 0L));
        e.onComplete();
    }

    /**
     * Runs on the main thread and decides by the first value: 1, -1 and -2 end the download;
     * anything else is bytesRead and updates the notification.
     */
    private void onProgress(Pair pair) throws Exception {
        if ((Long) pair.getFirst() == 1) {
            onDownloadSuccess();
        } else if ((Long) pair.getFirst() == -1) {
            onStorageFull();
        } else if ((Long) pair.getFirst() == -2) {
            onDownloadFailed();
        } else {
            Long current = (Long) pair.getFirst();
            Long total = (Long) pair.getSecond();
            int per;
            if (total == 0) {
                per = 0;
            } else {
                // Computed in double to avoid integer truncation before scaling, e.g. 52,428,800
                // of 104,857,600 gives 50.
                per = (int) (current / (double)total * 100);
            }
            notificationBuilder.setContentText("下载中：" + per + "%").setProgress(100, per, false);
            NotificationManager notificationManager = this.notificationManager;
            Notification notification = notificationBuilder.build();
            notificationManager.notify(0, notification);
            PushAutoTrackHelper.onNotify(notificationManager, 0, notification);
        }
    }

    /**
     * Errors from the stream are only printed.
     */
    private static void onDownloadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * On API 26 and up the notification needs a channel; its id must match the one given to the
     * builder below.
     */
    private void startDownload() {

        if (BuildUtilsKt.buildMinVersion26()) {
            String channelId = "com.pririrex.ydl";
            String channelName = appName;
            // Low importance shows the notification without sound.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(appName);
            mChannel.enableLights(true);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(this, "com.pririrex.ydl");
        notificationBuilder.setContentTitle(appName).setContentText("下载中：0%")
                .setSmallIcon(R.mipmap.icon_logo_round)
                .setLargeIcon(((BitmapDrawable)getResources().getDrawable(R.mipmap.icon_logo_round)).getBitmap())
                .setProgress(100, 0, false);
        NotificationManager notificationManager = this.notificationManager;
        Notification notification = notificationBuilder.build();
        notificationManager.notify(0, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 0, notification);

        // Reading happens on the IO scheduler while notification updates are delivered on the main
        // thread.
        downloadDisposable = createDownloadObservable()
                .subscribeOn(Schedulers.io()) //数据流运行在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //观察者线程为主线程
                .subscribe(pair -> onProgress(pair), e -> onDownloadError(e));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Disposing stops further callbacks once the service has been destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(downloadDisposable != null && !downloadDisposable.isDisposed()){
            downloadDisposable.dispose();
        }
    }


    /**
     * START_NOT_STICKY means the system does not restart the service after killing it, so an
     * interrupted download is not resumed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        if(downloading){
            return START_NOT_STICKY;
        }
        downloading = true;
        // Both extras must be set: downloadUrl is opened as a URL, and fileName names the target
        // file.
        downloadUrl = intent.getStringExtra("url");
        fileName = intent.getStringExtra("fileName");
        appName = getString(R.string.app_name);
        startDownload();
        return START_NOT_STICKY;
    }
}
