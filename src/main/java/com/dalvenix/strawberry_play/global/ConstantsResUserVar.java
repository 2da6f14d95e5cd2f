package com.dalvenix.strawberry_play.global;

/**
 * The signed-in user's values that ConstantResponseURL sends. The screens that learn them set them.
 */
public class ConstantsResUserVar {
    public static String SCHOOL_CODE_APP_USER;
    public static int USER_ID_APP_USER;
    public static int USER_TYPE_APP_USER;
}
