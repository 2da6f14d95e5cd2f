package com.dalvenix.strawberry_play.java_package.school_code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.adapter.School_search_Adapter;
import com.dalvenix.strawberry_play.adapter.ViewPagerAdapter;
import com.dalvenix.strawberry_play.api_response.ApiInterface;
import com.dalvenix.strawberry_play.api_response.ConstantResponseURL;
import com.dalvenix.strawberry_play.api_response.RetrofitAdapter;
import com.dalvenix.strawberry_play.global.ConstantsResUserVar;
import com.dalvenix.strawberry_play.java_package.help.ActivityHelpSchoolCode;
import com.dalvenix.strawberry_play.model_class.Find_school.FindSchoolModel;
import com.dalvenix.strawberry_play.model_class.verifySchool.VerifySchoolModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start: the user finds the school in the search box, and the verified school's slider
 * pages show. Retrofit may call back on OkHttp's threads, so views change on the main thread only.
 */
public class Activity_School_Code extends Activity {

    private TextView text_message;
    private ViewPager view_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_code);
        text_message = (TextView) findViewById(R.id.text_message);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        findViewById(R.id.help_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_School_Code.this, ActivityHelpSchoolCode.class));
            }
        });
        loadSchools(this, "login");
    }

    /**
     * Offers the school list in the activity's search box. A tapped school goes to the screen that
     * h_l names (see School_search_Adapter).
     */
    public static void loadSchools(final Activity activity, final String h_l) {
        RetrofitAdapter.createService(ApiInterface.class).getSchoolList(ConstantResponseURL.URL_FIND_SCHOOL_DETAILS)
                .enqueue(new Callback<FindSchoolModel>() {
                    @Override
                    public void onResponse(Call<FindSchoolModel> call, final Response<FindSchoolModel> response) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((AutoCompleteTextView) activity.findViewById(R.id.search_school)).setAdapter(
                                        new School_search_Adapter(activity, response.body().getSchools(), h_l));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<FindSchoolModel> call, Throwable t) {
                        showMessage(activity, t.getMessage());
                    }
                });
    }

    /**
     * Shows a message in the activity's message line, from any thread.
     */
    public static void showMessage(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) activity.findViewById(R.id.text_message)).setText(message);
            }
        });
    }

    /**
     * A verified school becomes the app's school, and its slider pages show.
     */
    public void getItemList_verify_school_Api(final String schoolCode) {
        RetrofitAdapter.createService(ApiInterface.class).getVerifySchool(ConstantResponseURL.urlGetVerifyDetails(schoolCode))
                .enqueue(new VerifyCallback(this) {
                    @Override
                    protected void onVerified(final VerifySchoolModel model) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ConstantsResUserVar.SCHOOL_CODE_APP_USER = schoolCode;
                                text_message.setText("");
                                view_pager.setAdapter(new ViewPagerAdapter(Activity_School_Code.this, model.getSliders()));
                            }
                        });
                    }
                });
    }

    /**
     * Takes a school code's verification: a verified school goes to onVerified, on OkHttp's thread;
     * otherwise the server's Message, or the failure's, shows on the activity.
     */
    public abstract static class VerifyCallback implements Callback<VerifySchoolModel> {
        private final Activity activity;

        public VerifyCallback(Activity activity) {
            this.activity = activity;
        }

        protected abstract void onVerified(VerifySchoolModel model);

        @Override
        public void onResponse(Call<VerifySchoolModel> call, Response<VerifySchoolModel> response) {
            if (response.body().getErrorCode() == 0) {
                onVerified(response.body());
            } else {
                showMessage(activity, response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<VerifySchoolModel> call, Throwable t) {
            showMessage(activity, t.getMessage());
        }
    }
}
