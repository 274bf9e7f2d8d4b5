/*
 * OkHttp cookie jar whose state is a static name-to-Cookie map behind one lock. load() fills it
 * lazily from SharedPreferences, and persist() writes it back in full after changes.
 * saveFromResponse merges a response's cookies, loadForRequest returns copies scoped to the
 * requested host and drops expired ones, and clearAllCookies empties both copies. Because the map
 * is static, the jar RetrofitApi creates and any other instance see the same cookies.
 */
package com.ci123.bcmng.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.ci123.bcmng.MNGApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * App-wide cookie jar: one static store shared by every instance, keyed by cookie name (a newer
 * cookie replaces an older one of the same name), persisted in SharedPreferences so the login
 * survives a restart. The stored, unexpired cookies are handed back for every host the app asks
 * for (API, login check, web pages), each re-issued for that host.
 */
public class MyCookiesManager implements CookieJar {

    /**
     * Preferences file with one entry per cookie name; persist clears it before rewriting, so it
     * holds nothing else.
     */
    private static final String PREFS = "bcmng_cookies";
    /**
     * LinkedHashMap keeps insertion order, so cookies are returned and persisted in the order they
     * were first stored; replacing an existing name keeps its position. Every access synchronizes
     * on this map.
     */
    private static final Map<String, Cookie> store = new LinkedHashMap<>();
    /**
     * Set to true only once preferences could be reached, so a call made before the application
     * instance exists tries the read again later.
     */
    private static boolean loaded = false;

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies == null) {
            return;
        }
        synchronized (store) {
            load();
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                // An expiry already in the past deletes the stored cookie of that name instead of
                // being stored.
                if (cookie.expiresAt() < now) {
                    store.remove(cookie.name());
                } else {
                    store.put(cookie.name(), cookie);
                }
            }
            // Rewrites the whole preferences file on every response that carries cookies, even
            // when nothing changed.
            persist();
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        if (url == null) {
            return result;
        }
        synchronized (store) {
            load();
            long now = System.currentTimeMillis();
            boolean changed = false;
            for (Iterator<Cookie> it = store.values().iterator(); it.hasNext(); ) {
                Cookie c = it.next();
                if (c.expiresAt() < now) {
                    it.remove();
                    changed = true;
                    continue;
                }
                // Each stored cookie is rebuilt as host-only for the requested host, keeping name,
                // value and path; the copy drops the domain it was first set for.
                Cookie.Builder b = new Cookie.Builder().name(c.name()).value(c.value())
                        .hostOnlyDomain(url.host()).path(c.path());
                // Session cookies stay without an expiry in the copy; persistent ones keep their
                // original expiry.
                if (c.persistent()) b.expiresAt(c.expiresAt());
                if (c.secure()) b.secure();
                if (c.httpOnly()) b.httpOnly();
                result.add(b.build());
            }
            // Preferences are rewritten here only when an expired cookie was dropped.
            if (changed) {
                persist();
            }
        }
        return result;
    }

    /** Forgets every cookie, in memory and in the persisted store (log out). */
    public static void clearAllCookies() {
        synchronized (store) {
            store.clear();
            // Marks the store as read, so load() will not go back to preferences for the rest of
            // the process.
            loaded = true;
            SharedPreferences sp = prefs();
            if (sp != null) {
                sp.edit().clear().apply();
            }
        }
    }

    /**
     * Returns null while MNGApplication has no instance; callers then skip the disk side and work
     * in memory only.
     */
    private static SharedPreferences prefs() {
        MNGApplication app = MNGApplication.getInstance();
        return app == null ? null : app.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Entries are "domain\tSet-Cookie form"; read once, on first use. */
    private static void load() {
        if (loaded) {
            return;
        }
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        loaded = true;
        // Keys are cookie names and values look like "host\tsid=abc; path=/". An entry with no
        // tab, or a tab at index 0 (empty domain), is skipped.
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            String v = String.valueOf(e.getValue());
            int tab = v.indexOf('\t');
            // Names already in memory win, so cookies saved before the first successful load are
            // not replaced by older disk copies.
            if (tab <= 0 || store.containsKey(e.getKey())) {
                continue;
            }
            // Cookie.parse needs a URL to check the cookie's domain against, so one is rebuilt
            // from the stored domain; an entry that fails to parse gives null and is dropped.
            HttpUrl url = HttpUrl.parse("http://" + v.substring(0, tab) + "/");
            Cookie c = url == null ? null : Cookie.parse(url, v.substring(tab + 1));
            if (c != null) {
                store.put(c.name(), c);
            }
        }
    }

    private static void persist() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit().clear();
        for (Cookie c : store.values()) {
            // Cookie.toString() yields the Set-Cookie text that load() parses back; the domain
            // goes first so load() can rebuild a URL from it.
            editor.putString(c.name(), c.domain() + "\t" + c);
        }
        editor.apply();
    }
}
