package com.dalvenix.strawberry_play.java_package.message.compose;

/**
 * A selected class: its name and the colour int of its chip's circle.
 */
public class Classes {
    private String ClassName;
    private int BgColor;

    public String getClassName() {
        return ClassName;
    }

    public int getBgColor() {
        return BgColor;
    }
}
