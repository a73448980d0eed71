package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvotix.data.local.entity.Series;

/** The media in My List when not logged in (the featured slider's): whether one is there, adding and removing it. */
@Dao
public interface SeriesDao {
    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean isFavorite(int id);

    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean isSerieAdded(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFavorite(Series series);

    @Delete
    void removeFavorite(Series series);

    @Query("SELECT * FROM series WHERE id = :id")
    Series getById(int id);

    @Query("DELETE FROM series")
    void clear();
}
