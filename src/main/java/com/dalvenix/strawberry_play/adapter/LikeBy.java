/*
 * Plain holder for one user in a "liked by" list: name, photo path, id and numeric user type, each
 * with a getter and setter.
 */
package com.dalvenix.strawberry_play.adapter;

public class LikeBy {
    private String Name;
    private String Photo;
    private int UserID;
    /**
     * LikeByAdapter reads values 1, 2 and 3 to choose the name format and profile to open.
     */
    private int UserType;


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
