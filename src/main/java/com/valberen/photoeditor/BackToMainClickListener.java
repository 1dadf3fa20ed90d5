/*
 * Opens the main screen from the creations screen, then finishes the creations activity so Back
 * does not return to it.
 */
package com.valberen.photoeditor;

import android.content.Intent;
import android.view.View;

class BackToMainClickListener implements  View.OnClickListener {
    final MyCreation creation;

    BackToMainClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onClick(View v) {
        this.creation.startActivity(new Intent(this.creation, MainActivity.class));
        this.creation.finish();
    }
}
