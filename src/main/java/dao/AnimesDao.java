package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvotix.data.local.entity.Animes;

/** The animes in My List when not logged in: whether one is there, adding and removing it. */
@Dao
public interface AnimesDao {
    @Query("SELECT COUNT(*) > 0 FROM animes WHERE id = :id")
    boolean hasAnime(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAnime(Animes anime);

    @Delete
    void removeAnime(Animes anime);
}
