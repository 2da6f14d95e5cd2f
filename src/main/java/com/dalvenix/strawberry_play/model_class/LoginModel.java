package com.dalvenix.strawberry_play.model_class;

public class LoginModel {

    /**
     * A user account. Name is stored as "first|last" for every user type but 3.
     */
    public static class UserDTL {
        private String Name;
        private String Photo;
        private int UserType;
        private boolean State;

        public String getName() {
            return Name;
        }

        public String getPhoto() {
            return Photo;
        }

        public int getUserType() {
            return UserType;
        }

        public void setState(boolean state) {
            State = state;
        }
    }
}
