/*
 * Wraps one private SharedPreferences file, named by NAME, with typed getters and setters. Every
 * write goes through apply, so the new value is visible in memory at once and reaches disk in the
 * background.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, over its SharedPreferences. An unset flag reads false.
 */
public class AppPreferences {
    /**
     * Tests open the same file by this name to seed values and read them back.
     */
    public static final String NAME = "app_preferences";
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key stored with another type makes SharedPreferences throw ClassCastException here.
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
