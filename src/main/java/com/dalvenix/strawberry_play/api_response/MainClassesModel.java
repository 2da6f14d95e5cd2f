/*
 * Holds a reply with an error code, message, status and a list of ClassesInfo entries. The
 * accessors call the list classesModels, but it is stored in the field Classes, which is the key
 * Gson would match when filling it from JSON. The getter returns the stored list itself, not a
 * copy, so changes through it alter this object.
 */
package com.dalvenix.strawberry_play.api_response;

import java.util.ArrayList;

public class MainClassesModel {
    private int ErrorCode;
    private String Message;
    private String Status;
    private ArrayList<ClassesInfo> Classes;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public ArrayList<ClassesInfo> getClassesModels() {
        return Classes;
    }

    public void setClassesModels(ArrayList<ClassesInfo> classesModels) {
        this.Classes = classesModels;
    }
}
