/*
 * Plain holder for a province, city and county name.
 */
package com.ralririo.bclp.bean;

public class AddressInfo {
   public String provinceName;
   public String cityName;
   public String countyName;

}
