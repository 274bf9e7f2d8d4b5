/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.ci123.bcmng.bean.model;

public class PhaseDetailModel
{
}
