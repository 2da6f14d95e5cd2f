package com.dalvenix.strawberry_play.api_response;

/**
 * One class in MainClassesModel's Classes list.
 */
public class ClassesInfo {
    private int ClassID;
    private String ClassName;

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }
}
