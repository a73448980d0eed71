package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvotix.data.local.entity.Stream;

/** The live-TV streams in My List when not logged in: whether one is there, adding and removing it. */
@Dao
public interface StreamDao {
    @Query("SELECT COUNT(*) > 0 FROM stream WHERE id = :id")
    boolean hasItem(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addItem(Stream stream);

    @Delete
    void removeItem(Stream stream);

    @Query("DELETE FROM stream")
    void clear();
}
