/*
 * Pairs a promotion channel id with its title, both as strings.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:渠道model
 */

public class PromoModel {
    public String promo_id;
    public String title;
}
