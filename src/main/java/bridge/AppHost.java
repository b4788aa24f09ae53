/*
 * Implements the host interface mostly by forwarding calls to shared singletons: dialogs,
 * encryption, file writes, the task list, event posting and auto-download control. The only state
 * it keeps is the request parameter map. setParameters builds that map up over calls and pushes it
 * to the common request parameters after each change. Being enabled needs both the host manager's
 * flag and a valid stored account.
 */
package bridge;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import account.AccountStore;

import callback.Callback;

import check.AccountCheck;

import com.download.util.AutoDownloadObserver;
import com.module.event.CloseDialogEvent;

import crypto.EncryptUtil;

import data.LocalStore;

import download.TaskRepository;

import events.EventDispatcher;

import host.HostApi;
import host.HostManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import keys.KeyConstants;

import request.CommonParams;

import settings.AppSettings;

import util.DialogHelper;
import util.FileHelper;

public final class AppHost implements HostApi {

    /**
     * Null until the first setParameters call; afterwards it is the map passed on that first call,
     * which later calls add to.
     */
    private HashMap params;

    @Override
    public void show(Callback completion) {
        DialogHelper.INSTANCE.show(completion, null, null);
    }

    @Override
    public String getIcon() {
        return "👑";
    }

    @Override
    public String encrypt(String plainData, String encryptKey) {
        return EncryptUtil.encryption(plainData, encryptKey);
    }

    @Override
    public boolean isEnabled() {
        return HostManager.Companion.getInstance().isEnabled() && AccountCheck.isValid(AccountStore.getInstance().getAccount());
    }

    @Override
    public ArrayList getItems() {
        return TaskRepository.Companion.getInstance().getTasks(LocalStore.Companion.getInstance());
    }

    @Override
    public void setParameters(HashMap parameters) {
        // The first map is adopted as is. Later calls copy their entries into it, so a key sent
        // again replaces its old value and keys not sent again remain.
        if (this.params != null) {
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                this.params.put((String) entry.getKey(), entry.getValue());
            }
        } else {
            this.params = parameters;
        }
        // The whole merged map, not just the new entries, is handed to the common parameters on
        // every call.
        if (this.params != null) {
            CommonParams.INSTANCE.update(this.params);
        }
    }

    @Override
    public void bindLifecycle(Lifecycle lifecycle) {
        AutoDownloadObserver.INSTANCE.observe(lifecycle);
    }

    @Override
    public void saveFile(String fileName, String fileContent) {
        FileHelper.INSTANCE.write(fileName, fileContent);
    }

    @Override
    public int getChannelId() {
        return 49902;
    }

    @Override
    public void prepare(FragmentManager supportFragmentManager, Context context) {
    }

    @Override
    public void closeDialog() {
        EventDispatcher.getDefault().post(new CloseDialogEvent());
    }

    @Override
    public String getMacKey() {
        return KeyConstants.MAC_DES_KEY;
    }

    @Override
    public void startAutoDownload() {

        // Nothing starts while the auto-download setting is off.
        if (AppSettings.INSTANCE.isAutoDownloadOn()) {
            AutoDownloadObserver.INSTANCE.start();
        }
    }
}
