/*
 * Pairs an id with a display name, both set once by the constructor.
 */
package com.ci123.bcmng.bean.model;

public class ChooseIntroduceModel {
    public String id;
    public String name;

    public ChooseIntroduceModel(String mId, String mName) {
        this.id = mId;
        this.name = mName;
    }
}
