package com.dalvenix.strawberry_play.model_class.verifySchool;

/**
 * A slider page of a verified school: image path, module title and description.
 */
public class Slider {
    private String ImgPath;
    private String Module;
    private String Description;

    public String getImgPath() {
        return ImgPath;
    }

    public String getModule() {
        return Module;
    }

    public String getDescription() {
        return Description;
    }
}
