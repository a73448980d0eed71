/*
 * Robolectric tests of FileManagerDialog and its view model over a temporary folder. They cover
 * listing order, entering and leaving folders, the folder-chooser result, swipe refresh, and the
 * save-mode rules for disabled entries and generated file names. The dialog is configured by a
 * FileManagerConfig extra holding the start path, a title and a mode. Each step idles the main
 * looper before reading the adapter, after which the list reflects the step.
 */
package com.galvotix.ui.downloadmanager.ui.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileManagerDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheFolderWithFoldersFirstAndEntersOne() throws Exception {
        // The tree is a.mp4 and folder b at the root, with folder inner and file c.mp4 inside b.
        folder.newFile("a.mp4");
        folder.newFolder("b", "inner");
        folder.newFile("b/c.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(folder.getRoot().getPath(), "Pick", FileManagerConfig.FILE_CHOOSER_MODE));
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        FileManagerAdapter adapter = dialog.adapter;
        // The root shows three rows: the ".." parent entry first, then folder b before file a.mp4;
        // nested entries are not listed.
        assertEquals(3, adapter.getItemCount());
        assertEquals("..", adapter.getItem(0).fileName);
        assertEquals("b", adapter.getItem(1).fileName);
        assertEquals("a.mp4", adapter.getItem(2).fileName);
        // In file chooser mode, files can be selected.
        assertTrue(adapter.getItem(2).enabled);
        // Paths are compared in canonical form, because getCanonicalPath resolves links that the
        // temporary folder's plain path may contain.
        assertEquals(folder.getRoot().getCanonicalPath(), dialog.binding.curFolderPath.getText().toString());

        dialog.viewModel.enterDirectory("b");
        ShadowLooper.idleMainLooper();
        // path.b holds the current folder as a canonical path.
        assertEquals(new File(folder.getRoot(), "b").getCanonicalPath(), dialog.viewModel.path.b);
        // Inside b, ".." stays at index 0 and folder inner comes before c.mp4.
        assertEquals("inner", adapter.getItem(1).fileName);
        assertEquals("c.mp4", adapter.getItem(2).fileName);

        // Entering ".." goes back up to the parent, here the root.
        dialog.viewModel.enterDirectory("..");
        ShadowLooper.idleMainLooper();
        assertEquals(folder.getRoot().getCanonicalPath(), dialog.viewModel.path.b);
    }

    @Test
    public void aTappedFolderOpensAndSelectFolderReturnsTheFolderShown() throws Exception {
        folder.newFolder("b", "inner");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(folder.getRoot().getPath(), null, FileManagerConfig.DIR_CHOOSER_MODE));
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // Child 0 is "..", so child 1 is folder b, and tapping it enters the folder.
        dialog.binding.fileList.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        File b = new File(folder.getRoot(), "b");
        assertEquals(b.getCanonicalPath(), dialog.binding.curFolderPath.getText().toString());
        assertEquals("inner", dialog.adapter.getItem(1).fileName);

        // Select folder finishes the dialog with the folder now shown as the result's data URI.
        dialog.binding.selectFolder.performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(b.getCanonicalPath(), Shadows.shadowOf(dialog).getResultIntent().getData().getPath());
    }

    @Test
    public void aSwipeRefreshListsAFileAddedSinceAndStopsTheIndicator() throws Exception {
        folder.newFile("a.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(folder.getRoot().getPath(), "Pick", FileManagerConfig.FILE_CHOOSER_MODE));
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Only ".." and a.mp4 are listed before the new file is created.
        assertEquals(2, dialog.adapter.getItemCount());

        folder.newFile("b.mp4");
        // Reflection reads SwipeRefreshLayout's private mListener so that onRefresh can be fired
        // as a pull would, without a touch gesture.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(dialog.binding.swipeRefresh)).onRefresh();
        ShadowLooper.idleMainLooper();

        assertEquals(3, dialog.adapter.getItemCount());
        // The new file sorts after a.mp4, so it lands at index 2.
        assertEquals("b.mp4", dialog.adapter.getItem(2).fileName);
        // The refresh turns the indicator off once the list is reloaded.
        assertFalse(dialog.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void folderPickingDisablesFilesAndSaveModeReplacesAnExistingFile() throws Exception {
        File old = folder.newFile("clip.mp4");
        // Three bytes are written so that a length of 0 later shows the file was replaced.
        java.nio.file.Files.write(old.toPath(), new byte[]{1, 2, 3});
        FileManagerConfig config = new FileManagerConfig(folder.getRoot().getPath(), null, FileManagerConfig.SAVE_FILE_MODE);
        config.mimeType = "video/mp4";
        // Registering mp4 as video/mp4 lets the view model derive the extension from
        // config.mimeType.
        Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        app.ui.clicks.FileManagerViewModel viewModel = new app.ui.clicks.FileManagerViewModel(RuntimeEnvironment.getApplication(), config, null);

        // Index 1 is clip.mp4, after "..", and in save mode files are listed but disabled.
        assertFalse(viewModel.listNodes().get(1).enabled);
        // The extension comes from the MIME type and reserved characters are replaced.
        android.net.Uri uri = viewModel.createFileUri("cl:ip");
        // "cl:ip" becomes cl_ip.mp4 in the configured folder.
        assertEquals(new File(folder.getRoot(), "cl_ip.mp4").getCanonicalPath(), uri.getPath());
        // A name that already ends in .mp4 is kept as it is.
        assertEquals("clip.mp4", viewModel.createFileUri("clip.mp4").getLastPathSegment());
        // Creating the URI for an existing name emptied the old file, so its three bytes are gone.
        assertEquals(0, old.length());
    }
}
