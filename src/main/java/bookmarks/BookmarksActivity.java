package bookmarks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.ui.downloadmanager.core.storage.BrowserBookmarksRepository;

/**
 * The browser's bookmarks screen: lists the saved bookmarks; a tapped one is returned to the caller
 * (action "action_open_bookmark", extra "bookmark").
 */
public class BookmarksActivity extends AppCompatActivity implements BookmarksAdapter.ClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BookmarksAdapter(new BrowserBookmarksRepository(this).getAll(), this));
        setContentView(list);
    }
}
