/*
 * Declares the data-structure contract for a station record that also carries its station type
 * name and id, validity dates, state and organize id. Each S_ constant holds the column key for
 * one getter/setter pair, and the accessors read and write those fields through
 * DataStructInterface.
 */
package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecStationInfoExsitValue extends DataStructInterface 
{
  String S_ExpireDate    = "EXPIRE_DATE";
  String S_State         = "STATE";
  String S_ValidDate     = "VALID_DATE";
  String S_StationId     = "STATION_ID";
  String S_StationName   = "STATION_NAME";
  String S_StationTypeName = "STATION_TYPE_NAME";
  String S_StationTypeId = "STATION_TYPE_ID";
  String S_OrganizeId    = "ORGANIZE_ID";
  String S_Notes         = "NOTES";
  String S_WorkDesc      = "WORK_DESC";
  String S_Code          = "CODE";


  /**
   * The two date fields are Timestamps, the id, state and type fields are long, and the rest are
   * String; setters take the same types their getters return.
   */
  java.sql.Timestamp getExpireDate();

  long getState();

  java.sql.Timestamp getValidDate();

  long getStationId();

  String getStationName();

  String getStationTypeName();

  long getStationTypeId();

  long getOrganizeId();

  String getNotes();

  String getWorkDesc();

  String getCode();
  void setExpireDate(java.sql.Timestamp value);
  void setState(long value);
  void setValidDate(java.sql.Timestamp value);
  void setStationId(long value);
  void setStationName(String value);
  void setStationTypeName(String value);
  void setStationTypeId(long value);
  void setOrganizeId(long value);
  void setNotes(String value);
  void setWorkDesc(String value);
  void setCode(String value);
}
