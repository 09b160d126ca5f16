/*
 * Declares the data-structure contract for a row that joins station type fields with a kind id and
 * an org id. Each S_ constant holds the column key for one getter/setter pair accessed through
 * DataStructInterface; the numeric ids and sort id are long, the names, codes, notes and FL are
 * String.
 */
package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecStationKindAndTypeValue extends DataStructInterface 
{
  String S_StationtypeName = "STATIONTYPE_NAME";
  String S_SortId        = "SORT_ID";
  String S_Id            = "ID";
  String S_StationtypeCode = "STATIONTYPE_CODE";
  String S_Fl            = "FL";
  String S_KindId        = "KIND_ID";
  String S_ParentId      = "PARENT_ID";
  String S_StationTypeId = "STATION_TYPE_ID";
  String S_Notes         = "NOTES";
  String S_OrgId         = "ORG_ID";


  String getStationtypeName();

  long getSortId();

  long getId();

  String getStationtypeCode();

  String getFl();

  long getKindId();

  long getParentId();

  long getStationTypeId();

  String getNotes();

  long getOrgId();
  void setStationtypeName(String value);
  void setSortId(long value);
  void setId(long value);
  void setStationtypeCode(String value);
  void setFl(String value);
  void setKindId(long value);
  void setParentId(long value);
  void setStationTypeId(long value);
  void setNotes(String value);
  void setOrgId(long value);
}
