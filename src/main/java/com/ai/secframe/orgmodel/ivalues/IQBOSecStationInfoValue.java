/*
 * Declares the data-structure contract for a station row that carries station fields alongside
 * station-type fields (type name, type code, parent id, sort id). Each S_ constant holds the
 * column key that one getter/setter pair reads or writes through DataStructInterface.
 * S_StationTypeId ("STATION_TYPE_ID") and S_StationtypeName ("STATIONTYPE_NAME") are two distinct
 * keys, so callers must pick the constant whose spelling matches the column they want.
 */
package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecStationInfoValue extends DataStructInterface 
{
  String S_StationCode   = "STATION_CODE";
  String S_SortId        = "SORT_ID";
  String S_StationId     = "STATION_ID";
  String S_StationtypeName = "STATIONTYPE_NAME";
  String S_StationName   = "STATION_NAME";
  String S_Id            = "ID";
  String S_StationtypeCode = "STATIONTYPE_CODE";
  String S_Fl            = "FL";
  String S_ParentId      = "PARENT_ID";
  String S_Notes         = "NOTES";
  String S_OrganizeId    = "ORGANIZE_ID";
  String S_StationTypeId = "STATION_TYPE_ID";
  String S_WorkDesc      = "WORK_DESC";


  /**
   * Id-like and ordering fields (sort id, station id, id, parent id, organize id, station type id)
   * are long; codes, names, notes, FL and work description are String.
   */
  String getStationCode();

  long getSortId();

  long getStationId();

  String getStationtypeName();

  String getStationName();

  long getId();

  String getStationtypeCode();

  String getFl();

  long getParentId();

  String getNotes();

  long getOrganizeId();

  long getStationTypeId();

  String getWorkDesc();
  void setStationCode(String value);
  void setSortId(long value);
  void setStationId(long value);
  void setStationtypeName(String value);
  void setStationName(String value);
  void setId(long value);
  void setStationtypeCode(String value);
  void setFl(String value);
  void setParentId(long value);
  void setNotes(String value);
  void setOrganizeId(long value);
  void setStationTypeId(long value);
  void setWorkDesc(String value);
}
