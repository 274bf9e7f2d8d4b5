/*
 * Holds one member's id, baby name and two prices as strings.
 */
package com.ci123.bcmng.bean.model;

public class ProofHeadModel {
    public String mem_id;
    public String babyname;
    public String server_price;
    public String baice_price;
}
