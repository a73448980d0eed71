/*
 * Validates a DownloadInfo and creates its target file on the caller's thread, then hands the rest
 * to a background scheduler. queue stores the row and decides, under a lock on Downloader.class
 * shared by every instance, whether it runs now or waits as pending. run copies the bytes with
 * OkHttp, records the outcome, then promotes the pending download firstByStatus returns and runs
 * it the same way.
 */
package com.galvotix.ui.downloadmanager.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.galvotix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvotix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.schedulers.ApiRequest;
import io.reactivex.Completable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import preferences.DownloadSettings;
import rc.FileNameValidator;

/**
 * Starts a download: checks the URL, the free space of the folder and the file, then stores it and
 * fetches the URL into the file in the background, unless only unmetered connections are allowed
 * and the active one is metered (the download then waits for the network), or the most active
 * downloads already run (it then waits in the queue until one of them ends).
 */
public class Downloader {
    public final Context context;
    public final DownloadSettings settings;
    public final DownloadInfo request;
    public final FileNameValidator validator = new FileNameValidator();
    /** The add-download dialog's fetch of the link's size, cancelled once the download starts. */
    public AsyncTask<?, ?, ?> task;

    public Downloader(Context context, DownloadSettings settings, DownloadInfo request) {
        this.context = context;
        this.settings = settings;
        this.request = request;
    }

    /** Runs the checks and creates the file; returns it. The transfer runs in the background. */
    public File startDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        // A null URL is treated as empty so that HttpUrl.parse returns null and the failure is one
        // NormalizeUrlException; whitespace is trimmed first, and only http and https parse.
        HttpUrl url = HttpUrl.parse(request.url == null ? "" : request.url.trim());
        if (url == null) {
            throw new NormalizeUrlException("Invalid URL: " + request.url);
        }
        // An explicit dirPath wins; otherwise the save-downloads-in preference is read as a URI
        // and only its path part is used.
        File dir = new File(request.dirPath != null ? request.dirPath : Uri.parse(settings.getSaveDownloadsIn()).getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Unable to create " + dir);
        }
        request.freeSpace = dir.getUsableSpace();
        // totalSize stays -1 when unknown, which never exceeds the free space, so unknown sizes
        // pass. Example: 500 MB wanted with 300 MB usable throws.
        if (request.totalSize > request.freeSpace) {
            throw new FreeSpaceException("Not enough free space: " + request.freeSpace + " < " + request.totalSize);
        }
        request.dirPath = dir.getPath();
        request.fileName = validator.sanitize(request.fileName);
        String name = request.fileName;
        // dot > 0 keeps a leading dot in the base: .nomedia gets no extension, while ep.mp4 splits
        // into ep and .mp4.
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        // createNewFile returns false when the name exists, so the loop tries ep (1).mp4, ep
        // (2).mp4 and so on until one is created; fileName ends as the name actually used.
        for (int i = 1; !file.createNewFile(); i++) {
            request.fileName = base + " (" + i + ")" + ext;
            file = new File(dir, request.fileName);
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // queue starts only downloads marked running, so one waiting for network is stored here
        // but not fetched.
        boolean waiting = settings.isUnmeteredConnectionsOnly() && connectivity.isActiveNetworkMetered();
        request.status = waiting ? DownloadInfo.STATUS_WAITING_FOR_NETWORK : DownloadInfo.STATUS_RUNNING;
        // startDownload returns as soon as the file exists, without waiting for the database write
        // or the transfer.
        Completable.fromAction(this::queue).subscribeOn(ApiRequest.background).subscribe();
        return file;
    }

    private void queue() {
        AppDatabase db = AppDatabase.getInstance(context);
        // Counting running rows and inserting this one share one lock with run's hand-off, so two
        // downloads started together cannot both take the last slot. Example: with a limit of 2
        // and 2 running, this one is stored as pending.
        synchronized (Downloader.class) {
            if (request.status == DownloadInfo.STATUS_RUNNING
                    && db.getQueueDao().countByStatus(DownloadInfo.STATUS_RUNNING) >= settings.getMaxActiveDownloads()) {
                request.status = DownloadInfo.STATUS_PENDING;
            }
            // addInfo returns the generated row id, which updateInfo needs later to find this row.
            request.id = db.getTaskDao().addInfo(request);
        }
        if (request.status == DownloadInfo.STATUS_RUNNING) {
            run(db);
        }
    }

    /** Fetches the file, stores how it ended, then starts the download that waited longest. */
    private void run(AppDatabase db) {
        // Any IO or runtime failure becomes STATUS_ERROR with its message; the partly written file
        // is left in place.
        try {
            transfer(HttpUrl.get(request.url), new File(request.dirPath, request.fileName));
            request.status = DownloadInfo.STATUS_SUCCESS;
        } catch (IOException | RuntimeException e) {
            request.statusMsg = e.getMessage();
            request.status = DownloadInfo.STATUS_ERROR;
        }
        DownloadInfo next;
        // The finished row is saved and the next pending one is marked running inside the same
        // lock as queue's count, so a new download cannot take the freed slot in between.
        synchronized (Downloader.class) {
            db.getTaskDao().updateInfo(request);
            next = db.getQueueDao().firstByStatus(DownloadInfo.STATUS_PENDING);
            if (next != null) {
                next.status = DownloadInfo.STATUS_RUNNING;
                db.getTaskDao().updateInfo(next);
            }
        }
        if (next != null) {
            // The next download runs on this same thread with a new Downloader for its info, so
            // each finished download starts at most one more.
            new Downloader(context, settings, next).run(db);
        }
    }

    private void transfer(HttpUrl url, File file) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(settings.getTimeoutMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(settings.getTimeoutMillis(), TimeUnit.MILLISECONDS).build();
        Request httpRequest = new Request.Builder().url(url).header("User-Agent", settings.getUserAgent()).build();
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, which matches totalSize's
            // unknown value.
            request.totalSize = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    // downloadedBytes is volatile, so other threads can read the progress as it
                    // grows.
                    request.downloadedBytes += read;
                }
            }
        }
    }
}
