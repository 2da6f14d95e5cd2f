/*
 * One school as Gson reads it from the school-list and verify responses. Field names must match
 * the JSON keys exactly, because a renamed field is left null.
 */
package com.dalvenix.strawberry_play.model_class.Find_school;

/**
 * A school: Id is its six-character school code, FirstName its name.
 */
public class SchoolInfo {
    /**
     * The verify call takes this value as the school code, and ActivityHelpSchoolCode shows it
     * after the name.
     */
    private String Id;
    private String FirstName;
    private String City;
    private String Address;
    private String ProfilePic;

    public String getId() {
        return Id;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getCity() {
        return City;
    }

    public String getAddress() {
        return Address;
    }

    public String getProfilePic() {
        return ProfilePic;
    }
}
