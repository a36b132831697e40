/*
 * Sets up the shared analytics, inflates the layout and makes the toolbar the action bar. Its menu
 * items drive navigation by handing each item's id to the nav host's NavController. The screens'
 * settings later attach listeners to this activity's refresh button and toolbar.
 */
package com.SYNEREL;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import analytics.AnalyticsHolder;

import navigation.NavControllerLookup;

/**
 * The app's main screen, opened by SplashScreen: the toolbar as the action bar, with the refresh button that the
 * screens' settings wire up, above the host of the screens. The slot screen comes first; the toolbar's menu opens
 * each screen.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so AnalyticsHolder already has its instance when the layout
        // and its screens are created.
        AnalyticsHolder.init(this);
        setContentView(R.layout.activity_main);
        // The toolbar must be the action bar for the menu inflated in onCreateOptionsMenu to
        // appear in it.
        setSupportActionBar(findViewById(R.id.toolbar));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /** Each item's id is the id of its screen in the navigation graph. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The lookup is given the nav host view and returns an Object, hence the cast.
        NavController navController = (NavController) NavControllerLookup.instance.invoke(findViewById(R.id.nav_host));
        // An item id that is not a destination in the graph makes navigate throw
        // IllegalArgumentException.
        navController.navigate(item.getItemId());
        return true;
    }
}
