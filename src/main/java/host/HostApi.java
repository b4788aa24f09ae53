/*
 * Operations the app offers the host, reached through HostManager after App.onCreate installs an
 * AppHost. The tests pair show with closeDialog, feed getMacKey to encrypt, and call bindLifecycle
 * before startAutoDownload.
 */
package host;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public interface HostApi {
    void show(Callback completion);
    String getIcon();
    String encrypt(String plainData, String encryptKey);
    boolean isEnabled();
    ArrayList getItems();
    void setParameters(HashMap parameters);
    void bindLifecycle(Lifecycle lifecycle);
    void saveFile(String fileName, String fileContent);
    int getChannelId();
    void prepare(FragmentManager supportFragmentManager, Context context);
    void closeDialog();
    String getMacKey();
    void startAutoDownload();
}
