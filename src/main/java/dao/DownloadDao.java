package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;

/** Reads the stored downloads for the downloads list. */
@Dao
public interface DownloadDao {
    @Query("SELECT * FROM DownloadInfo ORDER BY id DESC")
    LiveData<List<DownloadInfo>> observeAllInfo();
}
