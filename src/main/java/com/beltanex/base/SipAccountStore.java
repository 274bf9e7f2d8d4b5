/*
 * Treats the SIP core's proxy configs as the account list. Static helpers read, delete and edit
 * them through FYSipManager's core, and saveAccounts writes them as JSON, with the default's
 * index, into a private preferences file. resetAccounts empties the core and loadAccounts adds the
 * stored accounts back, so a rebuild calls them in that order. SipAccountEditor adds one new
 * account and makes it the default. Everything here needs FYSipManager.createAndStart to have run
 * first.
 */
package com.beltanex.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltanex.core.FYSipCore;
import com.beltanex.core.FYSipProxyConfig;
import com.beltanex.core.SipCoreException;
import com.beltanex.sdk.FYLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SIP账号存储: 账号即SIP核心中的代理配置; saveAccounts保存到本地, resetAccounts/loadAccounts按保存的内容重建
 */
public final class SipAccountStore {
    private static final String PREFS = "feiyu_sip_accounts";
    private static SipAccountStore instance;

    private SipAccountStore() {
    }

    public static synchronized SipAccountStore getInstance() {
        if (instance == null) {
            instance = new SipAccountStore();
        }
        return instance;
    }

    private static FYSipCore core() {
        return FYSipManager.getCore();
    }

    private static FYSipProxyConfig[] accounts() {
        FYSipCore core = core();
        // With no core, an empty array is returned, so counts read 0 and loops do nothing.
        return core == null ? new FYSipProxyConfig[0] : core.getProxyConfigList();
    }

    /**
     * @return 默认账号序号, 没有时为-1
     */
    public static int getDefaultAccountIndex() {
        FYSipCore core = core();
        FYSipProxyConfig def = core == null ? null : core.getDefaultProxyConfig();
        FYSipProxyConfig[] list = accounts();
        for (int i = 0; i < list.length; i++) {
            // Matched by reference against the core's default object; for example, list [a, b, c]
            // with default b gives 1.
            if (list[i] == def) {
                return i;
            }
        }
        return -1;
    }

    public static int getAccountCount() {
        return accounts().length;
    }

    public static void deleteAccount(int index) {
        FYSipProxyConfig[] list = accounts();
        // Out-of-range indexes are ignored. With no core the list is empty, so core() is never
        // dereferenced.
        if (index >= 0 && index < list.length) {
            core().removeProxyConfig(list[index]);
        }
    }

    private static FYSipProxyConfig defaultAccount() {
        FYSipCore core = core();
        FYSipProxyConfig def = core == null ? null : core.getDefaultProxyConfig();
        if (def == null) {
            // Thrown so that the setters below fail visibly when no default account exists.
            throw new IllegalStateException("no default SIP account");
        }
        return def;
    }

    public static void setAccountUsername(String username) {
        defaultAccount().setUsername(username);
    }

    public static void setAccountPassword(String password) {
        defaultAccount().setPassword(password);
    }

    public static void setAccountDomain(String domain) {
        defaultAccount().setDomain(domain);
    }

    private static SharedPreferences prefs() {
        return FYSipManager.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 保存全部账号及默认账号
     */
    public static void saveAccounts() {
        try {
            JSONArray array = new JSONArray();
            for (FYSipProxyConfig cfg : accounts()) {
                // Each account is stored as {username, password, domain}. With two accounts and
                // the second one default, "accounts" holds a two-element array and "default" is 1.
                array.put(new JSONObject().put("username", cfg.getUsername())
                        .put("password", cfg.getPassword()).put("domain", cfg.getDomain()));
            }
            // commit() writes synchronously. Any exception while building or writing is logged,
            // not rethrown.
            prefs().edit().putString("accounts", array.toString())
                    .putInt("default", getDefaultAccountIndex()).commit();
        } catch (Exception e) {
            FYLog.logError("accounts", "saveAccounts error", e);
        }
    }

    /**
     * 从SIP核心中移除全部账号
     */
    public void resetAccounts() {
        // The array is fetched once before removal starts, so the removals do not disturb the
        // loop.
        for (FYSipProxyConfig cfg : accounts()) {
            core().removeProxyConfig(cfg);
        }
    }

    /**
     * 把保存的账号加入SIP核心
     */
    public void loadAccounts() {
        FYSipCore core = core();
        try {
            // Accounts are added on top of what the core already holds, hence resetAccounts first.
            // Absent keys read as an empty array and default -1.
            JSONArray array = new JSONArray(prefs().getString("accounts", "[]"));
            int def = prefs().getInt("default", -1);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                FYSipProxyConfig cfg = core.createProxyConfig(o.optString("username"),
                        o.optString("password"), o.optString("domain"));
                core.addProxyConfig(cfg);
                // The stored default wins. With no stored default (-1), the first account becomes
                // default. A stored index past the end leaves no default set, for example default
                // 3 with two accounts.
                if (i == def || (def < 0 && i == 0)) {
                    core.setDefaultProxyConfig(cfg);
                }
            }
        } catch (Exception e) {
            FYLog.logError("accounts", "loadAccounts error", e);
        }
    }

    /**
     * 新建SIP账号, 保存后成为默认账号
     */
    public static class SipAccountEditor {
        private final FYSipCore core;
        private String username;
        private String password;
        private String domain;

        public SipAccountEditor(FYSipCore core) {
            this.core = core;
        }

        public SipAccountEditor setUsername(String username) {
            this.username = username;
            return this;
        }

        public SipAccountEditor setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * @param domain SIP服务器 "ip:port"
         */
        public SipAccountEditor setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public void saveNewAccount() throws SipCoreException {
            // Fields that were not set stay null and are passed as they are. A SipCoreException
            // here leaves the earlier default unchanged; otherwise the new account replaces it.
            FYSipProxyConfig cfg = core.createProxyConfig(username, password, domain);
            core.addProxyConfig(cfg);
            core.setDefaultProxyConfig(cfg);
        }
    }
}
