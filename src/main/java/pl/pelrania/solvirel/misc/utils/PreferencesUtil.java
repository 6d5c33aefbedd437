/*
 * Static helpers that read and write login values in a SharedPreferences instance the caller
 * supplies, with nothing cached here. saveUserPref and removeUserPref work on the same three keys,
 * so a removal undoes a save. Writers use commit(), which is synchronous, so values are stored
 * before the method returns.
 */
package pl.pelrania.solvirel.misc.utils;

import android.content.SharedPreferences;

import pl.pelrania.solvirel.model.entity.User;

public final class PreferencesUtil {

    public static final String LOGIN_PREF = "LOGIN";
    public static final String PASSWORD_PREF = "PASSWORD";
    public static final String LOGIN_AUTOMATICALLY_PREF = "LOGIN_AUTOMATICALLY_PREF";
    public static final String USER_CLAIMS = "expired";

    private PreferencesUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static void saveToPrefs(SharedPreferences prefs, String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getStringPrefs(SharedPreferences prefs, String name, String defaultValue) {
        return prefs.getString(name, defaultValue);
    }

    /**
     * Returns false when the key is absent.
     */
    public static Boolean getBooleanPrefs(SharedPreferences prefs, String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Only these three keys are removed, in one commit; any other key, including USER_CLAIMS,
     * stays.
     */
    public static void removeUserPref(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();

        editor.remove(LOGIN_PREF);
        editor.remove(PASSWORD_PREF);
        editor.remove(LOGIN_AUTOMATICALLY_PREF);

        editor.commit();
    }

    /**
     * user must not be null; all three values go into a single commit.
     */
    public static void saveUserPref(SharedPreferences sharedPrefs, User user) {
        SharedPreferences.Editor editor = sharedPrefs.edit();

        editor.putString(LOGIN_PREF, user.getLogin());
        editor.putString(PASSWORD_PREF, user.getPassword());
        editor.putBoolean(LOGIN_AUTOMATICALLY_PREF, user.getStayLogged());
        editor.commit();
    }
}
