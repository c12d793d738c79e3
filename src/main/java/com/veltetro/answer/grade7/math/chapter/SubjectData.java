package com.veltetro.answer.grade7.math.chapter;

/**
 * One entry of a chapter: the web address of an answer page image and its short name.
 */
public class SubjectData {
    private final String imageUrl;
    private final String name;

    public SubjectData(String imageUrl, String name) {
        this.imageUrl = imageUrl;
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}
