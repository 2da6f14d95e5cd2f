package com.dalvenix.strawberry_play.java_package.teacherList;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the user it was opened for, from its userID and userType extras.
 */
public class ShortProfile extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView user = new TextView(this);
        user.setText("User " + getIntent().getIntExtra("userID", 0) + ", type " + getIntent().getIntExtra("userType", 0));
        setContentView(user);
    }
}
