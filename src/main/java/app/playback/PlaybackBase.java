package app.playback;

import androidx.appcompat.app.AppCompatActivity;

/** The activity the player screens are built on. */
public abstract class PlaybackBase extends AppCompatActivity {
}
