/*
 * Settings screen activity that places a SettingsFragment in the window's content area on first
 * creation only; when recreated with saved state it adds none, since the existing fragment is
 * restored.
 */
package org.telvania.gold;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.telvania.gold.activities.SettingsFragment;

/**
 * The settings screen: hosts SettingsFragment.
 */
public class Preferences extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
