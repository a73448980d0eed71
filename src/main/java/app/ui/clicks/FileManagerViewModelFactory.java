/*
 * A ViewModel factory that holds a context, a file manager configuration and a start path, and
 * builds a FileManagerViewModel from them on each create call.
 */
package app.ui.clicks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public final class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final FileManagerConfig config;
    public final Context context;
    public final String initialPath;

    /**
     * Creates a factory for {@link FileManagerViewModel}.
     *
     * @param context     the context
     * @param config      the config
     * @param initialPath the path to start in
     */
    public FileManagerViewModelFactory(@NonNull final Context context,
                                       final FileManagerConfig config,
                                       final String initialPath) {
        super();
        this.context = context;
        this.config = config;
        this.initialPath = initialPath;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself yields a
        // FileManagerViewModel too.
        if (modelClass.isAssignableFrom(FileManagerViewModel.class)) {
            // The cast is unchecked but holds, because the check above ensures T can hold a
            // FileManagerViewModel.
            return (T) new FileManagerViewModel(context, config, initialPath);
        }
        // Any other class is rejected instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
