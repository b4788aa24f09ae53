/*
 * Exercises the HostApi that App installs, under Robolectric, through the shared singletons it
 * drives: HostManager, AccountStore, LocalStore, CommonParams, AppSettings and
 * AutoDownloadObserver. These outlive a single test, so each test that changes one puts it back at
 * the end. The class is its own LifecycleOwner to drive a LifecycleRegistry by hand.
 */
package bridge;

import static org.junit.Assert.*;

import account.AccountStore;
import android.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.download.util.AutoDownloadObserver;
import com.module.MainActivity;
import data.LocalStore;
import host.HostApi;
import host.HostManager;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import request.CommonParams;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AppHostTest implements LifecycleOwner {
    private final HostManager host = HostManager.Companion.getInstance();
    private final HostApi api = host.getHostApi();
    /**
     * createUnsafe skips the main-thread checks, so states can be set straight from the test.
     */
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

    @Override public Lifecycle getLifecycle() { return lifecycle; }

    @Test
    public void dialogOkCallsTheCompletionOnceAndCloseDialogClosesIt() {
        // Starting MainActivity gives App a front activity for the dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Integer> calls = new ArrayList<>();
        api.show(calls::add);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // -1 is BUTTON_POSITIVE, the which value passed to the completion.
        assertEquals("[-1]", calls.toString());
        api.show(calls::add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        api.closeDialog();
        assertFalse(dialog.isShowing());
        // closeDialog dismissed the second dialog without OK, so the completion ran only once.
        assertEquals(1, calls.size());
    }

    @Test
    public void encryptIsDesInBase64AndRefusesAShortKey() {
        // "plain text" is ten bytes, padded to one sixteen-byte block, which Base64 writes as 24
        // characters ending in ==.
        assertEquals("3V+W/mNp2uPlFWHZLFpoJA==", api.encrypt("plain text", api.getMacKey()));
        // "short" gives five key bytes, fewer than DES's eight, so encrypt gives null.
        assertNull(api.encrypt("plain text", "short"));
    }

    @Test
    public void enabledNeedsTheSwitchAndASignedInAccount() {
        host.setEnabled(true);
        assertFalse(api.isEnabled());
        AccountStore.getInstance().setAccount("reader");
        assertTrue(api.isEnabled());
        host.setEnabled(false);
        AccountStore.getInstance().setAccount(null);
    }

    @Test
    public void itemsAreACopyOfTheStoredTasks() {
        List<Object> tasks = LocalStore.Companion.getInstance().getTasks();
        tasks.add("episode 1");
        ArrayList items = api.getItems();
        assertEquals(tasks, items);
        items.clear();
        // Clearing the copy left the stored task in place.
        assertEquals(1, tasks.size());
        tasks.clear();
    }

    @Test
    public void parametersMergeIntoTheFirstMap() {
        HashMap<String, String> first = new HashMap<>(), second = new HashMap<>();
        first.put("lang", "es");
        first.put("channel", "1");
        second.put("channel", "2");
        api.setParameters(first);
        api.setParameters(second);
        assertSame(first, CommonParams.INSTANCE.getParams());
        // The second map's entries went into the first: channel became 2 and lang stayed; TreeMap
        // sorts keys for a fixed string.
        assertEquals("{channel=2, lang=es}", new TreeMap<>(first).toString());
    }

    @Test
    public void autoDownloadStartsOnlyWhenOnAndEndsWithTheLifecycle() {
        api.bindLifecycle(lifecycle);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        api.startAutoDownload();
        // With the setting off, starting does nothing.
        assertFalse(AutoDownloadObserver.INSTANCE.isRunning());
        AppSettings.INSTANCE.setAutoDownloadOn(true);
        api.startAutoDownload();
        assertTrue(AutoDownloadObserver.INSTANCE.isRunning());
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertFalse(AutoDownloadObserver.INSTANCE.isRunning());
        // DESTROYED ran the observer's onDestroy, which cleared the flag and detached it.
        assertEquals(0, lifecycle.getObserverCount());
        AppSettings.INSTANCE.setAutoDownloadOn(false);
    }

    @Test
    public void saveFileWritesInTheFilesFolder() throws Exception {
        api.saveFile("notes.txt", "día 1");
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        // The í is two bytes in UTF-8, so reading back as UTF-8 checks the encoding.
        assertEquals("día 1", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }
}
