package com.dalvenix.strawberry_play.api_response;

import com.dalvenix.strawberry_play.model_class.Find_school.FindSchoolModel;
import com.dalvenix.strawberry_play.model_class.verifySchool.VerifySchoolModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * School API calls. ConstantResponseURL builds whole URLs, so each call takes its URL.
 */
public interface ApiInterface {

    @GET
    Call<FindSchoolModel> getSchoolList(@Url String url);

    @GET
    Call<VerifySchoolModel> getVerifySchool(@Url String url);
}
