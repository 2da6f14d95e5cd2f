/*
 * Plain holder for a server reply: an int error code plus status and message strings. If Gson
 * fills it from JSON, the capitalized field names are the keys it matches.
 */
package com.dalvenix.strawberry_play.api_response;

public class IsPrExistModel {

    private int ErrorCode;
    private String Status;
    private String Message;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
