package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvotix.data.local.entity.History;

import java.util.List;

/**
 * The watch history kept on this device: the entry of a title (its id) of a type ("0" a movie, "1" a
 * serie, "anime"), whose media id is the episode last played (a movie's own id).
 */
@Dao
public interface HistoryDao {
    @Query("SELECT * FROM history WHERE id = :mediaId AND type = :type")
    LiveData<History> getHistory(int mediaId, String type);

    @Query("SELECT COUNT(*) > 0 FROM history WHERE mediaId = :mediaId AND type = :type")
    boolean hasHistory(int mediaId, String type);

    /** Every entry, the continue-watching row's. */
    @Query("SELECT * FROM history")
    LiveData<List<History>> getAll();

    /** Adds the entry of a title played, in place of its earlier one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Query("DELETE FROM history WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM history")
    void deleteAll();
}
