/*
 * Writes text as UTF-8 to a private file in the app's files folder through App's stored context,
 * replacing earlier content; the stream is always closed and IO failures are rethrown unchecked.
 */
package util;

import android.content.Context;

import com.module.App;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class FileHelper {
    public static final FileHelper INSTANCE = new FileHelper();

    private FileHelper() {}

    public final void write(String name, String text) {
        try (OutputStream out = App.getAppContext().openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
