package com.dalvenix.strawberry_play.model_class.verifySchool;

import com.dalvenix.strawberry_play.model_class.Find_school.SchoolInfo;

import java.util.ArrayList;

/**
 * A school code's verification: ErrorCode 0 with the school and its slider pages, or another code
 * with the server's Message.
 */
public class VerifySchoolModel {
    private int ErrorCode;
    private String Status;
    private String Message;
    private SchoolInfo School;
    private ArrayList<Slider> Sliders;

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public SchoolInfo getSchool() {
        return School;
    }

    public ArrayList<Slider> getSliders() {
        return Sliders;
    }
}
