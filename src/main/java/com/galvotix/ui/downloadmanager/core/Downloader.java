package com.galvotix.ui.downloadmanager.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.galvotix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvotix.ui.downloadmanager.core.exception.NormalizeUrlException;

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
 * Starts a download: checks the URL, the free space of the folder and the file, then fetches the
 * URL into the file in the background, unless only unmetered connections are allowed and the
 * active one is metered (the download then waits for the network).
 */
public class Downloader {
    public final Context context;
    public final DownloadSettings settings;
    public final DownloadRequest request;
    public final FileNameValidator validator = new FileNameValidator();

    public Downloader(Context context, DownloadSettings settings, DownloadRequest request) {
        this.context = context;
        this.settings = settings;
        this.request = request;
    }

    /** Runs the checks and creates the file; returns it. The transfer runs in the background. */
    public File startDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        HttpUrl url = HttpUrl.parse(request.url == null ? "" : request.url.trim());
        if (url == null) {
            throw new NormalizeUrlException("Invalid URL: " + request.url);
        }
        File dir = new File(request.dirPath != null ? request.dirPath : Uri.parse(settings.getSaveDownloadsIn()).getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Unable to create " + dir);
        }
        request.freeSpace = dir.getUsableSpace();
        if (request.totalSize > request.freeSpace) {
            throw new FreeSpaceException("Not enough free space: " + request.freeSpace + " < " + request.totalSize);
        }
        File file = new File(dir, validator.sanitize(request.fileName));
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Unable to create " + file);
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (settings.isUnmeteredConnectionsOnly() && connectivity.isActiveNetworkMetered()) {
            request.status = DownloadRequest.STATUS_WAITING_FOR_NETWORK;
            return file;
        }
        request.status = DownloadRequest.STATUS_RUNNING;
        Completable.fromAction(() -> transfer(url, file)).subscribeOn(ApiRequest.background)
                .subscribe(() -> request.status = DownloadRequest.STATUS_SUCCESS,
                        error -> request.status = DownloadRequest.STATUS_ERROR);
        return file;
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
            request.totalSize = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    request.downloadedBytes += read;
                }
            }
        }
    }
}
