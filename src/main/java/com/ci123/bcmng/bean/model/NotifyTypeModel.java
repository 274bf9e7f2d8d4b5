/*
 * Pairs a notification type id with its display name.
 */
package com.ci123.bcmng.bean.model;

public class NotifyTypeModel {
    public String id;
    public String name;
}
