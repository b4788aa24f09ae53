/*
 * A single shared instance offers a context check and two logging methods, all with empty bodies
 * that do nothing.
 */
package logging;

import android.content.Context;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {}

    public final void checkContext(Context context) {
    }

    public final void log(String message) { }

    public final void logError(String error){}
}
