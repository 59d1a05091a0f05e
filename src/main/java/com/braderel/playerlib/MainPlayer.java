/*
 * Hosts a MainPlayerFragment in a single container. The fragment receives the launching intent's
 * extras plus a fresh intent back to this activity, stored under notificationStartPlayerIntent.
 * onCreate adds the fragment only when none with that tag exists, while onNewIntent always
 * replaces it, so a new launch restarts the player with the new extras.
 */
package com.braderel.playerlib;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class MainPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_player_activity);


        // check every time that no other fragment exists
        Fragment frag = getSupportFragmentManager().findFragmentByTag("\ufe0fMainPlayerFragment");
        // After recreation the fragment manager restores the tagged fragment, so it is found here
        // and not added a second time.
        if (frag == null) {
            frag = new MainPlayerFragment();

            // extract the arguments (if exists from the intent)
            Bundle args = getIntent().getExtras();
            if (args == null) {
                args = new Bundle();
            }

            Intent intent = new Intent(getApplicationContext(), MainPlayer.class);
            // Extras are copied in before the intent is stored in args, so the nested intent
            // carries the caller's extras but not itself.
            intent.putExtras(args);
            args.putParcelable("notificationStartPlayerIntent", intent);
            frag.setArguments(args);

            // add the player fragment
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, frag, "\ufe0fMainPlayerFragment")
                    .disallowAddToBackStack().commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent below return the new intent rather than the one that first
        // started the activity.
        setIntent(intent);

        Fragment frag = new MainPlayerFragment();

        Bundle args = getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }

        Intent newIntent = new Intent(getApplicationContext(), MainPlayer.class);
        newIntent.putExtras(args);
        args.putParcelable("notificationStartPlayerIntent", newIntent);
        frag.setArguments(args);

        // replace removes whatever fragment is in the container, so the previous player fragment
        // is discarded rather than kept alongside the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, frag, "\ufe0fMainPlayerFragment")
                .disallowAddToBackStack().commit();
    }
}
