package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.galvotix.data.local.entity.History;

/** The watch history kept on this device: the entry of a media of a type ("anime"...). */
@Dao
public interface HistoryDao {
    @Query("SELECT * FROM history WHERE mediaId = :mediaId AND type = :type")
    LiveData<History> getHistory(int mediaId, String type);
}
