/*
 * Opens the store's developer page for the name in the devloper_name string resource.
 */
package com.valberen.photoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateDeveloperClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateDeveloperClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // If no app can handle the view intent, the ActivityNotFoundException is swallowed and the
        // tap does nothing.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=" + this.activity.getResources().getString(R.string.devloper_name));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
