package vb;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.schedulers.ApiRequest;
import app.util.ViewUtils;

import com.galvotix.data.model.media.Resume;
import com.galvotix.data.remote.ApiInterface;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;

import threading.SchedulerFactory;

/** The playback positions saved on this device, as the player keeps them with the backend. */
public class ResumeDao {

    private final ApiInterface api;
    private final Context context;

    public ResumeDao(ApiInterface api, Context context) {
        this.api = api;
        this.context = context;
    }

    /** The position saved for the media or episode of that id; nothing is posted when none is. */
    public LiveData<Resume> getResume(int id) {
        MutableLiveData<Resume> resume = new MutableLiveData<>();
        api.getResume(String.valueOf(id), ViewUtils.getDeviceId(context))
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(resume::setValue, Throwable::printStackTrace);
        return resume;
    }

    /** Whether the movie of that id was played on this device: its watch history holds it. */
    public boolean hasResumeForUser(int id, int userId) {
        return AppDatabase.getInstance(context).getHistoryDao().hasHistory(id, "0");
    }

    public boolean hasResumeForProfile(int id, int profileId) {
        return hasResumeForUser(id, profileId);
    }
}
