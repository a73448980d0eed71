package callback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;

/** Tells the database's observers that its file exists once it has been created. */
public class DatabaseCallback extends RoomDatabase.Callback {
    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        AppDatabase.getInstance(context).getDatabaseExists().postValue(true);
    }
}
