/*
 * Describes a web view row with an int view id, name, description, link URL, a String region id
 * and a long BUSI_SCENE_CFG value. Each S_ constant holds the upper-case field name for one
 * getter/setter pair. ISecWebViewDAO returns one row by view id or all rows at once.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public abstract interface IBOSecWebViewValue extends DataStructInterface
{
  /**
   * The region id is a String, not a number like the view id.
   */
  public static final String S_RegionId = "REGION_ID";

  public static final String S_ViewId = "VIEW_ID";

  public static final String S_BusiSceneCfg = "BUSI_SCENE_CFG";

  public static final String S_ViewDesc = "VIEW_DESC";

  public static final String S_ViewName = "VIEW_NAME";

  public static final String S_LinkUrl = "LINK_URL";

  public abstract String getRegionId();

  /**
   * The view id is an int, the same type that ISecWebViewDAO.getSecViewById takes.
   */
  public abstract int getViewId();

  public abstract long getBusiSceneCfg();

  public abstract String getViewDesc();

  public abstract String getViewName();

  public abstract String getLinkUrl();

  public abstract void setRegionId(String regionId);

  public abstract void setViewId(int viewId);

  public abstract void setBusiSceneCfg(long busiSceneCfg);

  public abstract void setViewDesc(String viewDesc);

  public abstract void setViewName(String viewName);

  public abstract void setLinkUrl(String linkUrl);
}
