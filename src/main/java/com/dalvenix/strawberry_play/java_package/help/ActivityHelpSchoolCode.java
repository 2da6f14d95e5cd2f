/*
 * Reuses the school-code screen's layout and its static helpers to look up a school's code.
 * onCreate hides the help link and loads the school list with "help" as the name of the screen a
 * tapped school goes to. FetchSchool_CodeFromServer2 then verifies the code and prints the
 * school's name and code in the message line.
 */
package com.dalvenix.strawberry_play.java_package.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.api_response.ApiInterface;
import com.dalvenix.strawberry_play.api_response.ConstantResponseURL;
import com.dalvenix.strawberry_play.api_response.RetrofitAdapter;
import com.dalvenix.strawberry_play.java_package.school_code.Activity_School_Code.VerifyCallback;
import com.dalvenix.strawberry_play.model_class.verifySchool.VerifySchoolModel;

import static com.dalvenix.strawberry_play.java_package.school_code.Activity_School_Code.loadSchools;
import static com.dalvenix.strawberry_play.java_package.school_code.Activity_School_Code.showMessage;

/**
 * Finds a school's code: the user searches the school by name, city or address, and the tapped
 * school's name and code show.
 */
public class ActivityHelpSchoolCode extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_code);
        // This screen is already the help screen, so the link that would open it again is hidden.
        findViewById(R.id.help_link).setVisibility(View.GONE);
        loadSchools(this, "help");
    }

    public void FetchSchool_CodeFromServer2(String code) {
        // VerifyCallback shows the failure's message or the server's Message itself, so only a
        // response with ErrorCode 0 reaches onVerified.
        RetrofitAdapter.createService(ApiInterface.class).getVerifySchool(ConstantResponseURL.urlGetVerifyDetails(code))
                .enqueue(new VerifyCallback(this) {
                    @Override
                    protected void onVerified(VerifySchoolModel model) {
                        // showMessage moves to the main thread on its own, so this needs no
                        // runOnUiThread of its own; a school named Green Valley with code GVH042
                        // shows as "Green Valley: GVH042".
                        showMessage(ActivityHelpSchoolCode.this, model.getSchool().getFirstName() + ": " + model.getSchool().getId());
                    }
                });
    }
}
