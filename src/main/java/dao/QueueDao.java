package dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** The downloads by state: how many run, and which waits longest for a free slot. */
@Dao
public interface QueueDao {
    @Query("SELECT COUNT(*) FROM DownloadInfo WHERE status = :status")
    int countByStatus(int status);

    @Query("SELECT * FROM DownloadInfo WHERE status = :status ORDER BY id LIMIT 1")
    DownloadInfo firstByStatus(int status);
}
