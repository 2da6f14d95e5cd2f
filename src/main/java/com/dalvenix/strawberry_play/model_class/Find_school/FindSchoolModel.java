/*
 * Gson target for the school-list response; the fields keep the API's JSON key names, and only
 * Schools has a getter.
 */
package com.dalvenix.strawberry_play.model_class.Find_school;

import java.util.ArrayList;

public class FindSchoolModel {
    private int ErrorCode;
    private String Status;
    private String Message;
    private ArrayList<SchoolInfo> Schools;

    public ArrayList<SchoolInfo> getSchools() {
        return Schools;
    }
}
