package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Update;

import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** Stores a download when it starts and each change of its state. */
@Dao
public interface DownloadTaskDao {
    @Insert
    long addInfo(DownloadInfo info);

    @Update
    void updateInfo(DownloadInfo info);
}
