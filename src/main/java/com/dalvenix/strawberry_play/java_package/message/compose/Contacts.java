package com.dalvenix.strawberry_play.java_package.message.compose;

/**
 * A selected contact: name and photo path.
 */
public class Contacts {
    private String Name;
    private String Photo;

    public String getName() {
        return Name;
    }

    public String getPhoto() {
        return Photo;
    }
}
