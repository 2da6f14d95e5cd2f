/*
 * Kinds of downloadable document, each with a display label that DownloadUtils uses as the
 * download description and as a folder name.
 */
package com.dalvenix.strawberry_play.common;

public enum DownloadType {

    CIRCULAR("Circular"),
    NOTICE("Notice"),
    SYLLABUS("Syllabus"),
    REPORT_CARD("Report card"),
    ASSIGNMENT("Assignment"),
    WEEKLY_PLAN("Weekly Plan"),
    PAY_SLIP("Pay Slip");


    private String stringValue;

    DownloadType(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getValue() { return stringValue; }

}
