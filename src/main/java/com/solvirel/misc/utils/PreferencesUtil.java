package com.solvirel.misc.utils;

import android.content.SharedPreferences;

import com.solvirel.model.entity.User;

public final class PreferencesUtil {

    private PreferencesUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be " +
                "instantiated");
    }

    /**
     * Preference key for remembering logged user.
     */
    public static final String LOGIN_PREF = "LOGIN";

    /**
     * Preference key for remembering password
     */
    public static final String PASSWORD_PREF = "PASSWORD";

    /**
     * Preference key for remembering whether to log in automatically
     */
    public static final String LOGIN_AUTOMATICALLY_PREF = "LOGIN_AUTOMATICALLY_PREF";

    public static final String USER_CLAIMS = "expired";

    /**
     * Save data to {@link SharedPreferences}.
     *
     * @param preferences the {@link SharedPreferences}
     * @param key         the the data key
     * @param value       the value do save
     */
    public static void saveToPrefs(final SharedPreferences preferences, final String key,
                                   final String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Get value from {@link SharedPreferences}
     *
     * @param preferences the {@link SharedPreferences}
     * @param key         the data key
     * @param defaultVal  a default value for preferences data key
     * @return the string value associated with the key
     */
    public static String getStringPrefs(final SharedPreferences preferences,
                                        final String key, final String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    public static Boolean getBooleanPrefs(final SharedPreferences preferences,
                                          final String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Save user to {@link SharedPreferences}
     *
     * @param preferences the {@link SharedPreferences}
     * @param user        the {@link User}
     */
    public static void saveUserPref(final SharedPreferences preferences, final User user) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LOGIN_PREF, user.getLogin());
        editor.putString(PASSWORD_PREF, user.getPassword());
        editor.putBoolean(LOGIN_AUTOMATICALLY_PREF, user.getStayLogged());
        editor.commit();
    }

    /**
     * Remove user from {@link SharedPreferences}
     *
     * @param preferences the {@link SharedPreferences}
     */
    public static void removeUserPref(final SharedPreferences preferences) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(LOGIN_PREF);
        editor.remove(PASSWORD_PREF);
        editor.remove(LOGIN_AUTOMATICALLY_PREF);
        editor.commit();
    }
}
